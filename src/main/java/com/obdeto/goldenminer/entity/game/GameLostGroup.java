/*
 * Shows the lost-level panel that offers seven gold packages for purchase. goldNums and prices are
 * parallel by index, and each entry drives one MoneyItemGroup. Tapping an item calls setSelected,
 * and defaultSelected picks the cheapest package that covers the shortfall shown by
 * updateDecScore. Confirm hands selectedIndex and this group to PayManager, and exchange adds the
 * chosen gold to the saved score and passes the level. Cancel swaps the panel for the scene's
 * game-end group.
 */
package com.obdeto.goldenminer.entity.game;

import android.util.Log;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.engine.entity.view.widget.ButtonEntity;
import com.obdeto.goldenminer.entity.NumGroup;
import com.obdeto.goldenminer.entity.button.ScaleButtonSprite;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.tool.MusicsManager;
import com.obdeto.goldenminer.tool.PayManager;
import com.obdeto.goldenminer.util.Shared;

import java.util.ArrayList;
import java.util.List;

public class GameLostGroup extends ViewGroupEntity{
	private GameScene mGameScene;
	/**
	 * Defaults to 0, so confirm buys the first package when nothing has been selected.
	 */
	private int selectedIndex;//当前选中金币的索引
	private boolean isEnough;
	private List<MoneyItemGroup> items;
	private PackerSprite lostNumAnchor;
	private NumGroup lostNumText;
	
	/**
	 * Same length as prices; entry i of each array belongs to item i, and the length sets how many
	 * items initItems builds.
	 */
	public int[] goldNums = { 500, 1000, 1500,
			2000, 2500,3000,5000};
	public int[] prices = { 1, 2, 4,
		5, 6,8,10};
	private ScaleButtonSprite confirmButton;
	private ScaleButtonSprite cancelButton;
	
	public GameLostGroup(float pX, float pY, GameScene pGameScene) {
		super(pX, pY);
		mGameScene = pGameScene;
		items = new ArrayList<MoneyItemGroup>();
		initView();
		initItems();
	}
	
	private void initView() {
		PackerSprite lostBg = new PackerSprite(0, 0, "lost_pay_bg");
		attachChild(lostBg);
		
		// Kept invisible and used only for its centre, which updateDecScore aligns the number to.
		lostNumAnchor=new PackerSprite(116, 52, "ddddddddd");
		attachChild(lostNumAnchor);
		lostNumAnchor.setVisible(false);
		lostNumText=new NumGroup(0, 0,0, "lost_number");
		attachChild(lostNumText);
		
		// Runs after the anchor and the number exist, because it reads both to place the text.
		updateDecScore(0);
		
		confirmButton = new ScaleButtonSprite(131, 332,
				"level_confirm_button");
		attachChild(confirmButton);
		confirmButton.setOnClickListener(onClickListener);
		
		cancelButton = new ScaleButtonSprite(335, 332,
				"level_cancel_button");
		attachChild(cancelButton);
		cancelButton.setOnClickListener(onClickListener);

	}
	
	private void initItems(){
		for (int i = 0; i < goldNums.length; i++) {
			MoneyItemGroup itemGroup;
			// The first five items go on the row at y 85 and the rest on the row at y 206.
			if (i<5) {
				itemGroup=new MoneyItemGroup(0, 85, i, this);
			}else {
				itemGroup=new MoneyItemGroup(0, 206, i, this);
			}
			attachChild(itemGroup);
			items.add(itemGroup);
		}
		
		for (int i = 0,size=items.size(); i <size; i++) {
			if (i==0) {
				items.get(i).setLeftPositionX(getLeftX()+36);
			}else if (i<5) {
				items.get(i).setLeftPositionX(items.get(i-1).getRightX()+10);
			}else {
				// Second-row items copy the x of the item above them: item 5 aligns with item 0
				// and item 6 with item 1.
				items.get(i).setLeftPositionX(items.get(i%5).getX());
			}
			items.get(i).updateGoldNum(goldNums[i]);
			items.get(i).updatePriceNum(prices[i]);
		}
		
	}
	
	
	//兑换金币
	public void exchange() {
		// The new score is the package gold plus the saved score; index 2 with 800 saved gives
		// 1500 + 800 = 2300, which is set on the score group before setResult runs.
		int curScore = goldNums[selectedIndex]
				+ Shared.getScore(mGameScene.getActivity());

		mGameScene.getmScoreGroup().setCurScore(curScore);
		mGameScene.detachChild(this);
		mGameScene.setPass(true);
		mGameScene.setResult();
		
		mGameScene.showToast("成功过关");
		
	}
	
	/** 
	 * 默认选中
	 * @param decScore 需要增加的分数
	 */
	public void defaultSelected(int decScore){
		for(int i=0,len=goldNums.length;i<len;i++){
			// Skips only packages smaller than the shortfall, so an equal amount is chosen: 1000
			// selects index 1, and 1200 selects index 2 and disables items 0 and 1. Above 5000,
			// nothing is selected or disabled.
			if(decScore > goldNums[i]) continue;
			
			setSelected(i);
			
			for(int j=0;j<i;j++){
				items.get(j).setEnabled(false);
			}
			
			break;
		}
		
	}
	
	public void setSelected(int selectedIndex){
		this.selectedIndex=selectedIndex;
		
		// Tile 1 marks the selected item and tile 0 every other item; an index outside the list
		// highlights none but is still stored.
		for(int i=0;i<items.size();i++){
			if(selectedIndex==i){
				items.get(i).setGoldIntemBgIndex(1);
			}else{
				items.get(i).setGoldIntemBgIndex(0);
			}
		}
		
	}
	
	public void updateDecScore(int decScore){
		lostNumText.updateNum(decScore);
		// Centres the number horizontally on lostNumAnchor, then vertically.
		lostNumText.setPosition(lostNumAnchor.getCentreX()
				- lostNumText.getmWidth() * .5f, 0);
		lostNumText.setCentrePositionY(lostNumAnchor.getCentreY());
	}
	
	private ButtonEntity.OnClickListener onClickListener = new ButtonEntity.OnClickListener() {

		@Override
		public void onClick(ButtonEntity pButtonEntity, float pX, float pY) {
			if (confirmButton == pButtonEntity) {
				new PayManager().pay(mGameScene.getActivity(), selectedIndex,GameLostGroup.this);
				
				
			} else if (cancelButton == pButtonEntity) {
				// 取消
				MusicsManager.getInstance().playSound(29);
				// Fills the end panel with the saved level and score before attaching it and
				// removing this panel.
				mGameScene.getmGameEndGroup().updateMaxLevelNum(Shared.getLevel(mGameScene.getActivity()));
				mGameScene.getmGameEndGroup().updateMaxScorelNum(Shared.getScore(mGameScene.getActivity()));
				mGameScene.attachChild(mGameScene.getmGameEndGroup());
				mGameScene.detachChild(GameLostGroup.this);
				Log.d("tag", "cancelButton");
			}
		}

	};
	
}
