// Stand-in for the maker's engine library (not to be had): a group entity whose size is the
// extent of its children from its own origin.
package com.obdeto.engine.entity.view;

import com.obdeto.engine.entity.ILayoutEntity;

import org.anddev.andengine.entity.Entity;

public class ViewGroupEntity extends Entity implements ILayoutEntity {
	public ViewGroupEntity(float pX, float pY) {
		super(pX, pY);
	}

	@Override
	public float getWidth() {
		float width = 0;
		for (int i = 0; i < getChildCount(); i++) {
			width = Math.max(width, ((ILayoutEntity) getChild(i)).getRightX());
		}
		return width;
	}

	@Override
	public float getHeight() {
		float height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			height = Math.max(height, ((ILayoutEntity) getChild(i)).getBottomY());
		}
		return height;
	}
}
