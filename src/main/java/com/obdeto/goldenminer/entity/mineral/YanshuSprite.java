/*
 * Moves an animal across the mineral group and turns it around at randomly picked x bounds. The
 * constructor attaches a hidden companion sprite that faces the other way. After move() registers
 * the physics handler, each frame copies this sprite's position onto the companion. When x passes
 * the active bound, the frame swaps which of the two is visible and animating, reverses the
 * velocity with a new random speed, flips catchStateIndex between 37 and 38, and re-picks the
 * opposite bound. remove() detaches only the companion.
 */
package com.obdeto.goldenminer.entity.mineral;

import android.util.Log;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.goldenminer.entity.MineralGroup_new;
import com.obdeto.goldenminer.res.Regions;

import java.util.Random;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;

public class YanshuSprite extends AnimalSprite {
	public PhysicsHandler mPhysicsHandler;
	private PackerSprite animalRight;
	private PackerSprite animalLeft;
    private boolean isLeft;
    /**
     * Both turn-around bounds start as random picks from the inherited rights and lefts arrays.
     * Each is re-picked only after the sprite turns at the other bound, so every lap uses a fresh
     * turning point.
     */
    float right=rights[new Random().nextInt(rights.length)];
    float left=lefts[new Random().nextInt(lefts.length)];
	private MineralGroup_new mineralGroup_new;

	public YanshuSprite(float pX, float pY, String pPackerTiledTextureRegionIndexStr,MineralGroup_new mineralGroup_new) {
		super(pX, pY, pPackerTiledTextureRegionIndexStr);
		this.mineralGroup_new=mineralGroup_new;
		mPhysicsHandler = new PhysicsHandler(this);
		this.score = 2;
		this.speedNormal = 90;
		this.catchStateIndex = 37;
		this.soundIndex = 28;
		// a hidden sprite facing the other way is kept in sync and shown when the direction flips
		if (pPackerTiledTextureRegionIndexStr == Regions.YANSHU_LEFT) {
			this.catchStateIndex = 37;
			animalRight = new PackerSprite(0, 0, Regions.YANSHU_RIGHT);
			animalRight.setVisible(false);
			mineralGroup_new.attachChild(animalRight);
			isLeft=true;
		}else{
			// The other facing starts at catch state 38. Each turn swaps 37 and 38, so the value
			// is 37 while the YANSHU_LEFT image shows and 38 while the YANSHU_RIGHT image shows.
			this.catchStateIndex=38;
			animalLeft = new PackerSprite(0,0, Regions.YANSHU_LEFT);
			animalLeft.setVisible(false);
			mineralGroup_new.attachChild(animalLeft);
			isLeft=false;
		}
	}

	@Override
	public void move() {
		// The constructor creates exactly one companion, so only one branch runs. A sprite built
		// from YANSHU_LEFT starts with velocity speeds[index], any other with its negation, and
		// the speed and animation duration share one random index.
		if(animalRight!=null){
			int index=new Random().nextInt(speeds.length);
			mPhysicsHandler.setVelocityX(speeds[index]);
			this.animate(animateDurations[index]);
		}
		
		if(animalLeft!=null){
			int index=new Random().nextInt(speeds.length);
			mPhysicsHandler.setVelocityX(-speeds[index]);
			this.animate(animateDurations[index]);
		}
		// The velocity set above has no effect until the handler is registered.
		registerUpdateHandler(mPhysicsHandler);
	}

	@Override
	public void remove() {
		// Only the companion created in the constructor is detached here.
		if(animalRight!=null){
			mineralGroup_new.detachChild(animalRight);
		}
		
		if(animalLeft!=null){
			mineralGroup_new.detachChild(animalLeft);
		}

	}

	@Override
	public int getScore() {
		return this.score;
	}

	@Override
	public float getSpeedNormal() {
		return speedNormal;
	}

	@Override
	public int getCatchStateIndex() {
		return catchStateIndex;
	}

	@Override
	public int getSoundIndex() {
		return soundIndex;
	}

	@Override
	public boolean isLeft() {
		return isLeft;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if(animalRight!=null){
			// The companion is placed on this sprite every frame, so the image that shows sits at
			// the same position and the swap at a bound does not jump.
			animalRight.setPosition(this);
			// Example: with right = 400, the first frame with getX() above 400 hides this sprite,
			// shows the companion, reverses the velocity and picks a new left bound. The velocity
			// stays on this sprite's handler, so the hidden sprite keeps driving the motion and
			// the companion follows it.
			if (isLeft && this.getX() >right) {
				setVisible(false);
				animalRight.setVisible(true);
				int index=new Random().nextInt(speeds.length);
				mPhysicsHandler.setVelocityX(-speeds[index]);
				stopAnimation();
				animalRight.animate(animateDurations[index]);
				catchStateIndex=38;
				isLeft=false;
				left=lefts[new Random().nextInt(lefts.length)];
				Log.v("tag", "一开始从左往右--换方向--从右往左");
			}else if(!isLeft && this.getX() <left){
				setVisible(true);
				animalRight.setVisible(false);
				catchStateIndex=37;
				int index=new Random().nextInt(speeds.length);
				mPhysicsHandler.setVelocityX(speeds[index]);
				animalRight.stopAnimation();
				this.animate(animateDurations[index]);
				isLeft=true;
				right=rights[new Random().nextInt(rights.length)];
				Log.v("tag", "一开始从左往右--换方向--从左往右");
			}
		}else if(animalLeft!=null){
			// This mirrors the branch above for a sprite built from the other region. Its first
			// turn comes at the left bound, and later turns alternate with the right bound.
			animalLeft.setPosition(this);
			if (!isLeft && this.getX() <left) {
				setVisible(false);
				animalLeft.setVisible(true);
				catchStateIndex=37;
				isLeft=true;
				int index=new Random().nextInt(speeds.length);
				mPhysicsHandler.setVelocityX(speeds[index]);
				
				stopAnimation();
				animalLeft.animate(animateDurations[index]);
				right=rights[new Random().nextInt(rights.length)];
				Log.d("tag", "一开始由右往左--换方向-由左往右");
			}else if(isLeft && this.getX() >right){
				setVisible(true);
				animalLeft.setVisible(false);
				catchStateIndex=38;
				isLeft=false;
				int index=new Random().nextInt(speeds.length);
				mPhysicsHandler.setVelocityX(-speeds[index]);
				animalLeft.stopAnimation();
				this.animate(animateDurations[index]);
				left=lefts[new Random().nextInt(lefts.length)];
				Log.d("tag", "一开始由右往左--换方向-由右往左");
			}
		}
	}
}
