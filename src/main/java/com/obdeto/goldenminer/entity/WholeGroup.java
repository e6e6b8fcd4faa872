/*
 * Builds the playfield as one group and hands out its three parts. GameScene and the tests reach
 * the miner, the minerals and the rod only through these getters.
 */
package com.obdeto.goldenminer.entity;

import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.goldenminer.scene.GameScene;

/**
 * 矿工、绳钩和矿物
 */
public class WholeGroup extends ViewGroupEntity {
	private MinerSprite minerSprite;
	private MineralGroup_new mineralGroup;
	private RodHookGroup rodHookGroup;

	public WholeGroup(float pX, float pY, GameScene pGameScene) {
		super(pX, pY);
		minerSprite = new MinerSprite(370, 10);
		// Attach order is draw order: the miner, then the minerals, then the rod and hook on top.
		attachChild(minerSprite);
		mineralGroup = new MineralGroup_new(0, 0);
		attachChild(mineralGroup);
		// The rod swings around (400, 75), under the miner.
		rodHookGroup = new RodHookGroup(397, 75, pGameScene);
		attachChild(rodHookGroup);
	}

	public MinerSprite getMinerSprite() {
		return minerSprite;
	}

	public MineralGroup_new getMineralGroup() {
		return mineralGroup;
	}

	public RodHookGroup getRodHookGroup() {
		return rodHookGroup;
	}
}
