package com.velmero.picture.frame.collage;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import imageserver.ImageServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/**
 * What the tests share: the app started on a temporary folder, touches, waits and the image server.
 */
class TestHelper {
	/**
	 * Starts StartScene, the launcher, with the album and temp folders in pFolder.
	 */
	static StartScene startApp(File pFolder) {
		Config.PATH_FILE_ROOT = pFolder + "/album/";
		Config.PATH_FILE_TMP = pFolder + "/tmp/";
		return Robolectric.setupActivity(StartScene.class);
	}

	/**
	 * A press at the centre of the sprite, released there: the intent it started, or null.
	 */
	static Intent tap(Activity pActivity, org.andengine.entity.Entity pSprite) {
		float x = pSprite.getX() + pSprite.getWidth() / 2, y = pSprite.getY() + pSprite.getHeight() / 2;
		touch(pActivity, MotionEvent.ACTION_DOWN, x, y);
		touch(pActivity, MotionEvent.ACTION_UP, x, y);
		return shadowOf(pActivity).getNextStartedActivity();
	}

	static void touch(Activity pActivity, int pAction, float pX, float pY) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, pAction, pX, pY, 0);
		pActivity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Runs the main looper until the condition holds, while other threads work.
	 */
	static void waitFor(Callable<Boolean> pCondition) throws Exception {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (pCondition.call()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}

	static void makeImage(File pFile, int pWidth, int pHeight) throws IOException {
		pFile.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(pFile);
		Bitmap.createBitmap(pWidth, pHeight, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/**
	 * Serves frame/a (two images), frame/b (one) and hat/c (one), each with thumbs, through the proxy.
	 */
	static ImageServer startServer(File pFolder) throws IOException {
		String[] images = { "frame/a/1.png", "frame/a/2.png", "frame/b/3.png", "hat/c/4.png" };
		for (String image : images) {
			File mFile = new File(pFolder, image);
			makeImage(mFile, 80, 60);
			makeImage(new File(mFile.getParentFile(), "thumb/" + mFile.getName()), 40, 30);
		}
		ImageServer mImageServer = new ImageServer(pFolder, 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(mImageServer.getPort()));
		return mImageServer;
	}
}
