/*
 * Carries one level from countdown to result. The constructor attaches the playfield, score, clock
 * and bomb button, then starts RedyGo. startMyGame turns on play, the per-frame UpdateCheck, the
 * swing, the clock and the moving minerals. setGameOver turns play off and branches on pass or
 * fail. The isPlayingGame flag is state shared with the touch listener and TimeGroup, and the next
 * level comes from the activity building a new scene.
 */
package com.obdeto.goldenminer.scene;

import android.widget.Toast;

import com.obdeto.goldenminer.GameActivity;
import com.obdeto.goldenminer.entity.WholeGroup;
import com.obdeto.goldenminer.entity.game.CrackerSprite;
import com.obdeto.goldenminer.entity.game.GameEndGroup;
import com.obdeto.goldenminer.entity.game.GameLostGroup;
import com.obdeto.goldenminer.entity.game.PropGroup;
import com.obdeto.goldenminer.entity.game.RedyGo;
import com.obdeto.goldenminer.entity.game.ScoreGroup;
import com.obdeto.goldenminer.entity.game.TimeGroup;
import com.obdeto.goldenminer.entity.mineral.BaseMineralSprite;
import com.obdeto.goldenminer.event.UpdateCheck;
import com.obdeto.goldenminer.util.Shared;

import java.util.List;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;

/**
 * 游戏场景: one level. RedyGo counts down, then startMyGame starts play; a tap while the hook
 * swings shoots it; setGameOver ends play and shows the result.
 */
public class GameScene extends Scene {
	private static final float SHOOT_SPEED = 300;
	private GameActivity mActivity;
	private WholeGroup mWholeGroup;
	private ScoreGroup mScoreGroup;
	private TimeGroup mTimeGroup;
	private PropGroup mPropGroup;
	private GameEndGroup mGameEndGroup;
	private CrackerSprite mCrackerSprite;
	private UpdateCheck mUpdateCheck;
	/**
	 * Gates taps and the clock; false until startMyGame and false again after setGameOver.
	 */
	private boolean isPlayingGame;
	private boolean isPass;

	public GameScene(GameActivity pActivity) {
		mActivity = pActivity;
		// Attach order fixes child indexes: playfield 0, score 1, clock 2 and bomb button 3, which
		// the tests rely on.
		mWholeGroup = new WholeGroup(0, 0, this);
		attachChild(mWholeGroup);
		mScoreGroup = new ScoreGroup(10, 10, pActivity);
		attachChild(mScoreGroup);
		mTimeGroup = new TimeGroup(700, 10, this);
		attachChild(mTimeGroup);
		// UpdateCheck has to exist before PropGroup, whose bomb click calls it.
		mUpdateCheck = new UpdateCheck(this);
		mPropGroup = new PropGroup(730, 410, this, mUpdateCheck);
		attachChild(mPropGroup);
		// Built now but not attached; centred on the camera's (400, 240).
		mGameEndGroup = new GameEndGroup(0, 0);
		mGameEndGroup.setCentrePosition(getCentreX(), getCentreY());
		mCrackerSprite = new CrackerSprite(this);
		// In the tests the countdown shows tiles 2, 1, 0 and play begins about 3 s after launch.
		new RedyGo(this).startCountDown();
		setOnSceneTouchListener(new IOnSceneTouchListener() {
			@Override
			public boolean onSceneTouchEvent(Scene pScene, float pX, float pY) {
				// Taps before the countdown ends or after the level ends do nothing, but the touch
				// is still consumed.
				if (isPlayingGame) {
					mWholeGroup.getRodHookGroup().startShootHook(SHOOT_SPEED);
				}
				return true;
			}
		});
	}

	public void startMyGame() {
		isPlayingGame = true;
		registerUpdateHandler(mUpdateCheck);
		mWholeGroup.getRodHookGroup().startRotation(true);
		mTimeGroup.start();
		for (BaseMineralSprite mineral : mWholeGroup.getMineralGroup().getMineralList()) {
			mineral.move();
		}
	}

	public void setGameOver(boolean pIsPass) {
		// Cleared first, so the clock and taps stop before the result runs.
		isPlayingGame = false;
		mWholeGroup.getRodHookGroup().stopRotation(true);
		setPass(pIsPass);
		setResult();
	}

	public void setPass(boolean pIsPass) {
		isPass = pIsPass;
	}

	/**
	 * Pass: stores the score and the next level, plays the crackers and starts the next level 2 s
	 * later. Fail: shows the lost-level dialog with the shortfall.
	 */
	public void setResult() {
		if (isPass) {
			// Score is stored before level, and the next scene reads both; passing level 1 with
			// 1000 stores score 1000 and level 2.
			Shared.setScore(mActivity, mScoreGroup.getCurScore());
			Shared.setLevel(mActivity, Shared.getLevel(mActivity) + 1);
			mCrackerSprite.playCracker();
			// A one-shot 2 s timer; startLevel then builds a fresh scene from the stored values.
			registerUpdateHandler(new TimerHandler(2, false, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					mActivity.startLevel();
				}
			}));
		} else {
			// At level 2, the target 2000 minus a score of 800 gives 1200.
			int decScore = mScoreGroup.getTargetScore() - mScoreGroup.getCurScore();
			GameLostGroup gameLostGroup = new GameLostGroup(0, 0, this);
			gameLostGroup.setCentrePosition(getCentreX(), getCentreY());
			gameLostGroup.updateDecScore(decScore);
			gameLostGroup.defaultSelected(decScore);
			// Attached last, so it is the scene's top child.
			attachChild(gameLostGroup);
		}
	}

	public void showToast(String pText) {
		Toast.makeText(mActivity, pText, Toast.LENGTH_SHORT).show();
	}

	public float getCentreX() {
		// Camera(0, 0, 800, 480) gives 400 here and 240 below.
		return mActivity.getCamera().getCenterX();
	}

	public float getCentreY() {
		return mActivity.getCamera().getCenterY();
	}

	public GameActivity getActivity() {
		return mActivity;
	}

	public List<Integer> getRightBuyIndexs() {
		return mActivity.getRightBuyIndexs();
	}

	public boolean isPlayingGame() {
		return isPlayingGame;
	}

	public WholeGroup getmWholeGroup() {
		return mWholeGroup;
	}

	public ScoreGroup getmScoreGroup() {
		return mScoreGroup;
	}

	public TimeGroup getmTimeGroup() {
		return mTimeGroup;
	}

	public PropGroup getmPropGroup() {
		return mPropGroup;
	}

	public GameEndGroup getmGameEndGroup() {
		return mGameEndGroup;
	}
}
