package com.velmero.picture.frame.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.baselib.myconfig.ConfigScreen;
import com.velmero.picture.frame.collage.adapter.IntructionsAdapter;
import com.velmero.picture.frame.collage.dialog.DialogAbout;

import java.io.File;

import org.andengine.entity.Entity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartSceneTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	StartScene start() {
		return TestHelper.startApp(mFolder.getRoot());
	}

	/** Menu children in the order createScene attaches them. */
	static final int BG = 0, PHOTO = 1, MORE = 2, ALBUM = 3, START = 4, SETTING = 5, TITLE = 6;

	static void assertPlace(Entity pSprite, float pX, float pY, float pWidth, float pHeight) {
		assertEquals(pX, pSprite.getX(), 0.01);
		assertEquals(pY, pSprite.getY(), 0.01);
		assertEquals(pWidth, pSprite.getWidth(), 0.01);
		assertEquals(pHeight, pSprite.getHeight(), 0.01);
	}

	@Test
	public void startMakesFoldersAndLaysOutTheMenu() {
		StartScene scene = start();
		assertTrue(new File(Config.PATH_FILE_ROOT).isDirectory());
		File tmp = new File(Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD);
		assertTrue(tmp.isFile());
		assertEquals(0, tmp.length());
		assertEquals(1080, ConfigScreen.SCREENWIDTH, 0);
		assertEquals(1920, ConfigScreen.SCREENHEIGHT, 0);
		Entity menu = scene.mRectangle;
		assertEquals(7, menu.getChildCount());
		assertPlace(menu.getChildByIndex(BG), 0, 0, 1080, 1920);
		assertPlace(menu.getChildByIndex(PHOTO), 14.25f, 0, 1051.5f, 921);
		// 150 px is the 50 dp ad strip at density 3
		assertPlace(menu.getChildByIndex(MORE), 749.5f, 1449.5f, 310.5f, 310.5f);
		assertPlace(menu.getChildByIndex(ALBUM), 20, 1449.5f, 310.5f, 310.5f);
		assertPlace(menu.getChildByIndex(START), 292.5f, 1108.25f, 495, 495);
		assertPlace(menu.getChildByIndex(SETTING), 930, 0, 150, 150);
		assertPlace(menu.getChildByIndex(TITLE), 10, 10, 483, 73.5f);
		assertEquals(1, menu.getChildByIndex(PHOTO).getEntityModifierCount());
	}

	@Test
	public void rootThatCannotBeMadeFallsBackToExternalFiles() throws Exception {
		File plainFile = mFolder.newFile("file");
		Config.PATH_FILE_ROOT = plainFile + "/album/";
		StartScene scene = Robolectric.setupActivity(StartScene.class);
		String external = scene.getExternalFilesDir(null).getAbsolutePath() + "/";
		assertEquals(external, Config.PATH_FILE_ROOT);
		assertEquals(external, Config.PATH_FILE_TMP);
		assertTrue(new File(external + Config.NAME_FILE_TMP_DOWNLOAD).isFile());
	}

	@Test
	public void startOpensTheEditorOnce() {
		StartScene scene = start();
		Entity btnStart = scene.mRectangle.getChildByIndex(START);
		Intent intent = TestHelper.tap(scene, btnStart);
		assertEquals(MainGame.class.getName(), intent.getComponent().getClassName());
		assertNull(TestHelper.tap(scene, btnStart));
	}

	@Test
	public void pressThatLeavesTheButtonOpensNothing() {
		StartScene scene = start();
		Entity btnStart = scene.mRectangle.getChildByIndex(START);
		float x = btnStart.getX() + btnStart.getWidth() / 2, y = btnStart.getY() + btnStart.getHeight() / 2;
		TestHelper.touch(scene, MotionEvent.ACTION_DOWN, x, y);
		TestHelper.touch(scene, MotionEvent.ACTION_MOVE, x, y - btnStart.getHeight());
		TestHelper.touch(scene, MotionEvent.ACTION_UP, x, y - btnStart.getHeight());
		assertNull(shadowOf(scene).getNextStartedActivity());
	}

	@Test
	public void albumOpensMyPhoto() {
		StartScene scene = start();
		Intent intent = TestHelper.tap(scene, scene.mRectangle.getChildByIndex(ALBUM));
		assertEquals(MyPhoto.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void moreAndThePhotoOpenTheDevelopersApps() {
		StartScene scene = start();
		for (int index : new int[] { MORE, PHOTO }) {
			Intent intent = TestHelper.tap(scene, scene.mRectangle.getChildByIndex(index));
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getDataString().endsWith("Sample+Studio"));
		}
	}

	@Test
	public void settingsShowsTheInstructionPages() {
		StartScene scene = start();
		TestHelper.tap(scene, scene.mRectangle.getChildByIndex(SETTING));
		shadowOf(Looper.getMainLooper()).idle();
		DialogAbout dialog = (DialogAbout) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ViewPager pager = (ViewPager) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(pager.getAdapter() instanceof IntructionsAdapter);
		assertEquals(3, pager.getAdapter().getCount());
		assertTrue(pager.getChildCount() > 0);
	}

	@Test
	public void backAsksBeforeLeaving() {
		StartScene scene = start();
		scene.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(scene.isFinishing());
		scene.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(scene.isFinishing());
	}
}
