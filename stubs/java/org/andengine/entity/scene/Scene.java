/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	boolean mBindingOnActionDown;
	boolean mFrontToBack;
	Entity mBoundArea;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mBindingOnActionDown = pEnabled;
	}

	/**
	 * The area registered last is asked first.
	 */
	public void setOnAreaTouchTraversalFrontToBack() {
		mFrontToBack = true;
	}

	/**
	 * Hands the event to the first area under it that handles it. With binding on, the area that
	 * handled a down gets every event up to the up, wherever it is.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		if (mBoundArea != null && !pSceneTouchEvent.isActionDown()) {
			Entity area = mBoundArea;
			if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
				mBoundArea = null;
			}
			float[] local = area.convertSceneToLocalCoordinates(x, y);
			return area.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
		}
		mBoundArea = null;
		int count = mTouchAreas.size();
		for (int i = 0; i < count; i++) {
			Entity area = mTouchAreas.get(mFrontToBack ? count - 1 - i : i);
			if (area.contains(x, y)) {
				float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					if (mBindingOnActionDown && pSceneTouchEvent.isActionDown()) {
						mBoundArea = area;
					}
					return true;
				}
			}
		}
		return false;
	}
}
