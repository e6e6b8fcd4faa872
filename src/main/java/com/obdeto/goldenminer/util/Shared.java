/*
 * Wraps one private preferences file named "shared" that holds three ints: level, score and bomb
 * count.
 */
package com.obdeto.goldenminer.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存关卡、分数和炸弹数量
 */
public class Shared {
	private static SharedPreferences getPreferences(Context pContext) {
		return pContext.getSharedPreferences("shared", Context.MODE_PRIVATE);
	}

	public static int getLevel(Context pContext) {
		// When nothing is stored, the defaults are level 1, score 0 and 0 bombs.
		return getPreferences(pContext).getInt("level", 1);
	}

	public static void setLevel(Context pContext, int pLevel) {
		// commit writes before it returns, so a scene built right after reads the new value.
		getPreferences(pContext).edit().putInt("level", pLevel).commit();
	}

	public static int getScore(Context pContext) {
		return getPreferences(pContext).getInt("score", 0);
	}

	public static void setScore(Context pContext, int pScore) {
		getPreferences(pContext).edit().putInt("score", pScore).commit();
	}

	public static int getBombNum(Context pContext) {
		return getPreferences(pContext).getInt("bombNum", 0);
	}

	public static void setBombNum(Context pContext, int pBombNum) {
		getPreferences(pContext).edit().putInt("bombNum", pBombNum).commit();
	}
}
