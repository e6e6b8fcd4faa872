/*
 * Holds walking data for minerals that move; this class only passes the region on to the base.
 */
package com.obdeto.goldenminer.entity.mineral;

/**
 * 会走的动物: turning bounds in X, and walking speeds with the frame duration at the same index.
 */
public class AnimalSprite extends BaseMineralSprite {
	/**
	 * Speed 40 goes with 150 ms frames and speed 60 with 100 ms, by matching index.
	 */
	protected float[] rights = { 560, 620, 680 };
	protected float[] lefts = { 60, 100, 140 };
	protected float[] speeds = { 40, 60 };
	protected long[] animateDurations = { 150, 100 };

	public AnimalSprite(float pX, float pY, String pPackerTiledTextureRegionIndexStr) {
		super(pX, pY, pPackerTiledTextureRegionIndexStr);
	}
}
