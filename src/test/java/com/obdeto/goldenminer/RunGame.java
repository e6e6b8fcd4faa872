/*
 * Each pass runs one second of game time, taps at (400, 240) and prints the scene's playing flag,
 * time left and score, asserting nothing.
 */
package com.obdeto.goldenminer;

import java.io.PrintStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: launches the game under Robolectric and lets its clock run for
 * -Dseconds (default 70) with the game's log shown, tapping its view once a second as a player
 * would. Run: mvn test -Dtest=RunGame
 */
public class RunGame extends GameTestSupport {
	@Test
	public void run() {
		// Autoflushing, so log lines keep their order among the println lines.
		ShadowLog.stream = new PrintStream(System.out, true);
		launch();
		for (int second = 0; second < Integer.getInteger("seconds", 70); second++) {
			idle(1000);
			tap(400, 240);
			System.out.println("second " + second + ": playing " + scene().isPlayingGame() + ", time left "
					+ scene().getmTimeGroup().getTimeCount() + ", score " + scene().getmScoreGroup().getCurScore());
		}
	}
}
