// Stand-in for the maker's engine library (not to be had): the layout helpers that PackerSprite
// and ViewGroupEntity share, in the entity's parent coordinates, unscaled.
package com.obdeto.engine.entity;

public interface ILayoutEntity {
	float getX();

	float getY();

	float getWidth();

	float getHeight();

	void setPosition(float pX, float pY);

	default float getLeftX() {
		return getX();
	}

	default float getRightX() {
		return getX() + getWidth();
	}

	default float getBottomY() {
		return getY() + getHeight();
	}

	default float getCentreX() {
		return getX() + getWidth() * 0.5f;
	}

	default float getCentreY() {
		return getY() + getHeight() * 0.5f;
	}

	default void setLeftPositionX(float pX) {
		setPosition(pX, getY());
	}

	default void setRightPositionX(float pX) {
		setPosition(pX - getWidth(), getY());
	}

	default void setTopPositionY(float pY) {
		setPosition(getX(), pY);
	}

	default void setBottomPositionY(float pY) {
		setPosition(getX(), pY - getHeight());
	}

	default void setCentrePosition(float pX, float pY) {
		setPosition(pX - getWidth() * 0.5f, pY - getHeight() * 0.5f);
	}

	default void setCentrePositionY(float pY) {
		setPosition(getX(), pY - getHeight() * 0.5f);
	}
}
