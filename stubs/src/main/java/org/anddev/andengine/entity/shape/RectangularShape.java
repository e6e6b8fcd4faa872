// Stand-in for AndEngine GLES1 (not rebuilt here): a sized entity, scaled and rotated about its
// centre, whose touch and collision tests use its bounds in scene coordinates.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;

public class RectangularShape extends Entity {
	protected float mWidth;
	protected float mHeight;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		mScaleCenterX = mRotationCenterX = pWidth * 0.5f;
		mScaleCenterY = mRotationCenterY = pHeight * 0.5f;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	public float getHeightScaled() {
		return mHeight * mScaleY;
	}

	/** { minX, minY, maxX, maxY } of the four corners in scene coordinates. */
	public float[] getSceneBounds() {
		float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int corner = 0; corner < 4; corner++) {
			float[] point = convertLocalToSceneCoordinates(corner % 2 * mWidth, corner / 2 * mHeight);
			bounds[0] = Math.min(bounds[0], point[0]);
			bounds[1] = Math.min(bounds[1], point[1]);
			bounds[2] = Math.max(bounds[2], point[0]);
			bounds[3] = Math.max(bounds[3], point[1]);
		}
		return bounds;
	}

	public boolean contains(float pX, float pY) {
		// Tests against the axis-aligned box around the corners, so a rotated shape also matches
		// points outside its outline; AndEngine tests the rotated rectangle itself, here and in
		// collidesWith.
		float[] bounds = getSceneBounds();
		return pX >= bounds[0] && pX <= bounds[2] && pY >= bounds[1] && pY <= bounds[3];
	}

	public boolean collidesWith(RectangularShape pOtherShape) {
		float[] bounds = getSceneBounds();
		float[] other = pOtherShape.getSceneBounds();
		return bounds[0] < other[2] && other[0] < bounds[2] && bounds[1] < other[3] && other[1] < bounds[3];
	}
}
