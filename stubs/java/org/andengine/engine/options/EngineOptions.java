/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Only stores what it is given, and nothing reads the camera, policy or sub-options back, whereas
 * AndEngine builds its engine, sound and surface from them.
 */
public class EngineOptions {
	final boolean mFullscreen;
	final ScreenOrientation mScreenOrientation;
	final RatioResolutionPolicy mResolutionPolicy;
	final Camera mCamera;
	final AudioOptions mAudioOptions = new AudioOptions();
	final TouchOptions mTouchOptions = new TouchOptions();
	final RenderOptions mRenderOptions = new RenderOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mResolutionPolicy = pResolutionPolicy;
		mCamera = pCamera;
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}

	public static class AudioOptions {
		boolean mNeedsSound, mNeedsMusic;

		public void setNeedsSound(boolean pNeedsSound) {
			mNeedsSound = pNeedsSound;
		}

		public void setNeedsMusic(boolean pNeedsMusic) {
			mNeedsMusic = pNeedsMusic;
		}
	}

	public static class TouchOptions {
		boolean mNeedsMultiTouch;

		public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
			mNeedsMultiTouch = pNeedsMultiTouch;
		}
	}

	public static class RenderOptions {
		boolean mDithering, mMultiSampling;

		public void setDithering(boolean pDithering) {
			mDithering = pDithering;
		}

		public void setMultiSampling(boolean pMultiSampling) {
			mMultiSampling = pMultiSampling;
		}
	}
}
