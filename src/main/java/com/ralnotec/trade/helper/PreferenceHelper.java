/*
 * Thin static wrappers over SharedPreferences. Two accessors open the app file or the config file
 * by name in private mode; each other method reads one typed value or writes and commits one key.
 */
package com.ralnotec.trade.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.model.TradeSessionState;

public class PreferenceHelper {

	public static SharedPreferences getAppPreferences(Context context) {
		return context.getSharedPreferences(Preference.SHARED_PREFERENCES.getValue(), Context.MODE_PRIVATE);
	}

	public static SharedPreferences getConfigPreferences(Context context) {
		// The file name comes from the session state, so it must be set before this is called.
		return context.getSharedPreferences(TradeSessionState.configPreferencesName, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(SharedPreferences pref, String key, boolean defValue) {
		return pref.getBoolean(key, defValue);
	}

	public static void putBoolean(SharedPreferences pref, String key, boolean value) {
		// apply updates the in-memory values at once and writes to disk in the background without
		// reporting failure.
		SharedPreferences.Editor prefEditor = pref.edit();
		prefEditor.putBoolean(key, value);
		prefEditor.apply();
	}

	public static int getInt(SharedPreferences pref, String key, int defValue) {
		return pref.getInt(key, defValue);
	}

	public static void putInt(SharedPreferences pref, String key, int value) {
		SharedPreferences.Editor prefEditor = pref.edit();
		prefEditor.putInt(key, value);
		prefEditor.apply();
	}

	public static String getString(SharedPreferences pref, String key, String defValue) {
		// Any read failure, such as the key holding a value of another type, yields the default.
		try{
			return pref.getString(key, defValue);
		} catch (Exception e){
			return defValue;
		}
	}

	public static void putString(SharedPreferences pref, String key, String value) {
		SharedPreferences.Editor prefEditor = pref.edit();
		prefEditor.putString(key, value);
		prefEditor.apply();
	}

	public static void remove(SharedPreferences pref, String key) {
		SharedPreferences.Editor prefEditor = pref.edit();
		prefEditor.remove(key);
		prefEditor.apply();
	}
}
