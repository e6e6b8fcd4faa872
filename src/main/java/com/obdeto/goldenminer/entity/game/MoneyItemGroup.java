/*
 * Builds one package tile for GameLostGroup: a selectable background with the gold amount inside
 * its bottom edge and, below it, a price number right-aligned to the left of an icon. Clicking the
 * background reports this tile's index to GameLostGroup.setSelected, which also sets this tile's
 * highlight frame.
 */
package com.obdeto.goldenminer.entity.game;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.engine.entity.view.widget.ButtonEntity;
import com.obdeto.goldenminer.entity.NumGroup;
import com.obdeto.goldenminer.entity.button.SelectButton;

public class MoneyItemGroup extends ViewGroupEntity {
	private GameLostGroup gameLostGroup;
	private int index;
	private SelectButton goldItemBg;
	private NumGroup goldNum;
	private NumGroup priceNum;
	private PackerSprite moneyIcon;

	public MoneyItemGroup(float pX, float pY, int index,
			GameLostGroup gameLostGroup) {
		super(pX, pY);
		this.index=index;
		this.gameLostGroup=gameLostGroup;
		initView();
	}

	private void initView(){
		goldItemBg = new SelectButton(0, 0, "lost_pay_button");
		attachChild(goldItemBg);
		goldItemBg.setOnClickListener(onClickListener);
		
		goldNum=new NumGroup(0, 0, 0, "num_white");
		attachChild(goldNum);
		// The gold number sits 5 px above the background's bottom; the icon starts 5 px below it,
		// 25 px in from the right.
		goldNum.setBottomPositionY(goldItemBg.getBottomY()-5);
		
		moneyIcon = new PackerSprite(0, 0, "word_mark");
		moneyIcon.setTopPositionY(goldItemBg.getBottomY()+5);
		moneyIcon.setRightPositionX(goldItemBg.getRightX()-25);
		attachChild(moneyIcon);
		priceNum=new NumGroup(0, 0, 0, "num_white");
		priceNum.setCentrePositionY(moneyIcon.getCentreY());
		priceNum.setRightPositionX(moneyIcon.getLeftX()-5);
		attachChild(priceNum);
	}
	
	public void setGoldIntemBgIndex(int pTileIndex) {
		goldItemBg.setCurrentTileIndex(pTileIndex);
	}

	public void setEnabled(boolean enabled) {
		goldItemBg.setEnabled(enabled);
	}

	public void updateGoldNum(int num){
		goldNum.updateNum(num);
		// Recentred after each update because the width changes with the digit count.
		goldNum.setLeftPositionX(goldItemBg.getCentreX()-goldNum.getmWidth()*0.5f);
	}
	public void updatePriceNum(int num){
		priceNum.updateNum(num);
		// Keeps the right edge 5 px left of the icon whatever the number of digits.
		priceNum.setLeftPositionX(moneyIcon.getLeftX()-priceNum.getmWidth()-5);
	}
	private ButtonEntity.OnClickListener onClickListener=new ButtonEntity.OnClickListener() {
		
		@Override
		public void onClick(ButtonEntity pButtonEntity, float pX, float pY) {
			gameLostGroup.setSelected(index);
		}
	};
}
