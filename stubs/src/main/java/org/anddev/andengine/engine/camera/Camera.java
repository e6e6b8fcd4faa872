// Stand-in for AndEngine GLES1 (not rebuilt here): the visible part of the scene.
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.entity.shape.RectangularShape;

public class Camera {
	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getCenterX() {
		return mX + mWidth * 0.5f;
	}

	public float getCenterY() {
		return mY + mHeight * 0.5f;
	}

	/** True while the shape's scene-space bounds overlap the camera's. */
	public boolean isRectangularShapeVisible(RectangularShape pShape) {
		float[] bounds = pShape.getSceneBounds();
		return bounds[2] > mX && bounds[0] < mX + mWidth && bounds[3] > mY && bounds[1] < mY + mHeight;
	}
}
