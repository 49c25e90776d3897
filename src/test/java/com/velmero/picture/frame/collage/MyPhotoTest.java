package com.velmero.picture.frame.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.velmero.picture.frame.collage.adapter.AdapterMyPhoto;
import com.velmero.picture.frame.collage.dialog.DialogConfirmDelete;
import com.velmero.picture.frame.collage.dialog.DialogSave;

import java.io.File;
import java.util.Arrays;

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
public class MyPhotoTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();
	File mWide, mTall;
	ActivityController<MyPhoto> mAlbum;

	/**
	 * Two photos in the album, opened from the menu's Album as the app does.
	 */
	MyPhoto openAlbum(boolean pWithPhotos) throws Exception {
		StartScene scene = TestHelper.startApp(mFolder.getRoot());
		mWide = new File(Config.PATH_FILE_ROOT, "wide.png");
		mTall = new File(Config.PATH_FILE_ROOT, "tall.png");
		if (pWithPhotos) {
			TestHelper.makeImage(mWide, 60, 40);
			TestHelper.makeImage(mTall, 30, 50);
		}
		mAlbum = Robolectric.buildActivity(MyPhoto.class,
				TestHelper.tap(scene, scene.mRectangle.getChildByIndex(StartSceneTest.ALBUM))).setup();
		return mAlbum.get();
	}

	static GridView grid(MyPhoto pMyPhoto) {
		return (GridView) pMyPhoto.mFragmentMyPhoto.getView().findViewById(R.id.gridView);
	}

	/** The cell of the file, found by the path its image is tagged with. */
	static View cell(MyPhoto pMyPhoto, File pFile) {
		GridView grid = grid(pMyPhoto);
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (pFile.getPath().equals(grid.getChildAt(i).findViewById(R.id.image).getTag())) {
				return grid.getChildAt(i);
			}
		}
		throw new AssertionError("no cell for " + pFile);
	}

	static Bitmap bitmap(View pView) {
		return ((BitmapDrawable) ((ImageView) pView).getDrawable()).getBitmap();
	}

	@Test
	public void gridShowsEachPhotoAsACentreCroppedSquare() throws Exception {
		final MyPhoto myPhoto = openAlbum(true);
		assertEquals(2, grid(myPhoto).getChildCount());
		final ImageView wide = (ImageView) cell(myPhoto, mWide).findViewById(R.id.image);
		final ImageView tall = (ImageView) cell(myPhoto, mTall).findViewById(R.id.image);
		TestHelper.waitFor(() -> wide.getDrawable() != null && tall.getDrawable() != null);
		assertEquals(40, bitmap(wide).getWidth());
		assertEquals(40, bitmap(wide).getHeight());
		assertEquals(30, bitmap(tall).getHeight());
		assertEquals(320 / 3, wide.getLayoutParams().width);
	}

	@Test
	public void tapShowsThePhoto() throws Exception {
		MyPhoto myPhoto = openAlbum(true);
		cell(myPhoto, mWide).performClick();
		DialogSave dialog = (DialogSave) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		View image = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(60, bitmap(image).getWidth());
	}

	@Test
	public void selectedPhotosAreDeletedOnYes() throws Exception {
		final MyPhoto myPhoto = openAlbum(true);
		cell(myPhoto, mWide).performLongClick();
		assertEquals(View.VISIBLE, myPhoto.image_trash.getVisibility());
		assertEquals(View.VISIBLE, cell(myPhoto, mWide).findViewById(R.id.imageSelect).getVisibility());
		myPhoto.image_trash.performClick();
		((DialogConfirmDelete) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		final AdapterMyPhoto before = myPhoto.mFragmentMyPhoto.getmAdapterMyPhoto();
		TestHelper.waitFor(() -> myPhoto.mFragmentMyPhoto.getmAdapterMyPhoto() != before
				&& myPhoto.mFragmentMyPhoto.getmAdapterMyPhoto() != null);
		assertFalse(mWide.exists());
		assertTrue(mTall.exists());
		assertEquals(1, myPhoto.mFragmentMyPhoto.getmAdapterMyPhoto().getCount());
		// the rebuilt grid replaces the old one
		assertEquals(1, ((ViewGroup) myPhoto.findViewById(R.id.container)).getChildCount());
	}

	@Test
	public void recreatedAlbumSelectsThroughItsShownGrid() throws Exception {
		openAlbum(true);
		MyPhoto myPhoto = mAlbum.recreate().get();
		cell(myPhoto, mWide).performLongClick();
		assertEquals(Arrays.asList(mWide.getPath()), myPhoto.mFragmentMyPhoto.getmAdapterMyPhoto().getListFileDelete());
	}

	@Test
	public void noKeepsThePhotosAndUnselectingHidesTheTrash() throws Exception {
		MyPhoto myPhoto = openAlbum(true);
		cell(myPhoto, mWide).performLongClick();
		myPhoto.image_trash.performClick();
		((DialogConfirmDelete) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(mWide.exists());
		cell(myPhoto, mWide).performClick();
		assertEquals(View.GONE, myPhoto.image_trash.getVisibility());
		myPhoto.onBackPressed();
		assertTrue(myPhoto.isFinishing());
	}

	@Test
	public void emptyAlbumSaysSoAndCloses() throws Exception {
		MyPhoto myPhoto = openAlbum(false);
		assertEquals("My Photo is empty!", ShadowToast.getTextOfLatestToast());
		assertTrue(myPhoto.isFinishing());
	}
}
