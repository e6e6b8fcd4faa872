/*
 * Wires the single bomb button. It starts disabled, UpdateCheck turns it on, and its click handler
 * runs the whole bomb step by itself.
 */
package com.obdeto.goldenminer.entity.game;

import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.engine.entity.view.widget.ButtonEntity;
import com.obdeto.goldenminer.event.UpdateCheck;
import com.obdeto.goldenminer.res.Regions;
import com.obdeto.goldenminer.scene.GameScene;
import com.obdeto.goldenminer.util.Shared;

/**
 * 道具: the bomb button, tile 0 enabled and tile 1 disabled. UpdateCheck enables it while a
 * mineral is held and bombs are stored; a click blows the mineral up and spends one bomb.
 */
public class PropGroup extends ViewGroupEntity {
	private ButtonEntity bombButton;

	public PropGroup(float pX, float pY, final GameScene pGameScene, final UpdateCheck pUpdateCheck) {
		super(pX, pY);
		bombButton = new ButtonEntity(0, 0, Regions.GAME_ICON_BOMB);
		// Starts disabled on tile 1, so no bomb can fire before UpdateCheck enables it.
		bombButton.setEnabled(false);
		bombButton.setCurrentTileIndex(1);
		bombButton.setOnClickListener(new ButtonEntity.OnClickListener() {
			@Override
			public void onClick(ButtonEntity pButtonEntity, float pX, float pY) {
				// Order: UpdateCheck bombs its target, the rod shows the blast, the stored count
				// drops by one, and the button stays disabled until UpdateCheck enables it again.
				pUpdateCheck.bombTargetSprite();
				pGameScene.getmWholeGroup().getRodHookGroup().playBombEffect();
				Shared.setBombNum(pGameScene.getActivity(), Shared.getBombNum(pGameScene.getActivity()) - 1);
				bombButton.setEnabled(false);
				bombButton.setCurrentTileIndex(1);
			}
		});
		attachChild(bombButton);
	}

	public ButtonEntity getBombButton() {
		return bombButton;
	}
}
