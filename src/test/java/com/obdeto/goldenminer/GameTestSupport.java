/*
 * Drives GameActivity under Robolectric on the paused main looper. Tests move fake time forward
 * with idle and tap camera coordinates converted to view pixels. They read state back through the
 * scene's getters and tile indexes, and read sound plays through reflection into the SoundPool
 * shadow. The helpers assume the layout GameScene builds, with the rod pivot at (400, 75).
 */
package com.obdeto.goldenminer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obdeto.goldenminer.entity.RodHookGroup;
import com.obdeto.goldenminer.entity.mineral.BaseMineralSprite;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.tool.MusicsManager;

import java.time.Duration;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Launches the game and plays it as a player would: waits on its clock and taps its view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestSupport {
	protected GameActivity activity;

	protected GameActivity launch() {
		return launch(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
	}

	protected GameActivity launch(Intent pIntent) {
		// setup takes the activity through create, start and resume.
		activity = Robolectric.buildActivity(GameActivity.class, pIntent).setup().get();
		return activity;
	}

	/** Launches and lets the 3 s countdown run into play. */
	protected GameScene play() {
		launch();
		// 3200 ms covers the 3 s countdown with 200 ms to spare.
		idle(3200);
		return scene();
	}

	protected GameScene scene() {
		return (GameScene) activity.getEngine().getScene();
	}

	protected RodHookGroup rod() {
		return scene().getmWholeGroup().getRodHookGroup();
	}

	protected static void idle(long pMillis) {
		// Moves the main looper's fake clock forward by pMillis and runs whatever falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	/** A tap at camera coordinates (800 x 480) on the activity's view. */
	protected void tap(float pX, float pY) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Scales to pixels: on a 1600 × 960 view, tap(400, 240) lands at (800, 480).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				pX * view.getWidth() / 800, pY * view.getHeight() / 480, 0));
	}

	protected void tapOn(RectangularShape pShape) {
		float[] bounds = pShape.getSceneBounds();
		// Treats the bounds as left, top, right, bottom and taps the middle.
		tap((bounds[0] + bounds[2]) / 2, (bounds[1] + bounds[3]) / 2);
	}

	protected List<BaseMineralSprite> minerals() {
		return scene().getmWholeGroup().getMineralGroup().getMineralList();
	}

	/** Waits until the swinging rod points at pX, pY of the scene. */
	protected void aim(float pX, float pY) {
		// 0° points straight down; the point (300, 175) gives atan2(100, 100) = 45°.
		double angle = Math.toDegrees(Math.atan2(-(pX - 400), pY - 75));
		// Polls every 20 ms for up to 10 s, until the rod is within 1° of the target.
		for (int i = 0; i < 500 && Math.abs(rod().getRotation() - angle) > 1; i++) {
			idle(20);
		}
	}

	protected void shootAt(float pX, float pY) {
		aim(pX, pY);
		// Any tap shoots while the game is playing, so the centre is enough.
		tap(400, 240);
	}

	protected void idleUntilHookState(int pState) {
		// Gives up after 2000 polls, which is 40 s.
		for (int i = 0; i < 2000 && rod().getHookState() != pState; i++) {
			idle(20);
		}
	}

	/** The digits that a NumGroup shows, read off its tiles. */
	protected static String shown(Entity pNumGroup) {
		StringBuilder digits = new StringBuilder();
		for (int i = 0; i < pNumGroup.getChildCount(); i++) {
			// Tile i shows digit i, so the tiles read back as the number.
			digits.append(((AnimatedSprite) pNumGroup.getChild(i)).getCurrentTileIndex());
		}
		return digits.toString();
	}

	/**
	 * CrackerSprite's own thread hands its bursts, each with its sound, to the engine for about 1 s
	 * after a pass; waits it out and runs them.
	 */
	protected static void waitForCrackers() throws InterruptedException {
		Thread.sleep(1200);
		// sleep lets the cracker thread post its work; idle then runs that work without moving the
		// clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Plays that reached Android's SoundPool. */
	protected static int soundsPlayed() {
		// Reflection reaches the private pool and the shadow's record of plays.
		SoundPool pool = ReflectionHelpers.getField(MusicsManager.getInstance(), "mSoundPool");
		List<?> played = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
		return played.size();
	}
}
