/*
 * Plays a short grow-and-shrink ScaleAction each time the button takes a touch, and drops the
 * action from the update list once it has finished.
 */
package com.obdeto.goldenminer.entity.button;

import com.obdeto.engine.entity.view.widget.ButtonEntity;
import com.obdeto.goldenminer.event.ScaleAction;

/**
 * 按下时放大再缩回的按钮
 */
public class ScaleButtonSprite extends ButtonEntity {
	private ScaleAction mScaleAction = new ScaleAction(0.2f, 1.2f, 1f, 1.2f, 1f, this);

	public ScaleButtonSprite(float pX, float pY, String pPackerTiledTextureRegionIndexStr) {
		super(pX, pY, pPackerTiledTextureRegionIndexStr);
	}

	@Override
	public boolean onAreaTouched(float pX, float pY) {
		if (!super.onAreaTouched(pX, pY)) {
			return false;
		}
		// Unregistering before reset means a tap during a running pulse restarts it instead of
		// registering the same handler twice.
		unregisterUpdateHandler(mScaleAction);
		mScaleAction.reset();
		registerUpdateHandler(mScaleAction);
		return true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Checked every frame, so a finished action stops being updated.
		if (mScaleAction.isFinished()) {
			unregisterUpdateHandler(mScaleAction);
		}
	}
}
