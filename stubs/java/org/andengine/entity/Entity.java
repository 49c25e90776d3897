/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

/**
 * Holds the tree, position, size and scale, and nothing here draws or updates it.
 */
public class Entity {
	protected float mX, mY, mWidth, mHeight;
	float mScaleX = 1, mScaleY = 1;
	Color mColor = Color.WHITE;
	Entity mParent;
	final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}

	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public Entity getParent() {
		return mParent;
	}

	/**
	 * AndEngine throws IllegalStateException when the child already has a parent; this stub adds
	 * it anyway, so it stays in the old parent's list too.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachSelf() {
		if (mParent != null) {
			mParent.mChildren.remove(this);
			mParent = null;
		}
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	/**
	 * Modifiers are kept but not run: the stand-in has no update loop.
	 */
	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	/**
	 * Scene coordinates less the positions of this entity and its parents.
	 */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		for (Entity e = this; e != null; e = e.mParent) {
			pX -= e.mX;
			pY -= e.mY;
		}
		return new float[] { pX, pY };
	}

	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		// Scale is ignored here, unlike AndEngine's shapes, whose hit test follows their full
		// transformation.
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
