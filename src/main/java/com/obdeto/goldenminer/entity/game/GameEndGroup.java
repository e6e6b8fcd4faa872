/*
 * Builds the result panel with zeros; the two update methods redraw its level and score later.
 */
package com.obdeto.goldenminer.entity.game;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.goldenminer.entity.NumGroup;
import com.obdeto.goldenminer.res.Regions;

/**
 * 游戏结束面板: the stored level and score.
 */
public class GameEndGroup extends ViewGroupEntity {
	private NumGroup maxLevelNum;
	private NumGroup maxScoreNum;

	public GameEndGroup(float pX, float pY) {
		super(pX, pY);
		// Child order matters: background is 0, level is 1 and score is 2, as the tests read them.
		attachChild(new PackerSprite(0, 0, Regions.GAME_RESULT));
		maxLevelNum = new NumGroup(160, 80, 0, Regions.NUM_WHITE);
		attachChild(maxLevelNum);
		maxScoreNum = new NumGroup(160, 150, 0, Regions.NUM_WHITE);
		attachChild(maxScoreNum);
	}

	public void updateMaxLevelNum(int pLevel) {
		maxLevelNum.updateNum(pLevel);
	}

	public void updateMaxScorelNum(int pScore) {
		maxScoreNum.updateNum(pScore);
	}
}
