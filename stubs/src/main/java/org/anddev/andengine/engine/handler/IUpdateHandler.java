// Stand-in for AndEngine GLES1 (not rebuilt here): only the members that this game calls.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
