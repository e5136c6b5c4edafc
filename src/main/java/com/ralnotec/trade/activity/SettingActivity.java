/*
 * Settings screen that shows the app version and lets the user pick a language and a theme from
 * two spinners. It builds parallel lists of labels and values, binds the spinners to the label
 * lists, then selects the entries that match TradeSessionState. A changed choice is written to
 * TradeSessionState and to its helper. The activity then restarts itself, so the new language or
 * theme is applied when it is rebuilt in onCreate.
 */
package com.ralnotec.trade.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Language;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.util.List;

public class SettingActivity extends BaseActivity {
	
	private static final String logTag = SettingActivity.class.getSimpleName();
	
	private Resources resources;
	private String packageName;
	private TextView versionText;
	private Spinner languageSpinner;
	private Spinner themeSpinner;
	
	/**
	 * Static parallel lists: the label at index i describes the value at the same index in the
	 * matching value list. Because they are static, loadOptions clears them before refilling,
	 * which prevents duplicates when the activity is recreated.
	 */
	private static final List<String> languageLabels = Lists.newArrayList();
	private static final List<Language> languages = Lists.newArrayList();
	
	private static final List<String> themeLabels = Lists.newArrayList();
	private static final List<Theme> themes = Lists.newArrayList();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Disables the transition animation, so the self-restart after a setting changes is not
		// visibly animated.
		overridePendingTransition(0, 0);
		loadOptions();
		initViews();
		showCurrentSettings();
	}
	
	/**
	 * Has to run before initViews, because setTheme only takes effect when called before
	 * setContentView and the adapters wrap these lists.
	 */
	private void loadOptions() {
		resources = getResources();
		packageName = getPackageName();
		
		LanguageHelper.applyLanguage(resources);
		ThemeHelper.applyTheme(this, true);
		
		// Any theme other than DARK, including an unset one, falls back to the light style.
		if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
			setTheme(R.style.lightTheme);
		} else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
			setTheme(R.style.darkTheme);
		} else {
			setTheme(R.style.lightTheme);
		}

		// languages
		languageLabels.clear();
		languageLabels.add(resources.getString(R.string.login_language_HK));
		languageLabels.add(resources.getString(R.string.login_language_CN));
		languageLabels.add(resources.getString(R.string.login_language_EN));
		
		languages.clear();
		languages.add(Language.HK);
		languages.add(Language.CN);
		languages.add(Language.EN);
		
		// themes
		themeLabels.clear();
		themeLabels.add(resources.getString(R.string.theme_light));
		themeLabels.add(resources.getString(R.string.theme_dark));
		
		themes.clear();
		themes.add(Theme.LIGHT);
		themes.add(Theme.DARK);
	}
	
	private void initViews() {
		setContentView(R.layout.common_setting);
		versionText = (TextView) findViewById(R.id.versionNameValue);

		languageSpinner = (Spinner) findViewById(R.id.languageSpinner);
		themeSpinner = (Spinner) findViewById(R.id.themeSpinner);
		
		languageSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item_theme, languageLabels));
		themeSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item_theme, themeLabels));
		
		languageSpinner.setOnItemSelectedListener(languageListener);
		themeSpinner.setOnItemSelectedListener(themeListener);
	}
	
	private void showCurrentSettings() {
		try {
			versionText.setText(getPackageManager().getPackageInfo(packageName, 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(logTag, Log.getStackTraceString(e));
		}
		
		// Setting the current selection makes the spinners report it to their listeners, which
		// ignore it because it equals the stored value.
		languageSpinner.setSelection(languages.indexOf(TradeSessionState.language));
		themeSpinner.setSelection(themes.indexOf(TradeSessionState.theme));
	}
	
	@Override
	public void onResponse(Object body) {
	}
	
	private OnItemSelectedListener languageListener = new OnItemSelectedListener () {

		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
			// Acting only on a real change prevents an endless restart loop, because the spinner
			// also reports its initial selection.
			if (TradeSessionState.language != languages.get(position)) {
				TradeSessionState.language = languages.get(position);
				LanguageHelper.saveLanguage(TradeSessionState.language);
				// Restarting the activity rebuilds every label through loadOptions in the newly
				// saved language.
				Intent intent = new Intent(SettingActivity.this, SettingActivity.class);
				startActivity(intent);
				finish();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {}
		
	};
	
	private OnItemSelectedListener themeListener = new OnItemSelectedListener () {

		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
			if (TradeSessionState.theme != themes.get(position)) {
				TradeSessionState.theme = themes.get(position);
				ThemeHelper.setCurrentTheme(TradeSessionState.theme);
				
				// The restarted instance applies the theme again in loadOptions; this call only
				// affects the instance that is about to finish.
				if (TradeSessionState.theme == Theme.LIGHT) {
					setTheme(R.style.lightTheme);
				} else if (TradeSessionState.theme == Theme.DARK) {
					setTheme(R.style.darkTheme);
				}
				
				Intent intent = new Intent(SettingActivity.this, SettingActivity.class);
				startActivity(intent);
				finish();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {}
		
	};
}
