package com.velmero.picture.frame.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectImageTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();
	ImageServer mImageServer;

	@Before
	public void startServer() throws Exception {
		mImageServer = TestHelper.startServer(mFolder.getRoot());
	}

	@After
	public void stopServer() {
		mImageServer.stop();
	}

	static SelectImage open(String pType) {
		return Robolectric.buildActivity(SelectImage.class, new Intent().putExtra("type", pType)).setup().get();
	}

	/**
	 * The grid of the category shown now, once it has its fetched cells; null while it has none.
	 */
	static GridView grid(SelectImage pSelectImage) {
		FragmentImage fragment = (FragmentImage) pSelectImage.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		return fragment == null || fragment.mAdapterImage == null ? null : fragment.gridView;
	}

	static GridView waitForGrid(final SelectImage pSelectImage, final int pCells) throws Exception {
		TestHelper.waitFor(() -> grid(pSelectImage) != null && grid(pSelectImage).getChildCount() == pCells);
		return grid(pSelectImage);
	}

	@Test
	public void pickInAnotherCategoryReturnsTheImageAndType() throws Exception {
		SelectImage selectImage = open(Constant.TYPE_FRAME);
		waitForGrid(selectImage, 2);
		assertEquals("a", selectImage.getTitle());
		shadowOf(selectImage).clickMenuItem(1);
		final ImageView thumb = (ImageView) waitForGrid(selectImage, 1).getChildAt(0).findViewById(R.id.image);
		assertEquals("b", selectImage.getTitle());
		TestHelper.waitFor(() -> thumb.getDrawable() != null);
		assertEquals("http://photos.example/photo/frame/b/thumb/3.png", thumb.getTag());
		grid(selectImage).getChildAt(0).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(selectImage).getResultCode());
		Intent result = shadowOf(selectImage).getResultIntent();
		assertEquals("http://photos.example/photo/frame/b/3.png", result.getStringExtra("linkImage"));
		assertEquals(Constant.TYPE_FRAME, result.getStringExtra("type"));
		assertTrue(selectImage.isFinishing());
	}

	@Test
	public void hatShowsTheFullImage() throws Exception {
		SelectImage selectImage = open(Constant.TYPE_HAT);
		assertEquals("http://photos.example/photo/hat/c/4.png",
				waitForGrid(selectImage, 1).getChildAt(0).findViewById(R.id.image).getTag());
	}

	@Test
	public void recreatedScreenShowsItsImagesAgain() throws Exception {
		ActivityController<SelectImage> controller = Robolectric.buildActivity(SelectImage.class,
				new Intent().putExtra("type", Constant.TYPE_HAT)).setup();
		waitForGrid(controller.get(), 1);
		waitForGrid(controller.recreate().get(), 1);
	}

	@Test
	public void imageListIsCachedForTheNextOpen() throws Exception {
		SelectImage selectImage = open(Constant.TYPE_FRAME);
		waitForGrid(selectImage, 2);
		new File(mFolder.getRoot(), "frame/a/2.png").delete();
		shadowOf(selectImage).clickMenuItem(0);
		waitForGrid(selectImage, 2);
	}

	@Test
	public void failedImageListLeavesTheGridEmptyAndIsFetchedAgain() throws Exception {
		SelectImage selectImage = open(Constant.TYPE_FRAME);
		waitForGrid(selectImage, 2);
		File folderB = new File(mFolder.getRoot(), "frame/b");
		File away = new File(mFolder.getRoot(), "away");
		folderB.renameTo(away);
		shadowOf(selectImage).clickMenuItem(1);
		TestHelper.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("b", selectImage.getTitle());
		assertNull(grid(selectImage));
		away.renameTo(folderB);
		shadowOf(selectImage).clickMenuItem(1);
		waitForGrid(selectImage, 1);
	}

	@Test
	public void failedCategoryListSaysSo() throws Exception {
		SelectImage selectImage = open(Constant.TYPE_TROLL);
		TestHelper.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Can't load the categories!", ShadowToast.getTextOfLatestToast());
		assertNull(grid(selectImage));
	}
}
