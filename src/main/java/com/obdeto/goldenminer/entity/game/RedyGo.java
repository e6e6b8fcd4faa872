/*
 * Runs the pre-game countdown: after startCountDown, a 0.5 s repeating timer decrements countNum
 * from 5. Even values show frame countNum/2 with a shrink from 1.3 to 0.8 over one tick, and odd
 * values hide it. At -1 the timer is removed and the scene's game starts.
 */
package com.obdeto.goldenminer.entity.game;

import android.util.Log;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.goldenminer.scene.GameScene;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.ScaleModifier;

public class RedyGo implements ITimerCallback {
	private int countNum;
	private PackerSprite countDownNumSprite;
	private GameScene mGameScene;
	private TimerHandler mUpdateTimer;
	public RedyGo(GameScene pGameScene) {
		countNum=5;
		mGameScene=pGameScene;
		initView();
		initTimerHandler();
	}

	private void initView(){
		countDownNumSprite = new PackerSprite(0, 0, "font_Rc");
		countDownNumSprite.setCentrePosition(mGameScene.getCentreX(), mGameScene.getCentreY());
		countDownNumSprite.setVisible(false);
		mGameScene.attachChild(countDownNumSprite);
	}
	private void initTimerHandler(){
		mUpdateTimer=new TimerHandler(0.5f, true, this);
	}
	
	public void startCountDown(){
		mGameScene.registerUpdateHandler(mUpdateTimer);
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		countNum--;
		// The ticks give 4 → frame 2, 3 hidden, 2 → frame 1, 1 hidden, 0 → frame 0, then -1, which
		// Java's remainder makes odd, so six ticks span 3 s.
		if (countNum%2==0) {
			countDownNumSprite.setVisible(true);
			countDownNumSprite.setCurrentTileIndex(countNum/2);
			countDownNumSprite.registerEntityModifier(new ScaleModifier(0.5f, 1.3f, 0.8f));
		}else {
			countDownNumSprite.setVisible(false);
			countDownNumSprite.clearEntityModifiers();
		}
		
		if (countNum==-1) {
			countDownNumSprite.setVisible(false);
			countDownNumSprite.clearEntityModifiers();
			
			mGameScene.unregisterUpdateHandler(mUpdateTimer);
			Log.d("tag", "--start game--");
			mGameScene.startMyGame();
		}
		
	}

}
