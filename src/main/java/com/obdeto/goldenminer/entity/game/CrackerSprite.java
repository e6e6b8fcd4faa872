/*
 * Manages four one-shot firework sprites that are added straight to the game scene at fixed
 * positions and hidden on creation. playCracker fires them in a staggered order from a worker
 * thread. onTimePassed steps through three of them with a repeating TimerHandler whose interval
 * changes on each tick. Each burst goes through setAnimation, which shows the sprite, plays a
 * sound, runs its frames once and then hides the sprite again.
 */
package com.obdeto.goldenminer.entity.game;

import android.util.Log;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.tool.MusicsManager;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

public class CrackerSprite implements ITimerCallback {
	private GameScene mGameScene;

	private PackerSprite crackerYellowLeft;
	private PackerSprite crackerYellowRight;
	private PackerSprite crackerRedLeft;
	private PackerSprite crackerRedRight;
	
	/**
	 * Tick counter for onTimePassed; it only increases, so ticks after the third match no branch.
	 */
	private int count;
	private TimerHandler mTimerHandler;
	public CrackerSprite(GameScene pGameScene) {
		mGameScene = pGameScene;
		initView();
		setCrackerVisible(false);
	}

	private void initView() {
		crackerYellowLeft=new PackerSprite(29, 34, "cracker");
		mGameScene.attachChild(crackerYellowLeft);
		
		crackerYellowRight=new PackerSprite(518, 152, "cracker");
		mGameScene.attachChild(crackerYellowRight);
		
		crackerRedLeft=new PackerSprite(160, 223, "cracker_red");
		mGameScene.attachChild(crackerRedLeft);
		
		crackerRedRight=new PackerSprite(361, 0, "cracker_red");
		mGameScene.attachChild(crackerRedRight);
	}
	
	private void setCrackerVisible(boolean pVisible){
		crackerYellowLeft.setVisible(pVisible);
		crackerYellowRight.setVisible(pVisible);
		crackerRedLeft.setVisible(pVisible);
		crackerRedRight.setVisible(pVisible);
	}
	
	/**
	 * Order and gaps: red left, 500 ms, yellow right, 300 ms, yellow left, 60 ms, red right.
	 * The worker thread only keeps the gaps; each burst runs on the engine's update thread.
	 */
	public void playCracker(){
		// play the four crackers one after another from a background thread
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Per-frame durations differ by burst: 80, 100, 90 and 80 ms.
				setAnimation(crackerRedLeft,80);
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				setAnimation(crackerYellowRight,100);
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				setAnimation(crackerYellowLeft,90);
				try {
					Thread.sleep(60);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				setAnimation(crackerRedRight,80);
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
			}
		}).start();
		
	}
	
	private void setAnimation(final PackerSprite pSprite, final long pFrameDurationEach){
		// Posting to the update thread keeps the visibility, sound and animation changes on the
		// engine's thread, whichever thread calls this method.
		mGameScene.getActivity().getEngine().runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				pSprite.setVisible(true);
				MusicsManager.getInstance().playSound(22);
				pSprite.animate(pFrameDurationEach, false, new AnimatedSprite.IAnimationListener(){
					@Override
					public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
						pSprite.setVisible(false);
						// Resetting to frame 0 makes the next burst of this sprite start from its
						// first frame.
						pSprite.setCurrentTileIndex(0);
					}
				});
			}
		});
	}
	
	private void initTimerHandler(){
		// Fires first after 0.5 s and repeats until onTimePassed unregisters it from the scene.
		mTimerHandler=new TimerHandler(0.5f, true, this);
	}
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		Log.d("tag", "onTimePassed Thread: "+Thread.currentThread().getName());
		// Ticks 1, 2 and 3 play yellow right, yellow left and red right, and change the next
		// interval to 0.3 s and then 0.1 s; the third tick removes the handler.
		count++;
		if (count==1) {
			setAnimation(crackerYellowRight,80);
			mTimerHandler.setTimerSeconds(0.3f);
		}else if (count==2) {
			setAnimation(crackerYellowLeft,100);
			mTimerHandler.setTimerSeconds(0.1f);
		}else if (count==3) {
			setAnimation(crackerRedRight,100);
			mGameScene.unregisterUpdateHandler(mTimerHandler);
		}
	}

}
