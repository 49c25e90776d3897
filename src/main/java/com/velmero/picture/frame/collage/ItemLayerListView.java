/*
 * A row item for the layer list: a square thumbnail bitmap with a type and an id. The
 * three-argument constructor crops the bitmap to its centered square and scales it to MainGame.PW
 * by MainGame.PW.
 */
package com.velmero.picture.frame.collage;

import android.graphics.Bitmap;

import gioi.developer.util.UtilLib;

/**
 * item to add listview
 * 
 */
public class ItemLayerListView {
	public Bitmap mBitmap = null;
	public String id = "";
	public String type = "";

	public ItemLayerListView() {
	}

	/**
	 * @param mBitmap
	 *            bitmap, cropped to a centered square and resized
	 * @param type
	 *            file type
	 * @param id
	 *            file id
	 */
	public ItemLayerListView(Bitmap mBitmap, String type, String id) {
		super();
		this.mBitmap = mBitmap;
		this.id = id;
		this.type = type;
		resizeBitmap();
	}

	/**
	 * mBitmap must be set, or the first call throws NullPointerException. For 300x200: x = (300 -
	 * 200) / 2 = 50, so the 200x200 square from x 50 is kept. For 301x200, x is also 50 and the
	 * last column is dropped.
	 */
	public void resizeBitmap() {
		if (mBitmap.getWidth() > mBitmap.getHeight()) {
			int x = (mBitmap.getWidth() - mBitmap.getHeight()) / 2;
			mBitmap = Bitmap.createBitmap(mBitmap, x, 0, mBitmap.getHeight(), mBitmap.getHeight());
		} else {
			int y = (mBitmap.getHeight() - mBitmap.getWidth()) / 2;
			mBitmap = Bitmap.createBitmap(mBitmap, 0, y, mBitmap.getWidth(), mBitmap.getWidth());
		}
		// A square input goes through the else branch with y = 0, so it is only resized.
		mBitmap = UtilLib.getResizedBitmap(mBitmap, MainGame.PW, MainGame.PW);
	}

	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
