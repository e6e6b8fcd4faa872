// Stand-in for AndEngine GLES1 (not rebuilt here): renders nothing; steps the scene from the main
// looper, timed by SystemClock, and hands a tap on the view to the scene in camera coordinates.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;

public class Engine implements Runnable, View.OnTouchListener {
	private static final long FRAME_MILLIS = 20;

	private final Camera mCamera;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;

	public Engine(Camera pCamera) {
		mCamera = pCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	/** Runs pRunnable between two scene updates; here the updates run on the main looper. */
	public void runOnUpdateThread(Runnable pRunnable) {
		mHandler.post(pRunnable);
	}

	public void start() {
		stop();
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(this, FRAME_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		mScene.onUpdate((now - mLastTick) / 1000f);
		mLastTick = now;
		mHandler.postDelayed(this, FRAME_MILLIS);
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		// Only a press reaches the scene in this stub; AndEngine hands move and up events to the
		// scene too.
		if (pEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mScene.onSceneTouchEvent(pEvent.getX() * mCamera.getWidth() / pView.getWidth(),
					pEvent.getY() * mCamera.getHeight() / pView.getHeight());
		}
		return true;
	}
}
