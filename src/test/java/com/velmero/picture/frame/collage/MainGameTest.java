package com.velmero.picture.frame.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.Button;

import imageserver.ImageServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainGameTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();
	ImageServer mImageServer;
	ActivityController<MainGame> mController;

	/**
	 * The editor, opened by the menu's Start as the app does, with the image server running.
	 */
	@Before
	public void openEditor() throws Exception {
		StartScene scene = TestHelper.startApp(mFolder.newFolder("app"));
		mImageServer = TestHelper.startServer(mFolder.newFolder("server"));
		Intent intent = TestHelper.tap(scene, scene.mRectangle.getChildByIndex(StartSceneTest.START));
		mController = Robolectric.buildActivity(MainGame.class, intent).setup();
	}

	@After
	public void stopServer() {
		mImageServer.stop();
	}

	/**
	 * Taps the type's button, picks the first image in SelectImage and hands its result back.
	 */
	void addItem(String pType, int pItems) throws Exception {
		final MainGame game = mController.get();
		for (int i = 0; i < game.mLayoutButtons.getChildCount(); i++) {
			Button button = (Button) game.mLayoutButtons.getChildAt(i);
			if (button.getText().equals(pType)) {
				button.performClick();
			}
		}
		Intent select = shadowOf(game).getNextStartedActivity();
		SelectImage selectImage = Robolectric.buildActivity(SelectImage.class, select).setup().get();
		SelectImageTest.waitForGrid(selectImage, pType.equals(Constant.TYPE_FRAME) ? 2 : 1).getChildAt(0).performClick();
		shadowOf(game).receiveResult(select, Activity.RESULT_OK, shadowOf(selectImage).getResultIntent());
		TestHelper.waitFor(() -> game.mListItemEditor.size() == pItems);
	}

	@Test
	public void itemsAreAddedListedAndSavedToTheAlbum() throws Exception {
		MainGame game = mController.get();
		addItem(Constant.TYPE_FRAME, 1);
		addItem(Constant.TYPE_HAT, 2);
		assertEquals(2, game.mCanvas.getChildCount());
		assertEquals(2, game.mAdapterLayer.getCount());
		assertEquals(Constant.TYPE_HAT, game.mListItemEditor.get(1).getType());
		// 80x60 images on the 320 px canvas: scaled by 4 about their centre, which is the canvas's
		assertEquals(4, game.mListItemEditor.get(0).getScaleX(), 0);
		assertEquals(120, game.mListItemEditor.get(0).getX(), 0);
		assertEquals(320 / 6, MainGame.PW);
		assertEquals(MainGame.PW, game.mAdapterLayer.getItem(1).mBitmap.getWidth());
		assertEquals(MainGame.PW, game.mAdapterLayer.getItem(1).mBitmap.getHeight());
		Button save = (Button) game.mLayoutButtons.getChildAt(MainGame.TYPES.length);
		save.performClick();
		File[] album = new File(Config.PATH_FILE_ROOT).listFiles();
		assertEquals(1, album.length);
		assertEquals(true, album[0].getName().matches(Config.NAME_PHOTO_SAVE + "\\d+\\.png"));
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(album[0].getPath(), options);
		assertEquals(320, options.outWidth);
		assertEquals(320, options.outHeight);
		mController.pause().stop().destroy();
		assertFalse(game.mListItemEditor.get(0).getmBitmapTextureAtlasn().isLoaded());
	}

	@Test
	public void failedDownloadAddsNothing() throws Exception {
		MainGame game = mController.get();
		Intent result = new Intent().putExtra("linkImage", "http://photos.example/photo/frame/a/missing.png")
				.putExtra("type", Constant.TYPE_FRAME);
		game.nextSelectImage(Constant.TYPE_FRAME);
		shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivity(), Activity.RESULT_OK, result);
		TestHelper.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Can't download the image!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, game.mCanvas.getChildCount());
		assertEquals(0, game.mAdapterLayer.getCount());
	}
}
