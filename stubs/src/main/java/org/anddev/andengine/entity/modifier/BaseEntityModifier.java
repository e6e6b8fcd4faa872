// Stand-in for AndEngine GLES1 (not rebuilt here): a modifier that runs linearly over a duration.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Unlike AndEngine's modifiers, this takes no listener or ease function, so progress is always
 * linear.
 */
public abstract class BaseEntityModifier implements IEntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mFinished;

	public BaseEntityModifier(float pDuration) {
		mDuration = pDuration;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		if (mFinished) {
			return 0;
		}
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		mFinished = mSecondsElapsed >= mDuration;
		onSetValue(pEntity, mFinished ? 1 : mSecondsElapsed / mDuration);
		return used;
	}

	protected abstract void onSetValue(IEntity pEntity, float pPercentageDone);

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}
}
