/*
 * Adds nothing to ButtonEntity but the type; callers set tile 0 or 1 themselves.
 */
package com.obdeto.goldenminer.entity.button;

import com.obdeto.engine.entity.view.widget.ButtonEntity;

/**
 * 可选中的按钮: tile 1 selected, tile 0 not.
 */
public class SelectButton extends ButtonEntity {
	public SelectButton(float pX, float pY, String pPackerTiledTextureRegionIndexStr) {
		super(pX, pY, pPackerTiledTextureRegionIndexStr);
	}
}
