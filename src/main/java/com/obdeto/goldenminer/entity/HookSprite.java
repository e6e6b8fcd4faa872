/*
 * Keeps the hook, the visible rod and the sprites that ride on the hook pinned to the current rod
 * length on every frame.
 */
package com.obdeto.goldenminer.entity;

import com.obdeto.engine.entity.sprite.PackerSprite;

/**
 * 钩子: each update it hangs 5 px above the end of the scaled rod, and the visible rod, the catch
 * state and the bomb effect follow it.
 */
public class HookSprite extends PackerSprite {
	private RodHookGroup mRodHookGroup;

	public HookSprite(float pX, float pY, String pPackerTiledTextureRegionIndexStr, RodHookGroup pRodHookGroup) {
		super(pX, pY, pPackerTiledTextureRegionIndexStr);
		mRodHookGroup = pRodHookGroup;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// The rod's scaled height is its length; a length of 100 puts the hook, the catch state
		// and the bomb effect at 95.
		float rodLength = mRodHookGroup.getRodSprite().getHeightScaled();
		setTopPositionY(rodLength - 5);
		// The visible rod takes that length as its plain height.
		mRodHookGroup.getRodNewSprite().setHeight(rodLength);
		mRodHookGroup.getCatchStateSprite().setTopPositionY(rodLength - 5);
		mRodHookGroup.getBombEffectSprite().setTopPositionY(rodLength - 5);
	}
}
