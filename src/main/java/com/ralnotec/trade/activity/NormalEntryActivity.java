/*
 * Opening screen that sets up shared session state, shows a banner and the app version, and then
 * opens login after a one-second delay. A static block loads app-config.properties once, when the
 * class is loaded. initState stores preferences, language, theme and an optional company code in
 * TradeSessionState before other screens read them. scheduleNavigation sets
 * TradeSessionState.appStarted, which NotificationEntryActivity checks to decide whether to launch
 * this screen.
 */
package com.ralnotec.trade.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotec.trade.helper.ClassPreloader;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ServerConnection;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class NormalEntryActivity extends BaseActivity {
	private static final String logTag = NormalEntryActivity.class.getSimpleName();
	/**
	 * This is shared by every instance and filled once by the static block. If loading fails, it
	 * stays empty.
	 */
	private static Properties appConfig = new Properties();
	private Resources resources;
	
	private Integer bannerResId;

	private ImageView bannerView;
	private TextView versionView;

	static {
		// try-with-resources closes the stream after loading. A read error is only logged.
		try (InputStream configStream = NormalEntryActivity.class.getResourceAsStream("/assets/app-config.properties")) {
			appConfig.load(configStream);
		} catch (IOException e) {
			Log.e(logTag, Log.getStackTraceString(e));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initState();
		initViews();
		scheduleNavigation();
	}

	private void initState() {
		this.resources = getResources();
		// Initialize preferences
		TradeSessionState.settingsPrefs = PreferenceHelper.getAppPreferences(this);
		
		// Language
		TradeSessionState.language = LanguageHelper.getSelectedLanguage();
		// The language is applied to the resources before the layout is inflated in initViews, so
		// the inflated text uses it.
		LanguageHelper.applyLanguage(resources);
		
		// Theme
		TradeSessionState.theme = ThemeHelper.getCurrentTheme();
		ThemeHelper.applyTheme(this, false);
		
		// The company code is overwritten only when the key exists. Otherwise
		// TradeSessionState.companyCode keeps its previous value.
		if (appConfig.containsKey("company-code")) {
			TradeSessionState.companyCode = appConfig.getProperty("company-code");
		}
		this.bannerResId = ThemeHelper.getBannerRes();
	}
	
	private void initViews() {
		setContentView(R.layout.activity_normal_entry);
		
		bannerView = (ImageView) findViewById(R.id.ivBanner);
		bannerView.setImageResource(bannerResId);
		
		versionView = (TextView) findViewById(R.id.txtVersion);
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			String version = pInfo.versionName;
			// The text reads as the version label, a colon and the package versionName. If the
			// package lookup fails, the layout's own text stays.
			versionView.setText(resources.getString(R.string.common_version) + ": " + version);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(logTag, Log.getStackTraceString(e));
		}
	}
	
	@Override
	public void onResponse(Object response) {
	}
	
	private void scheduleNavigation() {
		ClassPreloader.preloadClasses(this);
		ServerConnection.initCookieManager();
		// This flag lets NotificationEntryActivity know a session is already running, so it does
		// not start this screen again.
		TradeSessionState.appStarted = true;
		// Navigate after a one-second delay
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The runnable fires after 1000 ms on the handler of the thread running onCreate.
				// Both branches open login.
				if(TextUtils.isEmpty(ServerConnection.getBaseUrl())) {
					openLogin();
				} else {
					openLogin();
				}
			}
		}, 1000);
	}
}
