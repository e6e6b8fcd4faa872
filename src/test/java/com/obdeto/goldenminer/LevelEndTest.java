/*
 * Plays levels until the clock runs out and checks both endings. Meeting the target stores the
 * next level, sets off the crackers and builds a new scene 2 s later. Falling short shows the pack
 * dialog, and its selection, unpaid confirm, paid confirm and cancel paths are each traced to the
 * stored level and score.
 */
package com.obdeto.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import billing.Billing;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.goldenminer.entity.NumGroup;
import com.obdeto.goldenminer.entity.game.GameLostGroup;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.util.Shared;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LevelEndTest extends GameTestSupport {
	@Test
	public void clockOutAtTargetPassesAndStartsTheNextLevel() throws InterruptedException {
		// At level 1 the target is 1000, so a stored 1000 already meets it.
		Shared.setScore(RuntimeEnvironment.getApplication(), 1000);
		GameScene scene = play();
		int sounds = soundsPlayed();
		// 59.7 s into play the 60 s clock has not yet run out; 0.4 s more and it has.
		idle(59700);
		assertTrue(scene.isPlayingGame());
		idle(400);
		assertFalse(scene.isPlayingGame());
		// Tile 5 is the miner's win state.
		assertEquals(5, scene.getmWholeGroup().getMinerSprite().getCurrentTileIndex());
		assertEquals(2, Shared.getLevel(activity));
		assertEquals(1000, Shared.getScore(activity));
		// the four crackers go off, timed by their own thread, each with its sound
		waitForCrackers();
		// Five more plays than before the clock ran out.
		assertEquals(sounds + 5, soundsPlayed());
		// Scene children 4 to 7 show the bursts.
		for (int i = 4; i < 8; i++) {
			assertTrue(scene.getChild(i).isVisible());
		}
		idle(500);
		assertFalse(scene.getChild(4).isVisible());

		// 500 + 1600 = 2100 ms since the pass, which is past the 2 s timer, so the activity now
		// holds a new scene.
		idle(1600);
		GameScene next = scene();
		assertNotSame(scene, next);
		// Level 2 keeps the 1000 carried over and aims for 2000.
		assertEquals(2000, next.getmScoreGroup().getTargetScore());
		assertEquals(1000, next.getmScoreGroup().getCurScore());
		assertFalse(next.isPlayingGame());
		idle(3200);
		assertTrue(next.isPlayingGame());
	}

	/** Level 2 (target 2000) from a stored 800: a shortfall of 1200 when the clock runs out. */
	private GameLostGroup loseLevelTwo() {
		Shared.setLevel(RuntimeEnvironment.getApplication(), 2);
		Shared.setScore(RuntimeEnvironment.getApplication(), 800);
		GameScene scene = play();
		// 60.1 s of play runs the clock out.
		idle(60100);
		assertFalse(scene.isPlayingGame());
		return (GameLostGroup) scene.getChild(scene.getChildCount() - 1);
	}

	private static RectangularShape pack(GameLostGroup pLost, int pIndex) {
		// The seven packs are children 5 to 11, and each holds its sprite as child 0.
		return (RectangularShape) pLost.getChild(5 + pIndex).getChild(0);
	}

	private static void assertSelected(GameLostGroup pLost, int pIndex) {
		for (int i = 0; i < 7; i++) {
			// The selected pack shows tile 1 and every other pack shows tile 0.
			assertEquals(i == pIndex ? 1 : 0, ((PackerSprite) pack(pLost, i)).getCurrentTileIndex());
		}
	}

	@Test
	public void clockOutShortOffersPacksAndCancelShowsTheEndPanel() {
		GameLostGroup lost = loseLevelTwo();
		GameScene scene = scene();
		assertEquals(6, scene.getmWholeGroup().getMinerSprite().getCurrentTileIndex());
		NumGroup shortfall = (NumGroup) lost.getChild(2);
		PackerSprite box = (PackerSprite) lost.getChild(1);
		assertEquals("1200", shown(shortfall));
		assertEquals(box.getCentreX(), shortfall.getCentreX(), 0.01f);
		assertEquals(box.getCentreY(), shortfall.getCentreY(), 0.01f);
		// A shortfall of 1200 selects pack 2 first.
		assertSelected(lost, 2);
		tapOn(pack(lost, 1));
		// Tapping pack 1 leaves pack 2 selected.
		assertSelected(lost, 2);
		tapOn(pack(lost, 4));
		assertSelected(lost, 4);

		RectangularShape confirm = (RectangularShape) lost.getChild(3);
		tapOn(confirm);
		// Unpaid: Billing refuses, and PayManager shows the failure toast.
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		idle(40);
		// The confirm button pulses above scale 1 and settles back to 1 within 340 ms.
		assertTrue(confirm.getScaleX() > 1);
		idle(300);
		assertEquals(1, confirm.getScaleX(), 0);
		// The dialog stays and the level does not change.
		assertSame(scene, lost.getParent());
		assertEquals(2, Shared.getLevel(activity));

		// Child 4 cancels: the dialog is removed and the end panel shows level 2 and score 800.
		tapOn((RectangularShape) lost.getChild(4));
		assertNull(lost.getParent());
		Entity endPanel = scene.getmGameEndGroup();
		assertSame(scene, endPanel.getParent());
		assertEquals("2", shown(endPanel.getChild(1)));
		assertEquals("800", shown(endPanel.getChild(2)));
	}

	@Test
	public void paidConfirmAddsThePackAndPasses() throws InterruptedException {
		GameLostGroup lost = loseLevelTwo();
		// Reset in finally, so later tests run unpaid.
		Billing.setPaidForTest(true);
		try {
			tapOn((RectangularShape) lost.getChild(3));
		} finally {
			Billing.setPaidForTest(false);
		}
		assertNull(lost.getParent());
		assertEquals("成功过关", ShadowToast.getTextOfLatestToast());
		assertEquals(3, Shared.getLevel(activity));
		// The score rises from 800 to 2300, and the level moves on to 3.
		assertEquals(2300, Shared.getScore(activity));
		GameScene scene = scene();
		// 2.1 s is past the 2 s timer.
		idle(2100);
		assertNotSame(scene, scene());
		// Lets the crackers run out before the test ends.
		waitForCrackers();
	}
}
