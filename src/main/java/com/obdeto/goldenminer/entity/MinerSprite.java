/*
 * Switches the miner among a still tile, two looping pairs and two fixed end tiles as the game
 * calls its state methods.
 */
package com.obdeto.goldenminer.entity;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.goldenminer.res.Regions;

/**
 * 矿工: tile 0 normal, 1-2 reeling, 3-4 straining, 5 won, 6 crying.
 */
public class MinerSprite extends PackerSprite {
	public MinerSprite(float pX, float pY) {
		super(pX, pY, Regions.GOLD_MINER);
	}

	public void normalState() {
		stopAnimation();
		setCurrentTileIndex(0);
	}

	public void rewindState() {
		// Loops tiles 1 and 2 at 150 ms each; -1 repeats without end until a state that calls
		// stopAnimation.
		animate(new long[] { 150, 150 }, 1, 2, -1);
	}

	public void strenuousState() {
		animate(new long[] { 200, 200 }, 3, 4, -1);
	}

	public void winState() {
		stopAnimation();
		setCurrentTileIndex(5);
	}

	public void cryState() {
		stopAnimation();
		setCurrentTileIndex(6);
	}
}
