/*
 * Gives TNT no points, reel speed 90, catch tile 2 and sound 12.
 */
package com.obdeto.goldenminer.entity.mineral;

import com.obdeto.goldenminer.res.Regions;

/**
 * 炸药
 */
public class TNTSprite extends BaseMineralSprite {
	public TNTSprite(float pX, float pY) {
		super(pX, pY, Regions.MINE_TNT);
		this.score = 0;
		this.speedNormal = 90;
		this.catchStateIndex = 2;
		this.soundIndex = 12;
	}
}
