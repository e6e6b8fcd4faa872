/*
 * Drives the rod and hook as one group that rotates about (3,0). startRotation loops a swing
 * modifier and sets hookState 0. startShootHook acts only from state 0: it stops that swing and
 * stretches the hidden reference rod's Y scale from 0.3 to 6.5. startRewind sets state 2 and
 * scales the rod from its current value back to 0.3 over a duration derived from the speed. Swing
 * time depends on the saved level, and the shoot and rewind speeds rise by half when the scene's
 * bought-item set contains 4.
 */
package com.obdeto.goldenminer.entity;

import android.util.Log;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.tool.MusicsManager;
import com.obdeto.goldenminer.util.Shared;

import java.util.Arrays;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

public class RodHookGroup extends ViewGroupEntity{
	private GameScene mGameScene;
	
	private HookSprite hookSprite;//钩子精灵
	private PackerSprite bombEffectSprite;//炸药效果
	
	private PackerSprite catchStateSprite; //捕获状态精灵
	private RodSprite rodReferenceSprite;//泥巴参考精灵
	private RodSprite rodNewSprite;//泥巴新精灵
	/**
	 * 0 表示摇摆  1表示射出  2 表示回退
	 */
	private int hookState = -1;
	/**
	 * Holds the reference rod's Y scale at the moment the rewind began; it is the start value of
	 * rewindScaleModifier.
	 */
	private float rewindScale=1;//收回的缩放比例
	
	private float shootSpeed;
	private float rewindSpeed;
	//射出
	private ScaleModifier shootScaleModifier;
	//回退
	private ScaleModifier rewindScaleModifier;
	
	/**
	 * Both loops are built once in initModifier and reused by every startRotation and stopRotation
	 * call.
	 */
	private LoopEntityModifier mClockwiseModifier;
	private LoopEntityModifier mAnticlockwiseModifier;
	/**
	 * Remembers the direction passed to startRotation, so startShootHook unregisters the same
	 * modifier that was registered.
	 */
	private boolean mIsClockwise;
	public RodHookGroup(float pX, float pY,GameScene pGameScene) {
		super(pX, pY);
		// mGameScene must be set before initModifier runs, because initModifier reads the current
		// level through the scene's activity.
		mGameScene = pGameScene;
		this.setRotationCenter(3, 0);
		initModifier();
		initView();
	}

	private void initView(){
		rodReferenceSprite = new RodSprite(0, 0, "lack");
		attachChild(rodReferenceSprite);
		// Scaling from the top edge keeps the rod's top fixed, so a change to scaleY lengthens it
		// downward; 0.3 is the retracted length where shooting starts and rewinding ends.
		rodReferenceSprite.setScaleCenterY(0);
		rodReferenceSprite.setScaleY(0.3f);
		rodReferenceSprite.setVisible(false);
		rodNewSprite = new RodSprite(0, 0, "lack_new");
		attachChild(rodNewSprite);
		rodNewSprite.setHeight(0);
		bombEffectSprite = new PackerSprite(-31, 0, "game_tnt");
		attachChild(bombEffectSprite);
		bombEffectSprite.setVisible(false);
		bombEffectSprite.setIgnoreUpdate(true);
		catchStateSprite = new PackerSprite(-29, 0, "mine_catch_state");
		attachChild(catchStateSprite);
		catchStateSprite.setVisible(false);
		catchStateSprite.setIgnoreUpdate(true);
		
		hookSprite = new HookSprite(-15, 0, "hook",this);
		// Places the hook 5 px above the bottom of the retracted rod, which is 0.3 of its full
		// height.
		hookSprite.setTopPositionY(rodReferenceSprite.getHeightScaled() - 5);
		attachChild(hookSprite);
	}
	
	public void setCatchState(boolean isCatch,int index){
		// Swaps the hook for the catch-state sprite; the hidden sprite also stops updating, and
		// index picks the frame shown.
		hookSprite.setVisible(!isCatch);
		catchStateSprite.setVisible(isCatch);
		catchStateSprite.setIgnoreUpdate(!isCatch);
		catchStateSprite.setCurrentTileIndex(index);
	}
	
	private void initModifier(){
		// Half-swing time in seconds by level: up to 10 gives 2.1, 11 to 20 gives 1.9, 21 to 50
		// gives 1.7 and above 50 gives 1.5; level 25 gives 1.7 s per pass and 3.4 s per full loop.
		float duration=2.1f;
		int curLevel=Shared.getLevel(mGameScene.getActivity());
		if (curLevel>10&&curLevel<=20) {
			duration=1.9f;
		}else if(curLevel>20&&curLevel<=50){
			duration=1.7f;
		}else if(curLevel>50){
			duration=1.5f;
		}
		
		Log.d("tag", "铁钩转动时间duration:"+duration);
		// Both loops sweep between -85 and 85 degrees and differ only in the end they start from.
		SequenceEntityModifier clockwiseAction = new SequenceEntityModifier(
				new RotationModifier(duration, -85, 85), new RotationModifier(
						duration, 85, -85));
		mClockwiseModifier = new LoopEntityModifier(clockwiseAction);
		
		SequenceEntityModifier anticlockwiseAction = new SequenceEntityModifier(
						new RotationModifier(duration, 85, -85), new RotationModifier(
								duration, -85, 85));
		mAnticlockwiseModifier = new LoopEntityModifier(anticlockwiseAction);
		
	}
	private  LoopEntityModifier getModifier(boolean isClockwise){
		return isClockwise?mClockwiseModifier:mAnticlockwiseModifier;
	}
	
	public void startRotation(boolean isClockwise){
		hookState = 0;
		mIsClockwise = isClockwise;
		this.registerEntityModifier(getModifier(isClockwise));
	}
	public void stopRotation(boolean isClockwise){
		this.unregisterEntityModifier(getModifier(isClockwise));
	}
	
	public void startShootHook(float speed){
		// Item index 4 in the bought set multiplies the speed by 1.5; shootSpeed is stored even
		// when the state check below rejects the shot.
		if (mGameScene.getRightBuyIndexs().contains(4)) {
			speed*=1.5f;
		}
		shootSpeed=speed;
		// Duration is distance over speed, where the distance is 6.2 rod heights (scale 0.3 to
		// 6.5); height 100 and speed 200 give 3.1 s, or about 2.07 s with the boost.
		float pShootDuration = rodReferenceSprite.getHeight()*6.2f/speed;
		// A shot only starts while the rod is swinging; a call during a shot or a rewind only
		// updates shootSpeed.
		if (hookState==0) {
			MusicsManager.getInstance().playSound(5);
			hookState=1;
			stopRotation(mIsClockwise);
			shootScaleModifier=new ScaleModifier(pShootDuration, 1.0f, 1.0f, 0.30f, 6.5f);
			rodReferenceSprite.registerEntityModifier(shootScaleModifier);
		}
	}

	public void stopShootHook(){
		rodReferenceSprite.unregisterEntityModifier(shootScaleModifier);
	}
	
	public void startRewind(float speed) {
		float speedBig=20;
		float speedMiddle=60.000004f;
		float speedSmall=90;
		float pTimerSeconds=-1;
		// The rewind sound timing is picked by exact equality against three speeds, using the
		// value before any boost; any other speed passes -1 to swingPlay.
		if (speed==speedBig) {
			pTimerSeconds=0.8f;
		}else if (speed==speedMiddle) {
			pTimerSeconds=0.6f;
		}else if (speed==speedSmall) {
			pTimerSeconds=0.5f;
		}
		MusicsManager.getInstance().swingPlay(mGameScene, pTimerSeconds);
		if (mGameScene.getRightBuyIndexs().contains(4)) {
			speed*=1.5f;
		}
		rewindSpeed=speed;
		rewindScale = rodReferenceSprite.getScaleY();
		// Covers only the remaining stretch back to 0.3 at the boosted speed; height 100, scaleY
		// 3.3 and speed 60 give 100 × 3 / 60 = 5 s.
		float pRewindDuration =rodReferenceSprite.getHeight()*(rewindScale-0.3f)/speed;
		// This method leaves shootScaleModifier registered; stopShootHook is the separate call
		// that removes it.
		hookState = 2;
		rewindScaleModifier = new ScaleModifier(pRewindDuration, 1.0f,
				1.0f, rewindScale, 0.3f);
		rodReferenceSprite.registerEntityModifier(rewindScaleModifier);
	}
	
	public void stopRewind(){
		rodReferenceSprite.unregisterEntityModifier(rewindScaleModifier);
	}
	 
	//play bomb effect
	public void playBombEffect() {
		bombEffectSprite.setVisible(true);
		bombEffectSprite.setIgnoreUpdate(false);
		// Seven 50 ms frames make a 350 ms one-shot blast; when it ends, the listener hides the
		// sprite and stops its updates again.
		long[] frameDurations = new long[7];
		Arrays.fill(frameDurations, 50);
		bombEffectSprite.animate(frameDurations, false, new AnimatedSprite.IAnimationListener() {
					@Override
					public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
						bombEffectSprite.setVisible(false);
						bombEffectSprite.setIgnoreUpdate(true);
					}
				});
		
	}

	public RodSprite getRodSprite() {
		return rodReferenceSprite;
	}
	
	public HookSprite getHookSprite() {
		return hookSprite;
	}
	
	/**
	 * Returns -1 until startRotation first runs, and 0, 1 or 2 after that, as noted on the field.
	 */
	public int getHookState() {
		return hookState;
	}
	
	public float getShootSpeed() {
		return shootSpeed;
	}

	public float getRewindSpeed() {
		return rewindSpeed;
	}

	public PackerSprite getBombEffectSprite() {
		return bombEffectSprite;
	}

	public PackerSprite getCatchStateSprite() {
		return catchStateSprite;
	}
	
	public RodSprite getRodNewSprite() {
		return rodNewSprite;
	}

	
}
