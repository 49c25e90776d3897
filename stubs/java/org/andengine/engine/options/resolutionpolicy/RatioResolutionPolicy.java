/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	final float mRatio;

	public RatioResolutionPolicy(float pWidth, float pHeight) {
		mRatio = pWidth / pHeight;
	}
}
