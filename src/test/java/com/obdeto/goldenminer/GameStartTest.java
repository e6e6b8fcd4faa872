/*
 * Checks the first seconds of a level. The countdown steps through its tiles while play is held
 * back, and afterwards the swing, the clock and the moving minerals are checked. A second test
 * checks the swing speed for each level band.
 */
package com.obdeto.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.goldenminer.entity.mineral.BaseMineralSprite;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.util.Shared;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameStartTest extends GameTestSupport {
	@Test
	public void launchCountsDownIntoPlay() {
		launch();
		GameScene scene = scene();
		PackerSprite countDown = (PackerSprite) scene.getChild(scene.getChildCount() - 1);
		// One check every 500 ms: tile 2, hidden, 1, hidden, 0, where -1 marks hidden.
		int[] tiles = { 2, -1, 1, -1, 0 };
		for (int tile : tiles) {
			idle(500);
			assertEquals(tile >= 0, countDown.isVisible());
			if (tile >= 0) {
				assertEquals(tile, countDown.getCurrentTileIndex());
			}
			assertFalse(scene.isPlayingGame());
		}
		// Index 5 is the first YanshuSprite, which walks once play starts.
		BaseMineralSprite mole = scene.getmWholeGroup().getMineralGroup().getMineralList().get(5);
		float moleX = mole.getX();
		idle(700);
		assertTrue(scene.isPlayingGame());
		assertFalse(countDown.isVisible());
		assertEquals(0, rod().getHookState());
		float rotation = rod().getRotation();
		// The swing stays within ±85°.
		assertTrue(rotation > -85 && rotation < 85);
		assertEquals(60, scene.getmTimeGroup().getTimeCount());
		idle(1000);
		assertNotEquals(rotation, rod().getRotation(), 1);
		assertEquals(59, scene.getmTimeGroup().getTimeCount());
		assertEquals("59", shown(scene.getmTimeGroup().getChild(0)));
		assertNotEquals(moleX, mole.getX(), 1);
	}

	@Test
	public void swingPeriodFollowsLevelBands() {
		// Tests both ends of each band: 1–10, 11–20, 21–50 and 51 upward.
		int[] levels = { 1, 10, 11, 20, 21, 50, 51 };
		float[] halfPeriods = { 2.1f, 2.1f, 1.9f, 1.9f, 1.7f, 1.7f, 1.5f };
		for (int i = 0; i < levels.length; i++) {
			Shared.setLevel(RuntimeEnvironment.getApplication(), levels[i]);
			play();
			float from = rod().getRotation();
			idle(200);
			// Assumes a 170° sweep per half period; 2.1 s gives about 16.2° in 0.2 s, and 170 ×
			// 0.2 / 16.2 ≈ 2.1.
			assertEquals("level " + levels[i], halfPeriods[i], 170 * 0.2f / (rod().getRotation() - from), 0.02f);
		}
	}
}
