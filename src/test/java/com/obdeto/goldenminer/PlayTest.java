/*
 * Plays short scripted rounds and checks what follows a shot: the hook goes out (hook state 1),
 * comes back with or without a catch (state 2) and swings again (state 0), with score, sounds,
 * sprite tiles and stored counts checked on the way. Sounds and rod scale are measured against
 * values read just before, and the class comment's mineral numbers are indexes into minerals(),
 * which a test may move with setPosition.
 */
package com.obdeto.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdeto.engine.entity.view.widget.ButtonEntity;
import com.obdeto.goldenminer.entity.MinerSprite;
import com.obdeto.goldenminer.entity.RodHookGroup;
import com.obdeto.goldenminer.entity.mineral.BaseMineralSprite;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.util.Shared;

import java.util.ArrayList;
import java.util.Arrays;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Minerals: 0 big gold below the rod, 1 big gold left, 2 big rock, 3 TNT, 4 big rock by it, 5 and 6 moles. */
public class PlayTest extends GameTestSupport {
	/**
	 * Follows one catch of gold 0: it leaves the list on contact, the catch sprite shows its tile
	 * while the hook hides, and 500 is scored once the hook is home.
	 */
	@Test
	public void shotCatchesGoldReelsItInAndScoresIt() {
		GameScene scene = play();
		RodHookGroup rod = rod();
		MinerSprite miner = scene.getmWholeGroup().getMinerSprite();
		BaseMineralSprite gold = minerals().get(0);
		BaseMineralSprite rock = minerals().get(2);
		int sounds = soundsPlayed();
		shootAt(400, 235);
		idle(200);
		assertEquals(1, rod.getHookState());
		// After 200 ms the rod is over 30 long; the hook sits 5 short of that length and the
		// second rod sprite matches it.
		float rodLength = rod.getRodSprite().getHeightScaled();
		assertTrue(rodLength > 30);
		assertEquals(rodLength - 5, rod.getHookSprite().getY(), 0.01f);
		assertEquals(rodLength, rod.getRodNewSprite().getHeight(), 0.01f);
		tap(400, 240);
		assertEquals(sounds + 1, soundsPlayed());

		idleUntilHookState(2);
		assertFalse(minerals().contains(gold));
		assertTrue(rod.getCatchStateSprite().isVisible());
		assertEquals(gold.getCatchStateIndex(), rod.getCatchStateSprite().getCurrentTileIndex());
		assertFalse(rod.getHookSprite().isVisible());
		assertTrue(miner.isAnimationRunning() && miner.getCurrentTileIndex() >= 3);
		// caught: its sound and the reel sound, which repeats every 0.8 s at speed 20
		assertEquals(sounds + 3, soundsPlayed());
		// 1.7 s holds two more reel repeats, at 0.8 and 1.6 s, taking the count from +3 to +5.
		idle(1700);
		assertEquals(sounds + 5, soundsPlayed());
		// only the first collision counts: a rock in the reeling hook's way stays
		rock.setPosition(385, 120);

		idleUntilHookState(0);
		assertTrue(minerals().contains(rock));
		assertEquals(500, scene.getmScoreGroup().getCurScore());
		assertEquals("500", shown(scene.getmScoreGroup().getChild(1)));
		assertEquals(0, miner.getCurrentTileIndex());
		// Back home the swing resumes quietly: no sound in 2 s, and the angle moves by more than
		// the 1-degree delta.
		int back = soundsPlayed();
		float rotation = rod.getRotation();
		idle(2000);
		assertEquals(back, soundsPlayed());
		assertNotEquals(rotation, rod.getRotation(), 1);
	}

	/**
	 * Restarts the swing with stopRotation(true) and startRotation(false); the angle read at the
	 * tap must then hold within 0.01 while the hook is out.
	 */
	@Test
	public void shotStopsAnAnticlockwiseSwingToo() {
		play();
		RodHookGroup rod = rod();
		rod.stopRotation(true);
		rod.startRotation(false);
		idle(200);
		tap(400, 240);
		float rotation = rod.getRotation();
		idle(400);
		assertEquals(1, rod.getHookState());
		assertEquals(rotation, rod.getRotation(), 0.01f);
	}

	/**
	 * Runs one missed shot twice, the second with item 4 in the rightBuyIndexs extra, recording
	 * the rod's scaleY change over 200 ms of shooting and of reeling.
	 */
	@Test
	public void missReelsBackEmptyAndItemFourSpeedsBothUp() {
		float[] shotGrowth = new float[2];
		float[] reelShrink = new float[2];
		for (int item = 0; item < 2; item++) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
			if (item == 1) {
				intent.putIntegerArrayListExtra("rightBuyIndexs", new ArrayList<Integer>(Arrays.asList(4)));
			}
			launch(intent);
			idle(3200);
			shootAt(800, 75 + 400 * 0.364f);
			idle(200);
			// 0.3 is taken as the scaleY before the shot.
			shotGrowth[item] = rod().getRodSprite().getScaleY() - 0.3f;
			idleUntilHookState(2);
			// it left the view at the right edge; this frame already reeled it back a little
			assertTrue(rod().getHookSprite().getSceneBounds()[0] > 790);
			int sounds = soundsPlayed();
			float scale = rod().getRodSprite().getScaleY();
			idle(200);
			reelShrink[item] = scale - rod().getRodSprite().getScaleY();
			idleUntilHookState(0);
			assertEquals(sounds, soundsPlayed());
			assertEquals(0, scene().getmScoreGroup().getCurScore());
			assertEquals(7, minerals().size());
		}
		// That is a scaleY growth of 3 and a shrink of 2.57 per second, 0.6 and about 0.51 per 0.2
		// s, and with item 4's factor 1.5 about 0.9 and 0.77.
		assertEquals(3 * 0.2f, shotGrowth[0], 0.01f);
		assertEquals(2.57f * 0.2f, reelShrink[0], 0.01f);
		assertEquals(1.5f * shotGrowth[0], shotGrowth[1], 0.01f);
		assertEquals(1.5f * reelShrink[0], reelShrink[1], 0.01f);
	}

	@Test
	public void tntBlowsUpMineralsInReachAndHookComesBackEmpty() {
		GameScene scene = play();
		BaseMineralSprite tnt = minerals().get(3);
		BaseMineralSprite nearRock = minerals().get(4);
		shootAt(580, 280);
		idleUntilHookState(2);
		assertFalse(minerals().contains(tnt));
		assertFalse(minerals().contains(nearRock));
		assertEquals(5, minerals().size());
		assertFalse(rod().getCatchStateSprite().isVisible());
		// The bomb test shows tile 0 only while a mineral is held and a bomb is stored, so tile 1
		// here means nothing was caught.
		assertEquals(1, scene.getmPropGroup().getBombButton().getCurrentTileIndex());
		idleUntilHookState(0);
		assertEquals(0, scene.getmScoreGroup().getCurScore());
	}

	@Test
	public void bombDropsTheHeldMineralOnlyWhileBombsAreStored() {
		// Stored before play(), so the game starts with one bomb.
		Shared.setBombNum(RuntimeEnvironment.getApplication(), 1);
		GameScene scene = play();
		RodHookGroup rod = rod();
		ButtonEntity bomb = scene.getmPropGroup().getBombButton();
		assertEquals(1, bomb.getCurrentTileIndex());
		shootAt(400, 235);
		idleUntilHookState(2);
		assertEquals(0, bomb.getCurrentTileIndex());
		tapOn(bomb);
		assertFalse(rod.getCatchStateSprite().isVisible());
		assertEquals(0, Shared.getBombNum(activity));
		assertEquals(1, bomb.getCurrentTileIndex());
		assertTrue(rod.getBombEffectSprite().isVisible());
		idle(300);
		assertEquals(6, rod.getBombEffectSprite().getCurrentTileIndex());
		idle(100);
		assertFalse(rod.getBombEffectSprite().isVisible());
		idleUntilHookState(0);
		assertEquals(0, scene.getmScoreGroup().getCurScore());

		// no bomb left: the button stays disabled and the tap does not drop the mineral
		shootAt(120, 285);
		idleUntilHookState(2);
		assertEquals(1, bomb.getCurrentTileIndex());
		tapOn(bomb);
		assertTrue(rod.getCatchStateSprite().isVisible());
		idleUntilHookState(0);
		assertEquals(500, scene.getmScoreGroup().getCurScore());
	}

	@Test
	public void takingTheLastMineralEndsTheLevelAtOnce() throws InterruptedException {
		Shared.setScore(RuntimeEnvironment.getApplication(), 500);
		GameScene scene = play();
		// Keeps only mineral 0, under the rod, so one catch takes the last mineral.
		minerals().subList(1, minerals().size()).clear();
		shootAt(400, 235);
		idleUntilHookState(2);
		idleUntilHookState(0);
		assertFalse(scene.isPlayingGame());
		// Time is still left, so the level ended on the catch, not on the clock.
		assertTrue(scene.getmTimeGroup().getTimeCount() > 0);
		assertEquals(5, scene.getmWholeGroup().getMinerSprite().getCurrentTileIndex());
		assertEquals(2, Shared.getLevel(activity));
		waitForCrackers();
	}

	@Test
	public void molesWalkTurnAtTheirBoundsAndScoreTwo() {
		GameScene scene = play();
		BaseMineralSprite mole = minerals().get(5);
		// Read by index as mole 5's companion, so the group's child order matters.
		Entity companion = scene.getmWholeGroup().getMineralGroup().getChild(5);
		assertTrue(mole.isLeft());
		assertEquals(37, mole.getCatchStateIndex());
		assertFalse(companion.isVisible());
		BaseMineralSprite other = minerals().get(6);
		assertFalse(other.isLeft());
		float otherX = other.getX();
		// At most 20 s of game time in 20 ms steps, waiting for isLeft to flip, so a mole that
		// never turns cannot hang the test.
		for (int i = 0; i < 1000 && mole.isLeft(); i++) {
			idle(20);
		}
		assertTrue(other.getX() < otherX);
		assertEquals(38, mole.getCatchStateIndex());
		// The turn comes with x between 560 and 700; after it the mole hides and its companion, at
		// the mole's x, shows instead.
		assertTrue(mole.getX() > 560 && mole.getX() < 700);
		assertFalse(mole.isVisible());
		assertTrue(companion.isVisible());
		float moleX = mole.getX();
		idle(500);
		assertTrue(mole.getX() < moleX);
		assertEquals(mole.getX(), companion.getX(), 0.01f);

		aim(400, 145);
		// Moved into the aimed path just before the tap; the catch shows tile 38, detaches the
		// companion and scores 2.
		mole.setPosition(380, 120);
		tap(400, 240);
		idleUntilHookState(2);
		assertFalse(minerals().contains(mole));
		assertEquals(38, rod().getCatchStateSprite().getCurrentTileIndex());
		assertEquals(null, companion.getParent());
		idleUntilHookState(0);
		assertEquals(2, scene.getmScoreGroup().getCurScore());
	}
}
