// Stand-in for AndEngine GLES1 (not rebuilt here): only the members that this game calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public interface IEntityModifier {
	/** Returns the seconds of pSecondsElapsed that the modifier used. */
	float onUpdate(float pSecondsElapsed, IEntity pEntity);

	boolean isFinished();

	void reset();
}
