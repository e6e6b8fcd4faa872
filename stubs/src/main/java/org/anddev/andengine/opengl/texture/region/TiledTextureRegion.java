// Stand-in for AndEngine GLES1 (not rebuilt here): a region's tile size and tile count, no texture.
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion {
	private final float mTileWidth;
	private final float mTileHeight;
	private final int mTileCount;

	/**
	 * AndEngine derives tile size from a texture region's columns and rows.
	 */
	public TiledTextureRegion(float pTileWidth, float pTileHeight, int pTileCount) {
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
		mTileCount = pTileCount;
	}

	public float getTileWidth() {
		return mTileWidth;
	}

	public float getTileHeight() {
		return mTileHeight;
	}

	public int getTileCount() {
		return mTileCount;
	}
}
