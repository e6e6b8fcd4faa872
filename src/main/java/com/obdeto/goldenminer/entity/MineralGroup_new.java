/*
 * Lays out one fixed field of minerals and keeps them in a list beside the scene graph. Hook hits
 * and TNT blasts use that list to find, detach and drop minerals in one step.
 */
package com.obdeto.goldenminer.entity;

import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.goldenminer.entity.mineral.BaseMineralSprite;
import com.obdeto.goldenminer.entity.mineral.BigGoldSprite;
import com.obdeto.goldenminer.entity.mineral.BigRockSprite;
import com.obdeto.goldenminer.entity.mineral.TNTSprite;
import com.obdeto.goldenminer.entity.mineral.YanshuSprite;
import com.obdeto.goldenminer.res.Regions;

import java.util.ArrayList;
import java.util.List;

/**
 * 关卡的矿物
 */
public class MineralGroup_new extends ViewGroupEntity {
	/** Minerals whose centre lies nearer than this to the TNT's centre are blown up with it. */
	private static final float TNT_REACH = 120;
	/**
	 * List order is add order, so index 5 is the first YanshuSprite, which the tests read.
	 */
	private List<BaseMineralSprite> mineralList = new ArrayList<BaseMineralSprite>();

	public MineralGroup_new(float pX, float pY) {
		super(pX, pY);
		addMineral(new BigGoldSprite(360, 200));
		addMineral(new BigGoldSprite(80, 250));
		addMineral(new BigRockSprite(180, 330));
		addMineral(new TNTSprite(560, 260));
		addMineral(new BigRockSprite(620, 330));
		addMineral(new YanshuSprite(100, 400, Regions.YANSHU_LEFT, this));
		addMineral(new YanshuSprite(600, 440, Regions.YANSHU_RIGHT, this));
	}

	private void addMineral(BaseMineralSprite pMineral) {
		attachChild(pMineral);
		mineralList.add(pMineral);
	}

	/**
	 * Drops the mineral from the list before detaching it, then calls its remove hook, so a
	 * mineral that is gone is never found again.
	 */
	private void removeMineral(BaseMineralSprite pMineral) {
		mineralList.remove(pMineral);
		detachChild(pMineral);
		pMineral.remove();
	}

	public List<BaseMineralSprite> getMineralList() {
		return mineralList;
	}

	/**
	 * The mineral that the hook touches, taken off the field, or null.
	 */
	public BaseMineralSprite checkCollide(HookSprite pHookSprite) {
		// Returns the first hit in list order; returning right after the removal stops the loop
		// from going on over a list it has just changed.
		for (BaseMineralSprite mineral : mineralList) {
			if (mineral.collidesWith(pHookSprite)) {
				removeMineral(mineral);
				return mineral;
			}
		}
		return null;
	}

	public void checkExplodeByTNT(TNTSprite pTNTSprite) {
		// Iterates over a copy because removeMineral changes mineralList inside the loop.
		for (BaseMineralSprite mineral : new ArrayList<BaseMineralSprite>(mineralList)) {
			// Example: centres 100 px across and 60 px down are hypot(100, 60) ≈ 116.6 apart,
			// which is under 120, so that mineral goes.
			if (Math.hypot(mineral.getCentreX() - pTNTSprite.getCentreX(),
					mineral.getCentreY() - pTNTSprite.getCentreY()) < TNT_REACH) {
				removeMineral(mineral);
			}
		}
	}
}
