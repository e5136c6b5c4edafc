/*
 * Screen for choosing the server environment, a custom domain and a company, with the choices
 * remembered across launches. On creation it restores the last spinner positions and custom domain
 * from the settings preferences. OK validates the choice, sets TradeSessionState.baseUrl and
 * companyCode, saves the choice, and moves on to login. Back shows a quit dialog instead of
 * leaving.
 */
package com.ralnotec.trade.activity;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.util.Arrays;
import java.util.List;

public class TestConfigActivity extends BaseActivity {

	/**
	 * Index-aligned with domainUrls; the last entry of both lists is the custom option, so the
	 * custom index is domainUrls.size() - 1, which is 8 here.
	 */
	private static final List<String> environmentNames = Arrays.asList(
			"AT",
			"DEV",
			"E2E (Internal)",
			"E2E (Public)",
			"E2E4C (Internal)",
			"E2E4C (Public)",
			"PRODUCTION (Web 01)",
			"PRODUCTION (Web 02)",
			"CUSTOM");
	private static final List<String> domainUrls = Arrays.asList(
			"http://192.168.10.210/",
			"http://192.168.10.103/",
			"http://192.168.10.143/",
			"https://test.trading.example/",
			"https://192.168.10.182/",
			"https://test.trading.example:6688/",
			"https://10.38.2.118/",
			"https://10.38.2.128/",
			"custom");
	
	/**
	 * Index-aligned pair: the spinner shows the name and the code at the same position is saved.
	 */
	private static final List<String> companyNames = Arrays.asList("ACME");
	private static final List<String> companyCodes = Arrays.asList("ACME");
	
	private Resources resources;
	private Spinner environmentSpinner;
	private TextView domainLabel;
	private EditText domainInput;
	private Spinner companySpinner;
	private Button okButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		initTheme();
		initViews();
		restoreSettings();
	}
	
	private void initTheme() {
		resources = getResources();
		
		LanguageHelper.applyLanguage(resources);
		ThemeHelper.applyTheme(this, true);
		
		if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
			setTheme(R.style.lightTheme);
		} else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
			setTheme(R.style.darkTheme);
		} else {
			setTheme(R.style.lightTheme);
		}
	}
	
	private void initViews() {
		setContentView(R.layout.activity_test_config);
		environmentSpinner = (Spinner) findViewById(R.id.envSpinner);
		environmentSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item_theme, environmentNames));
		environmentSpinner.setOnItemSelectedListener(environmentListener);
		
		domainLabel = (TextView) findViewById(R.id.domainLabel);
		domainInput = (EditText) findViewById(R.id.domainValue);
		
		companySpinner = (Spinner) findViewById(R.id.companySpinner);
		companySpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item_theme, companyNames));
		
		okButton = (Button) findViewById(R.id.okButton);
		okButton.setOnClickListener(okClickListener);
	}
	
	private void restoreSettings() {
		// A stored value of -1 means nothing was saved, and the spinner stays on its first item.
		int lastEnvironment = PreferenceHelper.getInt(TradeSessionState.settingsPrefs,
				Preference.TESTING_ENVIRONMENT.getValue(), -1);
		if (lastEnvironment > -1) {
			environmentSpinner.setSelection(lastEnvironment);
		}
		
		// A domain is only stored while the custom environment was chosen; saveSettings removes it
		// otherwise.
		String lastDomain = PreferenceHelper.getString(TradeSessionState.settingsPrefs,
				Preference.TESTING_DOMAIN.getValue(), null);
		if (!TextUtils.isEmpty(lastDomain)) {
			domainInput.setText(lastDomain);
		}
		
		int lastCompany = PreferenceHelper.getInt(TradeSessionState.settingsPrefs,
				Preference.TESTING_COMPANY.getValue(), -1);
		if (lastCompany > -1) {
			companySpinner.setSelection(lastCompany);
		}
	}
	
	private void saveSettings() {
		SharedPreferences.Editor editor = TradeSessionState.settingsPrefs.edit();
		
		int environment = environmentSpinner.getSelectedItemPosition();
		editor.putInt(Preference.TESTING_ENVIRONMENT.getValue(), environment);
		// Example: position 2 is below 8, so baseUrl becomes the third fixed URL and any stored
		// custom domain is removed. Position 8 takes the typed text and stores it instead.
		if (environment < domainUrls.size() - 1) {
			TradeSessionState.baseUrl = domainUrls.get(environment);
			editor.remove(Preference.TESTING_DOMAIN.getValue());
		} else {
			TradeSessionState.baseUrl = domainInput.getText().toString();
			editor.putString(Preference.TESTING_DOMAIN.getValue(), TradeSessionState.baseUrl);
		}
		
		TradeSessionState.companyCode = companyCodes.get(companySpinner.getSelectedItemPosition());
		editor.putInt(Preference.TESTING_COMPANY.getValue(), companySpinner.getSelectedItemPosition());
		
		// apply writes the preferences asynchronously, while TradeSessionState has already been
		// updated in memory.
		editor.apply();
	}
	
	@Override
	public void onBackPressed() {
		// Back does not leave this screen directly; the decision is handed to the quit dialog.
		DialogHelper.showQuitDialog(this);
	}

	@Override
	public void onResponse(Object body) {}
	
	private OnItemSelectedListener environmentListener = new OnItemSelectedListener () {

		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
			// The domain field appears only for the custom entry, so the fixed environments cannot
			// carry a typed URL.
			if (position == domainUrls.size() - 1) {
				domainLabel.setVisibility(View.VISIBLE);
				domainInput.setVisibility(View.VISIBLE);
			} else {
				domainLabel.setVisibility(View.GONE);
				domainInput.setVisibility(View.GONE);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {}
		
	};
	
	private View.OnClickListener okClickListener = new View.OnClickListener () {

		@Override
		public void onClick(View view) {
			// Computed from domainUrls, so the custom index follows any change to the list length.
			int customIndex = domainUrls.size() - 1;
			int environment = environmentSpinner.getSelectedItemPosition();
			String customUrl = domainInput.getText().toString();
			
			// && binds tighter than ||, so OK accepts either a fixed environment or the custom one
			// with non-empty text; anything else leaves the screen unchanged.
			if (environment > -1 && environment < customIndex
					|| environment == customIndex && !TextUtils.isEmpty(customUrl)) {
				saveSettings();
				openLogin();
			}
		}
		
	};
}
