/*
 * A plain textured sprite; HookSprite reads its scaled height every frame as the rod's length.
 */
package com.obdeto.goldenminer.entity;

import com.obdeto.engine.entity.sprite.PackerSprite;

/**
 * 绳子: its Y scale is the rod's length.
 */
public class RodSprite extends PackerSprite {
	public RodSprite(float pX, float pY, String pPackerTiledTextureRegionIndexStr) {
		super(pX, pY, pPackerTiledTextureRegionIndexStr);
	}
}
