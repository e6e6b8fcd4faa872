// Stand-in for the maker's engine library (not to be had): an AnimatedSprite whose tiled region
// is looked up by key in the packed atlases.
package com.obdeto.engine.entity.sprite;

import com.obdeto.engine.entity.ILayoutEntity;
import com.obdeto.engine.texture.PackerTextures;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

public class PackerSprite extends AnimatedSprite implements ILayoutEntity {
	public PackerSprite(float pX, float pY, String pPackerTiledTextureRegionIndexStr) {
		super(pX, pY, PackerTextures.getRegion(pPackerTiledTextureRegionIndexStr));
	}
}
