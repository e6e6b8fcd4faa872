/*
 * Runs an AndEngine ScaleModifier as an IUpdateHandler against an entity fixed at construction, so
 * registering it as an update handler advances the scale every frame.
 */
package com.obdeto.goldenminer.event;

import android.util.Log;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.ScaleModifier;

public class ScaleAction extends ScaleModifier implements IUpdateHandler {

	private IEntity mEntity;

	public ScaleAction(float pDuration, float pFromScaleX, float pToScaleX,
			float pFromScaleY, float pToScaleY, IEntity pEntity) {
		super(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY);
		mEntity = pEntity;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// long frame gaps are clamped to a small step
		pSecondsElapsed=pSecondsElapsed>0.5f?0.02f:pSecondsElapsed;
		// Example: a 0.6 s frame advances the scale by only 0.02 s, while 0.5 s or less passes
		// through unchanged. The time-used result is only logged.
		float secondsElapsedUsed = onUpdate(pSecondsElapsed, mEntity);
		Log.d("tag", "secondsElapsedUsed:" + secondsElapsedUsed);
	}

}
