/*
 * Carries each mineral's fixed numbers, which subclass constructors set. Also holds two hooks the
 * game calls: move when play starts and remove when the group drops the mineral.
 */
package com.obdeto.goldenminer.entity.mineral;

import com.obdeto.engine.entity.sprite.PackerSprite;

/**
 * 矿物: its score, its rewind speed, its tile in mine_catch_state and its sound index.
 */
public class BaseMineralSprite extends PackerSprite {
	/**
	 * Fields a subclass leaves unset stay 0.
	 */
	protected int score;
	protected float speedNormal;
	protected int catchStateIndex;
	protected int soundIndex;

	public BaseMineralSprite(float pX, float pY, String pPackerTiledTextureRegionIndexStr) {
		super(pX, pY, pPackerTiledTextureRegionIndexStr);
	}

	public void move() {
	}

	public void remove() {
	}

	public boolean isLeft() {
		return false;
	}

	public int getScore() {
		return score;
	}

	public float getSpeedNormal() {
		return speedNormal;
	}

	public int getCatchStateIndex() {
		return catchStateIndex;
	}

	public int getSoundIndex() {
		return soundIndex;
	}
}
