// Stand-in for AndEngine GLES1 (not rebuilt here): moves its entity by its velocity each update.
package org.anddev.andengine.engine.handler.physics;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;

public class PhysicsHandler implements IUpdateHandler {
	private final IEntity mEntity;
	private float mVelocityX;

	public PhysicsHandler(IEntity pEntity) {
		mEntity = pEntity;
	}

	public void setVelocityX(float pVelocityX) {
		mVelocityX = pVelocityX;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Moves in x only here; AndEngine also applies y velocity and acceleration.
		mEntity.setPosition(mEntity.getX() + mVelocityX * pSecondsElapsed, mEntity.getY());
	}

	@Override
	public void reset() {
		mVelocityX = 0;
	}
}
