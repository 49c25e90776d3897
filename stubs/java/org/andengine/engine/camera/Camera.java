/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.engine.camera;

public class Camera {
	final float mX, mY, mWidth, mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
