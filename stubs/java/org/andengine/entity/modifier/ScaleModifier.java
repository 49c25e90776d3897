/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
	public final float mDuration, mFromScale, mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		mDuration = pDuration;
		mFromScale = pFromScale;
		mToScale = pToScale;
	}
}
