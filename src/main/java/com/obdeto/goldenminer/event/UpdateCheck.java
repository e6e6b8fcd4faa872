/*
 * Drives the per-frame game state from the hook state read off RodHookGroup. While the hook shoots
 * (1), it looks for a collided mineral and rewinds the hook once it leaves the camera view. Once a
 * target is found, a single catch reaction sets the miner pose, the rewind speed and the hook
 * state, or triggers a TNT explosion. When the rewinding rod (2) is short enough, it scores the
 * target, resets the hook and bomb button, and restarts rotation. The game ends when the mineral
 * list empties or the time runs out with the hook idle, and bombTargetSprite clears the shared
 * target.
 */
package com.obdeto.goldenminer.event;

import android.util.Log;

import com.obdeto.goldenminer.entity.HookSprite;
import com.obdeto.goldenminer.entity.MineralGroup_new;
import com.obdeto.goldenminer.entity.RodHookGroup;
import com.obdeto.goldenminer.entity.RodSprite;
import com.obdeto.goldenminer.entity.mineral.BaseMineralSprite;
import com.obdeto.goldenminer.entity.mineral.BigGoldSprite;
import com.obdeto.goldenminer.entity.mineral.BigRockSprite;
import com.obdeto.goldenminer.entity.mineral.TNTSprite;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.tool.MusicsManager;
import com.obdeto.goldenminer.util.Shared;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * 该类只用来做更新游戏中的数据
 * 
 */

public class UpdateCheck implements IUpdateHandler {

	/**
	 * The hook state is refreshed every frame. Here 1 is treated as shooting, 2 as rewinding and 0
	 * as idle by the time-out check.
	 */
	private int hookState = 0;
	float toX = 0, toY = 0, fromX = 0, fromY = 0;
	int count = 0;
	// 用来表示当前击落到的矿物
	private BaseMineralSprite targetSprite;
	private GameScene mGameScene;
	private RodHookGroup mRodHookGroup;
	private HookSprite mHookSprite;
	private RodSprite mRodSprite;
	private MineralGroup_new mMineralGroup;
	/**
	 * This flag makes the catch reaction below run once per target. It is cleared when the rod
	 * finishes retracting.
	 */
	private boolean isCatchHandled;

	@Override
	public void reset() {

	}

	/**
	 * Group references are cached once, so the scene's whole group must already be built when this
	 * runs.
	 */
	public UpdateCheck(GameScene pGameScene) {
		mGameScene = pGameScene;
		mRodHookGroup = mGameScene.getmWholeGroup().getRodHookGroup();
		mHookSprite = mGameScene.getmWholeGroup().getRodHookGroup()
				.getHookSprite();
		mRodSprite = mGameScene.getmWholeGroup().getRodHookGroup()
				.getRodSprite();
		mMineralGroup = mGameScene.getmWholeGroup().getMineralGroup();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		hookState = mRodHookGroup.getHookState();
		if (hookState == 1) {// 如果在发射钩子
			if (targetSprite == null) {
				// A collision is looked up only while no target is held, so the first mineral hit
				// stays the target for the whole trip.
				targetSprite = mMineralGroup.checkCollide(mHookSprite);
			}
			// If the hook leaves the camera without a catch, it rewinds at the fixed speed 257.
			if (mGameScene.getActivity().getCamera()
					.isRectangularShapeVisible(mRodHookGroup.getHookSprite()) == false) {
				mRodHookGroup.stopShootHook();
				mRodHookGroup.startRewind(257);
				mGameScene.getmWholeGroup().getMinerSprite().rewindState();
			}
		}
		if (hookState == 2
				&& mRodHookGroup.getRodSprite().getScaleY() <= 0.305f) {// 如果在收钩子
			MusicsManager.getInstance().swingPause(mGameScene);
			mGameScene.getmWholeGroup().getMinerSprite().normalState();
			if (targetSprite != null) {
				mGameScene.getmScoreGroup().updateCurScore(targetSprite);// 计算分数
				// 重置钩子抓取状态
				mRodHookGroup.setCatchState(false, 0);
				// 重置后炸药按钮变为不可用
				mGameScene.getmPropGroup().getBombButton().setEnabled(false);
				mGameScene.getmPropGroup().getBombButton().setCurrentTileIndex(1);
			}
			// Clearing both the flag and the target lets the next shot catch again.
			isCatchHandled = false;
			targetSprite = null;
			mRodHookGroup.stopRewind();
			mRodHookGroup.startRotation(true);
			// 每收回一个物件，重置钩子状态为正常。
			mGameScene.getmWholeGroup().getRodHookGroup().getHookSprite()
					.setCurrentTileIndex(0);
			// An emptied mineral list ends the game even with time left.
			if (mMineralGroup.getMineralList().size() <= 0) {
				setGameResult();
			}
		}
		// This runs in the same frame the target is set above, so the hook reacts at once.
		if (targetSprite != null && isCatchHandled == false) {
			// 抓到矿物后钩子动画
			mGameScene.getmWholeGroup().getRodHookGroup().getHookSprite()
					.animate(new long[] { 100, 100 }, 1, 2, 0);
			isCatchHandled = true;
			if (targetSprite instanceof BigRockSprite
					|| targetSprite instanceof BigGoldSprite) {
				mGameScene.getmWholeGroup().getMinerSprite().strenuousState();
			} else {
				mGameScene.getmWholeGroup().getMinerSprite().rewindState();
			}
			mRodHookGroup.stopShootHook();
			// The rewind speed comes from the target, for example 90 from YanshuSprite.
			mRodHookGroup.startRewind(targetSprite.getSpeedNormal());
			if (targetSprite instanceof TNTSprite) {
				// For TNT the hook is marked empty and the bomb button is left alone. targetSprite
				// stays set, so the retraction still passes it to updateCurScore.
				mMineralGroup.checkExplodeByTNT((TNTSprite) targetSprite);
				mRodHookGroup.setCatchState(false, 0);// 钩子没东西,传进当前钩子的状态
				Log.i("tag", "targetSprite instanceof TNTSprite如果碰到的是 炸弹");
			} else {
				mRodHookGroup.setCatchState(true,
						targetSprite.getCatchStateIndex());// 钩子获取到一个东西而且开始收回了
				// 当前炸弹数量大于0的
				if (Shared.getBombNum(mGameScene.getActivity()) > 0) {
					mGameScene.getmPropGroup().getBombButton()
							.setEnabled(true);
					mGameScene.getmPropGroup().getBombButton()
							.setCurrentTileIndex(0);
				}
			}
			// 播放声音
			MusicsManager.getInstance().playSound(
					targetSprite.getSoundIndex());
		}
		int timeCount = mGameScene.getmTimeGroup().getTimeCount();
		// 游戏结束
		if (timeCount == 0 && hookState == 0
				&& mGameScene.isPlayingGame()) {
			setGameResult();
		}
	}

	private void setGameResult() {
		boolean isPass;
		// A score equal to the target counts as a pass. Example: 650 against a target of 650 wins.
		if (mGameScene.getmScoreGroup().getCurScore() >= mGameScene
				.getmScoreGroup().getTargetScore()) {
			isPass = true;
			MusicsManager.getInstance().playSound(25);
			mGameScene.getmWholeGroup().getMinerSprite().winState();
		} else {
			isPass = false;
			MusicsManager.getInstance().playSound(24);
			mGameScene.getmWholeGroup().getMinerSprite().cryState();
		}
		mGameScene.setGameOver(isPass);
	}

	/**
	 * Clearing the target means the retraction scores nothing, and the hook is marked empty.
	 */
	public void bombTargetSprite() {
		mRodHookGroup.setCatchState(false, 0);// 钩子没东西,传进当前钩子的状态
		MusicsManager.getInstance().playSound(0);
		targetSprite = null;
	}

	/**
	 * Returns null while nothing is caught.
	 */
	public BaseMineralSprite getTargetSprite() {
		return targetSprite;
	}
}
