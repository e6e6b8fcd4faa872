/*
 * Renders an int's decimal digits as a row of digit sprites and rebuilds the whole row on every
 * update.
 */
package com.obdeto.goldenminer.entity;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;

/**
 * 数字: one sprite a digit, each showing the digit's tile of a ten-tile number region.
 */
public class NumGroup extends ViewGroupEntity {
	private String mKey;

	public NumGroup(float pX, float pY, int pNum, String pPackerTiledTextureRegionIndexStr) {
		super(pX, pY);
		mKey = pPackerTiledTextureRegionIndexStr;
		updateNum(pNum);
	}

	public void updateNum(int pNum) {
		// Old digits go first, so going from 1200 to 59 leaves two sprites, not four.
		detachChildren();
		String digits = String.valueOf(pNum);
		for (int i = 0; i < digits.length(); i++) {
			// Each digit starts at the group's width as it stands before that digit is attached;
			// 1200 gives tiles 1, 2, 0, 0.
			PackerSprite digit = new PackerSprite(getmWidth(), 0, mKey);
			digit.setCurrentTileIndex(digits.charAt(i) - '0');
			attachChild(digit);
		}
	}

	public float getmWidth() {
		return getWidth();
	}
}
