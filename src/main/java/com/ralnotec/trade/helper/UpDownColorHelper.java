/*
 * Picks the color for a price change from the user's up/down color convention, and also holds two
 * small resource utilities. The convention is saved as an int in preferences. getChangeColor
 * reloads it, and the colors it selects, into static fields on every call, then classifies the
 * change by the signs of two amounts.
 */
package com.ralnotec.trade.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.UpDownColor;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.math.BigDecimal;

public class UpDownColorHelper {

    private static int upColor;
    private static int downColor;
    private static int neutralColor;

    /**
     * Reads from the preferences passed in, whereas loadColors always opens the config preferences
     * by name.
     */
    public static UpDownColor getUpDownColor(SharedPreferences pref) {
	return UpDownColor.fromValue(pref.getInt(Preference.SELECTED_UP_DOWN_COLOR.getValue(), 0));
    }

    private static void loadColors(Context context) {
	final Resources resources = context.getResources();
	final SharedPreferences pref = context.getSharedPreferences(TradeSessionState.configPreferencesName, Context.MODE_PRIVATE);
	UpDownColor upDownColor = UpDownColor.fromValue(pref.getInt(Preference.SELECTED_UP_DOWN_COLOR.getValue(), 0));
	switch (upDownColor) {
	case HK:
	    upColor = resources.getColor(R.color.regular_green);
	    downColor = resources.getColor(R.color.regular_red);
	    break;
	case CN:
	    upColor = resources.getColor(R.color.regular_red);
	    downColor = resources.getColor(R.color.regular_green);
	    break;
	default:
	    break;
	}
	neutralColor = resources.getColor(R.color.regular_grey);
    }

    public static void saveUpDownColor(SharedPreferences pref, UpDownColor color) {
	PreferenceHelper.putInt(pref, Preference.SELECTED_UP_DOWN_COLOR.getValue(), color.getValue());
    }

    /**
     * Up only when both amounts are positive, down only when both are negative, neutral otherwise:
     * 1.2 and 0.5 give up, while 1.2 and -0.5, or any zero, give neutral. A null context or amount
     * returns defaultColor.
     */
    public static int getChangeColor(Context context, BigDecimal amount, BigDecimal compareAmount, int defaultColor) {
	if (context == null) return defaultColor;
	loadColors(context);
	if (amount == null || compareAmount == null) {
	    return defaultColor;
	} else if (amount.compareTo(BigDecimal.ZERO) > 0 && compareAmount.compareTo(BigDecimal.ZERO) > 0) {
	    return upColor;
	} else if (amount.compareTo(BigDecimal.ZERO) < 0 && compareAmount.compareTo(BigDecimal.ZERO) < 0){
	    return downColor;
	} else {
		return neutralColor;
	}
    }

    public static String getStringResource(Resources resources, String prefix , String key, String packageName){
	// Looks up a string named prefix plus key; getIdentifier returns 0 when none exists, and the
	// key itself is then returned.
	int resId = resources.getIdentifier(prefix + key, "string", packageName);
	if (resId == 0) {
	    return key;
	} else {
	    return resources.getString(resId);
	}
    }

	public static int dpToPx(final Resources resources, double dp) {
		final float scale = resources.getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
		// giving 5.
		return (int) (dp * scale + 0.5);
	}
}
