/*
 * Reads and writes the stored theme choice and maps the session's current theme to style, color
 * and drawable resource ids. getCurrentTheme and setCurrentTheme use the settings preferences and
 * fall back to a default from app-config.properties. The apply and resource methods look only at
 * TradeSessionState.theme, which has to be set from that choice separately.
 */
package com.ralnotec.trade.helper;

import android.content.Context;
import android.util.Log;

import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The stored theme choice and theme-dependent resource ids, keyed on
 * TradeSessionState.theme.
 */
public class ThemeHelper {
	private static final String TAG = "w";
	/**
	 * Filled once when the class loads; if reading fails, the error is logged and the properties
	 * stay empty.
	 */
	private static Properties appConfig = new Properties();

	static {
		try (InputStream configStream = ServerConnection.class.getResourceAsStream("/assets/app-config.properties")) {
			appConfig.load(configStream);
		} catch (IOException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}

	public static Theme getCurrentTheme() {
		Integer savedTheme = PreferenceHelper.getInt(TradeSessionState.settingsPrefs, Preference.SELECTED_THEME.getValue(), -1);
		try {
			// -1 means nothing is saved, so the configured "default-theme" is parsed; a missing or
			// non-numeric property lands in the catch and gives LIGHT.
			savedTheme = savedTheme == -1 ? Integer.parseInt(appConfig.getProperty("default-theme")) : savedTheme;
			return Theme.fromValue(savedTheme);
		} catch (NullPointerException | NumberFormatException e) {
			return Theme.LIGHT;
		}
	}

	public static void setCurrentTheme(Theme themeValue) {
		PreferenceHelper.putInt(TradeSessionState.settingsPrefs, Preference.SELECTED_THEME.getValue(), themeValue.getValue());
	}

	/**
	 * true applies the full app style and false a Holo style without an action bar; setTheme only
	 * affects views inflated afterwards, so call this before the layout is set.
	 */
	public static void applyTheme(Context context, Boolean isUsedForApp) {
		if (isUsedForApp) applyAppTheme(context);
		else applyActionBarTheme(context);
	}

	public static void applyAppTheme(Context context) {
		// A theme other than LIGHT or DARK leaves the context's theme unchanged.
		switch (TradeSessionState.theme) {
			case LIGHT:
				context.setTheme(R.style.Theme_Light);
				break;
			case DARK:
				context.setTheme(R.style.Theme_Dark);
		}
	}

	public static void applyActionBarTheme(Context context) {
		switch (TradeSessionState.theme) {
			case LIGHT:
				context.setTheme(android.R.style.Theme_Holo_Light_NoActionBar);
				break;
			case DARK:
				context.setTheme(android.R.style.Theme_Holo_NoActionBar);
		}
	}

	/**
	 * These getters return the DARK resource for DARK and the light one for every other theme.
	 */
	public static int getBackgroundColorRes() {
		switch (TradeSessionState.theme) {
			case DARK:
				return R.color.dark_grey;
			default:
				return R.color.light_grey;
		}
	}

	public static int getTextColorRes() {
		switch (TradeSessionState.theme) {
			case DARK:
				return R.color.regular_black;
			default:
				return R.color.regular_white;
		}
	}

	public static int getBannerBackgroundRes() {
		switch (TradeSessionState.theme) {
			case DARK:
				return R.color.common_theme_dark_banner_background;
			default:
				return R.color.common_theme_light_banner_background;
		}
	}

	public static int getTopMenuTitleRes() {
		switch (TradeSessionState.theme) {
			case DARK:
				return R.color.common_theme_dark_top_menu_title;
			default:
				return R.color.common_theme_light_top_menu_title;
		}
	}

	public static int getSideMenuHeaderBackgroundRes() {
		switch (TradeSessionState.theme) {
			case DARK:
				return R.color.common_theme_dark_side_menu_header_background;
			default:
				return R.color.common_theme_light_side_menu_header_background;
		}
	}

	public static int getIconRes() {
		switch (TradeSessionState.theme) {
			case DARK:
				return R.color.common_theme_dark_icon;
			default:
				return R.color.common_theme_light_icon;
		}
	}

	public static int getTableBorderRes() {
		switch (TradeSessionState.theme) {
			case DARK:
				return R.drawable.table_border_grey;
			default:
				return R.drawable.table_border_black;
		}
	}

	public static int getBannerRes() {
		switch (TradeSessionState.theme) {
			case DARK:
				return R.drawable.banner_dark;
			default:
				return R.drawable.banner_light;
		}
	}
}
