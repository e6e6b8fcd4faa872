/*
 * Charges the selected pack's price through Billing.pay and, on success, lets the dialog apply the
 * pack.
 */
package com.obdeto.goldenminer.tool;

import android.app.Activity;
import android.widget.Toast;

import billing.Billing;

import com.obdeto.goldenminer.entity.game.GameLostGroup;

/**
 * 购买金币包: paid -> exchange, unpaid -> a toast and the dialog stays.
 */
public class PayManager {
	public void pay(Activity pActivity, int pIndex, GameLostGroup pGameLostGroup) {
		// pIndex picks the price from the dialog's prices array.
		if (Billing.pay(pActivity, pGameLostGroup.prices[pIndex])) {
			pGameLostGroup.exchange();
		} else {
			Toast.makeText(pActivity, "支付失败", Toast.LENGTH_SHORT).show();
		}
	}
}
