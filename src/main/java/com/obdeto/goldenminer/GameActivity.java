/*
 * Boots the game through AndEngine's lifecycle. The engine gets an 800 × 480 camera, and the
 * atlases and sounds load before the first GameScene is built. startLevel then swaps in a fresh
 * GameScene whenever a level starts, so each level reads the stored state again.
 */
package com.obdeto.goldenminer;

import com.obdeto.engine.texture.PackerTextures;
import com.obdeto.goldenminer.res.Regions;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.tool.MusicsManager;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * 启动: loads the atlases and the sounds and plays the level stored in Shared. The items bought
 * for the level come in as the Intent's integer list "rightBuyIndexs".
 */
public class GameActivity extends BaseGameActivity {
	private Camera mCamera;

	@Override
	public Engine onLoadEngine() {
		// Scenes centre their dialogs on this camera, so its centre is (400, 240).
		mCamera = new Camera(0, 0, 800, 480);
		return new Engine(mCamera);
	}

	@Override
	public void onLoadResources() {
		// Loading has to finish here because GameScene's constructor already builds sprites from
		// these regions.
		PackerTextures.load(this, Regions.ALL_XML);
		MusicsManager.getInstance().init(this);
	}

	@Override
	public Scene onLoadScene() {
		return new GameScene(this);
	}

	@Override
	public void onLoadComplete() {
	}

	public void startLevel() {
		mEngine.setScene(new GameScene(this));
	}

	public Camera getCamera() {
		return mCamera;
	}

	public List<Integer> getRightBuyIndexs() {
		ArrayList<Integer> rightBuyIndexs = getIntent().getIntegerArrayListExtra("rightBuyIndexs");
		// A missing extra gives an empty list, so callers never get null.
		return rightBuyIndexs == null ? new ArrayList<Integer>() : rightBuyIndexs;
	}
}
