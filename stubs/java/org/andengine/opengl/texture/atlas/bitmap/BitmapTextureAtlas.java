/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
	final int mWidth, mHeight;
	boolean mLoaded;

	public BitmapTextureAtlas(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void load() {
		mLoaded = true;
	}

	public void unload() {
		mLoaded = false;
	}

	public boolean isLoaded() {
		return mLoaded;
	}
}
