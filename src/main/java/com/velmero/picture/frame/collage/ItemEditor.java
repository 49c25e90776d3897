/*
 * A sprite in the editor scene that keeps its source bitmap, a type and an id, along with the
 * texture atlas and region that back it. Its position comes from pX and pY through the Sprite
 * constructor. unload frees the GPU texture and leaves the bitmap in place.
 */
package com.velmero.picture.frame.collage;

import android.graphics.Bitmap;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ItemEditor extends Sprite {
	public String type = "";
	public String id = "";
	MainGame mMainGame;
	ITextureRegion mITextureRegion;
	public Bitmap mBitmap;
	/**
	 * The atlas may be null. unload checks for that before releasing it.
	 */
	BitmapTextureAtlas mBitmapTextureAtlasn;

	public ItemEditor(MainGame mMainGame, Bitmap mBitmap, String type, String id, float pX, float pY,
			BitmapTextureAtlas mBitmapTextureAtlasn, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mMainGame = mMainGame;
		this.mBitmap = mBitmap;
		this.type = type;
		this.id = id;
		this.mBitmapTextureAtlasn = mBitmapTextureAtlasn;
		this.mITextureRegion = pTextureRegion;
	}

	/**
	 * Unloads the atlas if one is set and drops the region reference, so getmITextureRegion
	 * returns null afterwards. The bitmap and the sprite itself are left as they are.
	 */
	public void unload() {
		if (mBitmapTextureAtlasn != null) {
			mBitmapTextureAtlasn.unload();
		}
		mITextureRegion = null;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BitmapTextureAtlas getmBitmapTextureAtlasn() {
		return mBitmapTextureAtlasn;
	}

	public void setmBitmapTextureAtlasn(BitmapTextureAtlas mBitmapTextureAtlasn) {
		this.mBitmapTextureAtlasn = mBitmapTextureAtlasn;
	}

	public ITextureRegion getmITextureRegion() {
		return mITextureRegion;
	}

	public void setmITextureRegion(ITextureRegion mITextureRegion) {
		this.mITextureRegion = mITextureRegion;
	}

	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}

	public MainGame getmMainGame() {
		return mMainGame;
	}

	public void setmMainGame(MainGame mMainGame) {
		this.mMainGame = mMainGame;
	}
}
