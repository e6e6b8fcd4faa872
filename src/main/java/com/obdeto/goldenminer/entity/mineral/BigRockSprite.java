/*
 * Gives the big rock 20 points, the same reel speed 20 as big gold, catch tile 1 and sound 11.
 */
package com.obdeto.goldenminer.entity.mineral;

import com.obdeto.goldenminer.res.Regions;

/**
 * 大石头
 */
public class BigRockSprite extends BaseMineralSprite {
	public BigRockSprite(float pX, float pY) {
		super(pX, pY, Regions.MINE_ROCK_B);
		this.score = 20;
		this.speedNormal = 20;
		this.catchStateIndex = 1;
		this.soundIndex = 11;
	}
}
