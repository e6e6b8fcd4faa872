/*
 * Holds one SoundPool for the app, loaded once from assets for a fixed set of indexes, and plays
 * sounds by index. The reel sound can also repeat on a timer registered on a GameScene.
 */
package com.obdeto.goldenminer.tool;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.obdeto.goldenminer.scene.GameScene;

import java.io.IOException;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * 音效管理: sound index i is the asset sfx/i.wav.
 */
public class MusicsManager {
	/**
	 * Only these indexes are loaded; calling playSound with any other index looks up
	 * SparseIntArray's default of 0.
	 */
	private static final int[] SOUND_INDEXS = { 0, 5, 6, 10, 11, 12, 22, 24, 25, 28, 29 };
	// 收绳的声音
	private static final int SWING_SOUND_INDEX = 6;
	private static MusicsManager instance;

	private SoundPool mSoundPool;
	private final SparseIntArray mSoundIds = new SparseIntArray();
	private TimerHandler mSwingTimerHandler;

	public static MusicsManager getInstance() {
		if (instance == null) {
			instance = new MusicsManager();
		}
		return instance;
	}

	public void init(Context pContext) {
		// At most 8 streams play at once.
		mSoundPool = new SoundPool.Builder().setMaxStreams(8).build();
		try {
			for (int index : SOUND_INDEXS) {
				AssetFileDescriptor sound = pContext.getAssets().openFd("sfx/" + index + ".wav");
				mSoundIds.put(index, mSoundPool.load(sound, 1));
				sound.close();
			}
		} catch (IOException e) {
			// A missing asset fails loading outright rather than leaving an index silent.
			throw new IllegalStateException(e);
		}
	}

	public void playSound(int pIndex) {
		// Full volume on both sides, priority 0, no loop and normal rate.
		mSoundPool.play(mSoundIds.get(pIndex), 1, 1, 0, 0, 1);
	}

	/**
	 * Plays the reel sound now and every pSeconds until swingPause; -1 plays none.
	 */
	public void swingPlay(GameScene pGameScene, float pSeconds) {
		// Stopping first keeps at most one reel timer on the scene; pSeconds 0.5 plays at 0, 0.5
		// and 1.0 s, and so on.
		swingPause(pGameScene);
		if (pSeconds < 0) {
			return;
		}
		playSound(SWING_SOUND_INDEX);
		mSwingTimerHandler = new TimerHandler(pSeconds, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				playSound(SWING_SOUND_INDEX);
			}
		});
		pGameScene.registerUpdateHandler(mSwingTimerHandler);
	}

	public void swingPause(GameScene pGameScene) {
		pGameScene.unregisterUpdateHandler(mSwingTimerHandler);
	}
}
