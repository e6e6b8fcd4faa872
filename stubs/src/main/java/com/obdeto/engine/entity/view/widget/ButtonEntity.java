// Stand-in for the maker's engine library (not to be had): a tiled sprite that takes taps while
// enabled and hands them to its click listener.
package com.obdeto.engine.entity.view.widget;

import com.obdeto.engine.entity.sprite.PackerSprite;

import org.anddev.andengine.entity.scene.Scene;

public class ButtonEntity extends PackerSprite implements Scene.ITouchArea {
	public interface OnClickListener {
		void onClick(ButtonEntity pButtonEntity, float pX, float pY);
	}

	private OnClickListener mOnClickListener;
	private boolean mEnabled = true;

	public ButtonEntity(float pX, float pY, String pPackerTiledTextureRegionIndexStr) {
		super(pX, pY, pPackerTiledTextureRegionIndexStr);
	}

	public void setOnClickListener(OnClickListener pOnClickListener) {
		mOnClickListener = pOnClickListener;
	}

	public void setEnabled(boolean pEnabled) {
		mEnabled = pEnabled;
	}

	@Override
	public boolean onAreaTouched(float pX, float pY) {
		if (!mEnabled || mOnClickListener == null) {
			return false;
		}
		mOnClickListener.onClick(this, pX, pY);
		return true;
	}
}
