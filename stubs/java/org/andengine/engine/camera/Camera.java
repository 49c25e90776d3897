/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.engine.camera;

public class Camera {
	final float mWidth, mHeight;

	/**
	 * The camera sees pWidth x pHeight of the scene; the stand-in keeps its origin at 0, 0.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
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
