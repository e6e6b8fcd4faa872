/*
 * Counts a level's 60 seconds down once a second after start and shows each new value. The scene's
 * playing flag gates every tick.
 */
package com.obdeto.goldenminer.entity.game;

import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.goldenminer.entity.NumGroup;
import com.obdeto.goldenminer.res.Regions;
import com.obdeto.goldenminer.scene.GameScene;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * 倒计时: the seconds left of the level, counted down only while the game is playing.
 */
public class TimeGroup extends ViewGroupEntity implements ITimerCallback {
	private static final int LEVEL_SECONDS = 60;
	private GameScene mGameScene;
	private int timeCount = LEVEL_SECONDS;
	private NumGroup timeNum;

	public TimeGroup(float pX, float pY, GameScene pGameScene) {
		super(pX, pY);
		mGameScene = pGameScene;
		timeNum = new NumGroup(0, 0, timeCount, Regions.CLOCK_NUM_NOR);
		attachChild(timeNum);
	}

	public void start() {
		// Fires every 1 s from this call on; GameScene calls it from startMyGame.
		registerUpdateHandler(new TimerHandler(1, true, this));
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Ticks stop at 0 and whenever the game is not playing, so the count freezes at game over;
		// 60 becomes 59 one second into play.
		if (mGameScene.isPlayingGame() && timeCount > 0) {
			timeNum.updateNum(--timeCount);
		}
	}

	public int getTimeCount() {
		return timeCount;
	}
}
