/*
 * Gives the big gold block 500 points, reel speed 20, catch tile 0 and sound 10.
 */
package com.obdeto.goldenminer.entity.mineral;

import com.obdeto.goldenminer.res.Regions;

/**
 * 大金块
 */
public class BigGoldSprite extends BaseMineralSprite {
	public BigGoldSprite(float pX, float pY) {
		super(pX, pY, Regions.MINE_GOLD_B);
		this.score = 500;
		this.speedNormal = 20;
		this.catchStateIndex = 0;
		this.soundIndex = 10;
	}
}
