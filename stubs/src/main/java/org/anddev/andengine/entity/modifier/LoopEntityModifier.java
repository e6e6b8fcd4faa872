// Stand-in for AndEngine GLES1 (not rebuilt here): repeats its modifier forever.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		float used = 0;
		while (used < pSecondsElapsed) {
			used += mModifier.onUpdate(pSecondsElapsed - used, pEntity);
			if (mModifier.isFinished()) {
				mModifier.reset();
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mModifier.reset();
	}
}
