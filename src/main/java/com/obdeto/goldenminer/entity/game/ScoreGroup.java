/*
 * Shows the target above the running score and keeps the score's int and its digits in step
 * through setCurScore.
 */
package com.obdeto.goldenminer.entity.game;

import android.content.Context;

import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.goldenminer.entity.NumGroup;
import com.obdeto.goldenminer.entity.mineral.BaseMineralSprite;
import com.obdeto.goldenminer.res.Regions;
import com.obdeto.goldenminer.util.Shared;

/**
 * 目标分数和当前分数: the score starts from the stored one, the target is 1000 a level.
 */
public class ScoreGroup extends ViewGroupEntity {
	private int curScore;
	private int targetScore;
	private NumGroup curScoreNum;

	public ScoreGroup(float pX, float pY, Context pContext) {
		super(pX, pY);
		// Level 2 gives a target of 2000.
		targetScore = Shared.getLevel(pContext) * 1000;
		attachChild(new NumGroup(0, 0, targetScore, Regions.NUMBER_COLOR));
		curScoreNum = new NumGroup(0, 30, 0, Regions.NUMBER_COLOR);
		attachChild(curScoreNum);
		// The score carries over from level to level; a stored 800 at level 2 leaves 1200 still to
		// earn.
		setCurScore(Shared.getScore(pContext));
	}

	public void updateCurScore(BaseMineralSprite pMineralSprite) {
		// A big gold block adds 500.
		setCurScore(curScore + pMineralSprite.getScore());
	}

	public void setCurScore(int pCurScore) {
		// The int and the digits change together, so what is shown always matches getCurScore.
		curScore = pCurScore;
		curScoreNum.updateNum(pCurScore);
	}

	public int getCurScore() {
		return curScore;
	}

	public int getTargetScore() {
		return targetScore;
	}
}
