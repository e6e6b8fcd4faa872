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
		return extent(true);
	}

	@Override
	public float getHeight() {
		return extent(false);
	}

	private float extent(boolean pWidth) {
		float extent = 0;
		for (int i = 0; i < getChildCount(); i++) {
			ILayoutEntity child = (ILayoutEntity) getChild(i);
			extent = Math.max(extent, pWidth ? child.getRightX() : child.getBottomY());
		}
		return extent;
	}
}
