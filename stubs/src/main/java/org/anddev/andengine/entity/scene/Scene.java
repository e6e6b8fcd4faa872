// Stand-in for AndEngine GLES1 (not rebuilt here): the root entity. A tap goes to the top-most
// visible touch area under it that takes it, else to the scene's touch listener.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.entity.Entity;

public class Scene extends Entity {
	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, float pX, float pY);
	}

	public interface ITouchArea {
		boolean contains(float pX, float pY);

		/** False when the area does not take the tap. */
		boolean onAreaTouched(float pX, float pY);
	}

	private IOnSceneTouchListener mOnSceneTouchListener;

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public boolean onSceneTouchEvent(float pX, float pY) {
		if (touchArea(this, pX, pY)) {
			return true;
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pX, pY);
	}

	private static boolean touchArea(Entity pEntity, float pX, float pY) {
		for (int i = pEntity.getChildCount() - 1; i >= 0; i--) {
			Entity child = pEntity.getChild(i);
			if (!child.isVisible()) {
				continue;
			}
			if (touchArea(child, pX, pY)) {
				return true;
			}
			// Any ITouchArea child or descendant is tried here without being registered; AndEngine
			// only tries areas given to registerTouchArea.
			if (child instanceof ITouchArea && ((ITouchArea) child).contains(pX, pY)
					&& ((ITouchArea) child).onAreaTouched(pX, pY)) {
				return true;
			}
		}
		return false;
	}
}
