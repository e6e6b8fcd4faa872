// Stand-in for AndEngine GLES1 (not rebuilt here): rotates its entity linearly in time.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class RotationModifier extends BaseEntityModifier {
	private final float mFromRotation;
	private final float mToRotation;

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pPercentageDone) {
		pEntity.setRotation(mFromRotation + (mToRotation - mFromRotation) * pPercentageDone);
	}
}
