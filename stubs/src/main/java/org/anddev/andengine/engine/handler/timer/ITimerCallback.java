// Stand-in for AndEngine GLES1 (not rebuilt here): only the members that this game calls.
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
