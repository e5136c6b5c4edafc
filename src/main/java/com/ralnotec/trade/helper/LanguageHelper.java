/*
 * Decides and persists the app's display language and applies it to Android resources.
 * getSelectedLanguage reads the stored preference, converting an older integer value to the
 * language's string value, or else derives a default from the bundled config or the device locale
 * and stores it. applyLanguage then sets the resources' locale from the session's current
 * language, and pickLocalizedText chooses among three per-language strings using that same session
 * language.
 */
package com.ralnotec.trade.helper;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ralnotec.appsservicemodel.data.Language;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.model.TradeSessionState;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

public class LanguageHelper {

    private static final String logTag = "i";
    
    /**
     * The static block fills this once; when the resource is absent or unreadable it stays empty
     * and defaults come from the device locale.
     */
    private static Properties appConfig = new Properties();
    
    static {
        try (InputStream in = ServerConnection.class.getResourceAsStream("/assets/app-config.properties")) {
            if (in != null) {
                appConfig.load(in);
            }
        } catch (IOException e) {
            Log.e(logTag, Log.getStackTraceString(e));
        }
    }

    public static Language getSelectedLanguage() {
        Language lang;
        try {
            // A value of -1 marks that nothing is stored, 0 and 1 are integer codes for HK and CN,
            // and any other number counts as EN.
            Integer selectedLang = PreferenceHelper.getInt(TradeSessionState.settingsPrefs, Preference.SELECTED_LANGUAGE.getValue(), -1);
            if (selectedLang == -1) {
            	// A configured default-language wins over the device locale. Without one, device
            	// zh_TW gives HK, zh_CN gives CN, and en_US falls to EN below.
            	if (appConfig.containsKey("default-language")) {
	            	lang = Language.fromValue(appConfig.getProperty("default-language"));
            	} else {
	                String defaultLang = Locale.getDefault().getLanguage();
	                String defaultCnt = Locale.getDefault().getCountry();
	                if (defaultLang.equalsIgnoreCase("zh")) {
	                    if (!defaultCnt.equalsIgnoreCase("cn")) {
	                        lang = Language.HK; // set as HK if the default language setting in user handset are 'zh', but not 'cn'
	                    } else {
	                        lang = Language.CN;
	                    }
	                } else {
	                    lang = null; // set as null if the app doesn't support the default language setting in user handset
	                }
            	}
                // This also covers a config value that fromValue maps to null.
                if(lang == null) {
                    lang = Language.EN; // set as EN if lang is still null
                }
                PreferenceHelper.putString(TradeSessionState.settingsPrefs, Preference.SELECTED_LANGUAGE.getValue(), lang.getValue()); //save selected language
            } else {
                // A legacy integer value is converted by removing the integer entry and rewriting
                // the same key with the string value.
                switch(selectedLang) {
                    case 0:
                        lang = Language.HK;
                        break;
                    case 1:
                        lang = Language.CN;
                        break;
                    default:
                        lang = Language.EN;
                }
                PreferenceHelper.remove(TradeSessionState.settingsPrefs, Preference.SELECTED_LANGUAGE.getValue()); //remove save selected integer language value
                PreferenceHelper.putString(TradeSessionState.settingsPrefs, Preference.SELECTED_LANGUAGE.getValue(), lang.getValue()); //save selected string language value
            }
        } catch (ClassCastException e){
            String lanStr = PreferenceHelper.getString(TradeSessionState.settingsPrefs, Preference.SELECTED_LANGUAGE.getValue(), null);
            if(TextUtils.isEmpty(lanStr)){
            	String defaultLang = Locale.getDefault().getLanguage();
	            String defaultCnt = Locale.getDefault().getCountry();
	            if (defaultLang.equalsIgnoreCase("zh")) {
	                if (!defaultCnt.equalsIgnoreCase("cn")) {
	                    lang = Language.HK; // set as HK if the default language setting in user handset are 'zh', but not 'cn'
	                } else {
	                    lang = Language.CN;
	                }
	            } else {
	                lang = Language.EN;
	            }
                PreferenceHelper.putString(TradeSessionState.settingsPrefs, Preference.SELECTED_LANGUAGE.getValue(), lang.getValue()); //save selected language
            }else{
                lang = Language.fromValue(lanStr);
            }
        }
        return lang;
    }

    public static void saveLanguage(Language lang) {
        PreferenceHelper.putString(TradeSessionState.settingsPrefs, Preference.SELECTED_LANGUAGE.getValue(), lang.getValue());
    }

    public static void applyLanguage(Resources res) {
        applyLanguageToResources(res, TradeSessionState.language);
    }

    /**
     * This changes the configuration obtained from res and pushes it back with
     * updateConfiguration. A language outside the three cases leaves the locale unchanged.
     */
    private static void applyLanguageToResources(Resources res, Language lang) {
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        switch (lang) {
            case HK:
                conf.locale = new Locale("zh", "HK");
                break;
            case CN:
                conf.locale = new Locale("zh", "CN");
                break;
            case EN:
                conf.locale = new Locale("en");
                break;
        }
        res.updateConfiguration(conf, dm);
    }

    /**
     * hkText is reused as the result. For example, under CN with cnText "" and enText "Buy" the
     * result is "Buy", and with every text empty it is "-".
     */
    public static String pickLocalizedText(String hkText, String cnText, String enText) {
        // other languages fall back to the English text
        switch (TradeSessionState.language) {
            case HK:
            	break;
            case CN:
                hkText = cnText;
                break;
            default:
                hkText = null;
                break;
        }

        if(TextUtils.isEmpty(hkText)){
            hkText = enText;
        }
        
        if(TextUtils.isEmpty(hkText)){
            hkText = "-";
        }
        
        return hkText;
    }

}
