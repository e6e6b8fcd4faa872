// Stand-in for AndEngine GLES1 (not rebuilt here): only the members that this game calls.
package org.anddev.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScaleX, float pScaleY);

	void setRotation(float pRotation);
}
