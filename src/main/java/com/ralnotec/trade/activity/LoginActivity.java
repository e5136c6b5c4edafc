/*
 * Runs the sign-in screen: on creation it applies language and theme, restores remembered
 * credentials or a saved sleep-mode session, and starts an asynchronous version check whose
 * response sets up update prompts, banners, the maintenance notice and feature flags. Pressing
 * login sends a logon request, and onResponse dispatches every task result by its type; a logon
 * result of 1 opens a second-factor dialog (email or SMS code, software token with backup OTP, or
 * pattern) that resends the logon with the extra fields. A result of 0 copies the response into
 * TradeSessionState, stores credentials, checks push-notification registration (which may update
 * the client device list on the server) and saves the sleep-mode session. navigateNext then picks
 * the next screen. Most shared state lives in TradeSessionState statics and the settings
 * preferences, which several of these steps read and write.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.ralnotec.appsservicemodel.constant.MobilePlatform;
import com.ralnotec.appsservicemodel.data.ClientDevice;
import com.ralnotec.appsservicemodel.message.LogonRequest;
import com.ralnotec.appsservicemodel.message.LogonResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesResponse;
import com.ralnotec.appsservicemodel.message.VersionStatusRequest;
import com.ralnotec.appsservicemodel.message.VersionStatusResponse;
import com.ralnotec.appsservicemodel.message.login.EnquireSecondLoginEmailOTPRequest;
import com.ralnotec.trade.task.EnquireSecondLoginEmailOTPTask;
import com.ralnotec.trade.task.ImageDownloadTask;
import com.ralnotec.trade.task.LogonTask;
import com.ralnotec.trade.task.UpdateClientDevicesTask;
import com.ralnotec.trade.task.VersionStatusTask;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.LogonMapper;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.ServerConnection;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.HashUtils;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavan.common.constant.DevicePlatform;
import com.talsavan.common.constant.SecondLoginMethod;
import com.talsavan.pcs.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

public class LoginActivity extends BaseActivity {
	private static final String TAG = LoginActivity.class.getSimpleName();
	private static final Gson gson = new Gson();
	/**
	 * Filled once when the class loads and shared by every instance; if loading throws IOException
	 * the error is logged and the properties stay empty, so initTheme keeps its defaults.
	 */
	private static Properties config = new Properties();
	static {
		// The file is read as a classpath resource through DialogHelper's class loader, and
		// try-with-resources closes the stream whether or not load succeeds.
		try (InputStream configStream = DialogHelper.class
				.getResourceAsStream("/assets/app-config.properties")) {
			config.load(configStream);
		} catch (IOException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}
	private View lastLoginIpTitleView;
	private LinearLayout saveIdWrapper;
	private LinearLayout savePwWrapper;
	private Button loginButton;
	private ImageView gameImage;
	private ImageView companyImage;
	private CheckBox saveIdCheckBox;
	private CheckBox savePwCheckBox;
	private EditText loginIdEdit;
	private EditText passwordEdit;
	private TextView firstLoginLabel;
	private TextView forgetPwLabel;
	private Button openAccountButton;
	private ImageView settingImage;
	private TextView announcementView;
	private TextView marketDataProviderView;
	private View lastLoginIpView;
	/**
	 * Both come from the static config in initTheme: the flag is set to true only when the key
	 * exists and parses as true, and the link is read only when its key exists.
	 */
	private boolean linksoftOaoEnabled;
	private String linksoftOaoLink;
	private Button loginHistoryExtentButton;
	private EditText otpEditText;
	private SharedPreferences sharedPreferences;
	private Resources resources;
	private String packageName;
	/**
	 * Cached from the settings preferences by checkNotificationRegistration and then read by
	 * registerDevice and buildUpdateDevicesRequest to match and replace the device entry
	 * registered earlier.
	 */
	private String registeredClientId;
	private String registeredSession;
	private String registeredPushType;
	/**
	 * Reset to false in initTheme and overwritten from each VersionStatusResponse; they decide
	 * which backup OTP buttons the software-token dialog shows.
	 */
	private boolean heeTokenBackupEnabled;
	private String heeTokenBackupMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		// initTheme must run before initViews because setTheme only affects views inflated after
		// it, and setContentView happens in initViews. restoreSavedLogin needs the views to exist
		// already.
		initTheme();
		initViews();
		restoreSavedLogin();
		checkVersion();
		// Config preferences are loaded here only when a saved sleep-mode session was put back
		// into TradeSessionState.
		if (restoreSleepMode()) {
			loadConfigPreferences();
		}
	}
	
	private void loadConfigPreferences() {
		sharedPreferences = PreferenceHelper
				.getConfigPreferences(this);
	}

	/**
	 * Restores a session that saveSleepMode stored after a successful logon. Both the session id
	 * and the client id must be present; if either is missing nothing changes and false is
	 * returned. The client id also becomes the config preferences name.
	 */
	private boolean restoreSleepMode() {
		String sessionId = PreferenceHelper.getString(TradeSessionState.settingsPrefs,
				"sleep_mode_session", null);
		String clientId = PreferenceHelper.getString(TradeSessionState.settingsPrefs,
				"sleep_mode_client_id", null);
		if (sessionId != null && clientId != null) {
			TradeSessionState.session = sessionId;
			TradeSessionState.clientId = clientId;
			TradeSessionState.configPreferencesName = clientId;
			String json = PreferenceHelper.getString(TradeSessionState.settingsPrefs,
					"sleep_mode_menus", null);
			if (!TextUtils.isEmpty(json)) {
				// The anonymous TypeToken subclass keeps the generic type, so Gson can rebuild the
				// saved menu multimap as a LinkedListMultimap before its entries are merged into
				// settings.
				Type type = new TypeToken<LinkedListMultimap<String, String>>() {
				}.getType();
				TradeSessionState.settings.putAll((ListMultimap) gson.fromJson(json, type));
			}
			return true;
		}
		return false;
	}

	/**
	 * Writes the three values that restoreSleepMode reads back, with the settings multimap
	 * serialised to JSON.
	 */
	private void saveSleepMode() {
		String sessionId = TradeSessionState.session;
		String clientId = TradeSessionState.clientId;
		PreferenceHelper.putString(TradeSessionState.settingsPrefs,
				"sleep_mode_session", sessionId);
		PreferenceHelper.putString(TradeSessionState.settingsPrefs,
				"sleep_mode_client_id", clientId);
		PreferenceHelper.putString(TradeSessionState.settingsPrefs,
				"sleep_mode_menus", gson.toJson(TradeSessionState.settings));
	}

	private void initTheme() {
		resources = getResources();
		packageName = getPackageName();
		heeTokenBackupEnabled = false;
		LanguageHelper.applyLanguage(resources);
		ThemeHelper.applyTheme(this, false);
		// Any theme other than DARK, including an unknown one, falls back to the light style.
		if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
			setTheme(R.style.lightTheme);
		} else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
			setTheme(R.style.darkTheme);
		} else {
			setTheme(R.style.lightTheme);
		}

		// Boolean.parseBoolean is true only for "true" (any case), so any other value keeps the
		// open-account link disabled.
		if (config.containsKey("enable-linksoft-oao")
				&& Boolean.parseBoolean(config
						.getProperty("enable-linksoft-oao"))) {
			linksoftOaoEnabled = true;
		}

		if (config.containsKey("linksoft-oao-link")) {
			linksoftOaoLink = config.getProperty("linksoft-oao-link");
		}
	}

	private void initViews() {
		setContentView(R.layout.activity_login);
		gameImage = (ImageView) findViewById(R.id.gameImage);
		companyImage = (ImageView) findViewById(R.id.companyImage);
		companyImage.setImageResource(ThemeHelper.getBannerRes());
		loginIdEdit = (EditText) findViewById(R.id.loginIdValue);
		loginIdEdit.setHint(R.string.login_client_id_id);
		passwordEdit = (EditText) findViewById(R.id.loginPwValue);
		passwordEdit.setHint(R.string.login_password);
		saveIdWrapper = (LinearLayout) findViewById(R.id.saveIdWrapper);
		saveIdWrapper.setOnClickListener(saveIdToggleListener);
		saveIdCheckBox = (CheckBox) findViewById(R.id.saveIdCheckBox);
		savePwWrapper = (LinearLayout) findViewById(R.id.savePwWrapper);
		savePwWrapper.setOnClickListener(savePwToggleListener);
		savePwCheckBox = (CheckBox) findViewById(R.id.savePwCheckBox);
		loginButton = (Button) findViewById(R.id.loginButton);
		loginButton.setOnClickListener(loginClickListener);
		firstLoginLabel = (TextView) findViewById(R.id.firstLoginLabel);
		firstLoginLabel.setOnClickListener(firstLoginClickListener);
		forgetPwLabel = (TextView) findViewById(R.id.forgetPwLabel);
		forgetPwLabel.setOnClickListener(forgotPwClickListener);
		announcementView = (TextView) findViewById(R.id.announcementValue);
		openAccountButton = (Button) findViewById(R.id.openAccountButton);
		openAccountButton.setOnClickListener(openAccountClickListener);
		settingImage = (ImageView) findViewById(R.id.settingImage);
		settingImage.setOnClickListener(settingClickListener);
		marketDataProviderView = (TextView) findViewById(R.id.marketDataProvider);
		marketDataProviderView.setBackgroundResource(ThemeHelper
				.getBannerBackgroundRes());
	}

	/**
	 * On the release of the Enter key, moves focus to the password field and consumes the event;
	 * other keys return false and are handled normally.
	 */
	private View.OnKeyListener enterToPasswordListener = new View.OnKeyListener() {
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (KeyEvent.KEYCODE_ENTER == keyCode
					&& KeyEvent.ACTION_UP == event.getAction()) {
				passwordEdit.requestFocus();
				return true;
			}
			return false;
		}
	};

	/**
	 * Same pattern as enterToPasswordListener, but Enter moves focus to the login button.
	 */
	private View.OnKeyListener enterToLoginListener = new View.OnKeyListener() {
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (KeyEvent.KEYCODE_ENTER == keyCode
					&& KeyEvent.ACTION_UP == event.getAction()) {
				loginButton.requestFocus();
				return true;
			}
			return false;
		}
	};

	/**
	 * Tapping the row toggles save-ID. Turning it off also clears save-password, so through these
	 * two listeners a password is never marked for saving without its ID.
	 */
	private View.OnClickListener saveIdToggleListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (saveIdCheckBox.isChecked()) {
				saveIdCheckBox.setChecked(false);
				savePwCheckBox.setChecked(false);
			} else {
				saveIdCheckBox.setChecked(true);
			}
		}
	};

	/**
	 * Save-password can be turned on only while save-ID is checked; otherwise the tap does
	 * nothing.
	 */
	private View.OnClickListener savePwToggleListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (savePwCheckBox.isChecked()) {
				savePwCheckBox.setChecked(false);
			} else if (saveIdCheckBox.isChecked()) {
				savePwCheckBox.setChecked(true);
			}
		}
	};

	private View.OnClickListener loginClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			String clientId = loginIdEdit.getText().toString();
			// Blank checks run in order (ID first, then password), so only the first missing field
			// is reported and no request is sent.
			if (TextUtils.isEmpty(clientId)) {
				showErrorMessage(resources
						.getString(R.string.login_sign_in_error_id_blank));
				return;
			}

			String loginPw = passwordEdit.getText().toString();
			if (TextUtils.isEmpty(loginPw)) {
				showErrorMessage(resources
						.getString(R.string.login_sign_in_error_password_blank));
				return;
			}

			// The first attempt passes no second-login data, and buildLogonRequest then leaves
			// those fields out of the request.
			TradeSessionState.loginName = clientId;
			startLogonTask(null, null, null);
		}
	};

	private View.OnClickListener firstLoginClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(LoginActivity.this,
					FirstLoginActivity.class);
			// Request code 1001 is handled in onActivityResult, which logs in automatically if the
			// first-login flow left a password.
			startActivityForResult(intent, 1001);
		}
	};

	private View.OnClickListener forgotPwClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(LoginActivity.this,
					ForgotPwActivity.class);
			startActivity(intent);
		}
	};

	private View.OnClickListener openAccountClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Three-way choice: an enabled configured link opens in a viewer, company code "ASL"
			// goes to ReferIdActivity, and every other case goes to OpenAccountActivity.
			if (linksoftOaoEnabled) {
				String OaoLink = linksoftOaoLink;
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(OaoLink));
				startActivity(intent);
			} else if ("ASL".equals(TradeSessionState.companyCode)) {
				Intent intent = new Intent(LoginActivity.this,
						ReferIdActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(LoginActivity.this,
						OpenAccountActivity.class);
				startActivity(intent);
			}
		}
	};

	private View.OnClickListener settingClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(LoginActivity.this,
					SettingActivity.class);
			// Request code 1002 makes onActivityResult recreate this activity, so onCreate runs
			// again and reapplies language and theme.
			startActivityForResult(intent, 1002);
		}
	};

	@Override
	public void onResponse(Object result) {
		// Each task calls back here; the branch is chosen by the response type, and several
		// independent if-blocks are used instead of else-if because each result is of a single
		// type.
		if (result instanceof VersionStatusResponse) {
			VersionStatusResponse response = (VersionStatusResponse) result;
			Integer resultCode = response.getResult();
			String errorMsg = response.getReason();
			// A result of 404 shows the maintenance dialog; other negative codes are ignored, and
			// zero or above applies every part of the version response.
			if (resultCode.intValue() == 404) {
				DialogHelper.showMaintenanceDialog(this, errorMsg, false);
			} else if (resultCode >= 0) {
				handleRecommendUpdate(response);
				updateOpenAccountVisibility(response);
				applyMarketDataProvider(response);
				showMaintenanceSchedule(response);
				applyHeeTokenBackup(response);
				applyFeatureFlags(response);
				startDownloadBanners(response);
			}
		}
		if (result instanceof LogonResponse) {
			LogonResponse response = (LogonResponse) result;
			Integer resultCode = response.getResult();
			String errorMsg = response.getReason();
			// handleErrorCode decides whether the code is an error it has already handled; only
			// when it returns false is the response passed to handleLogonResponse, which itself
			// tells 0, 1 and other codes apart.
			boolean hasError = handleErrorCode(resultCode, errorMsg, false);
			if (!hasError) {
				handleLogonResponse(response);
			}
		}
		// The registration is stored locally only when the server accepted it (result 0 or above),
		// but the user moves on in either case.
		if (result instanceof UpdateClientDevicesResponse) {
			UpdateClientDevicesResponse response = (UpdateClientDevicesResponse) result;
			Integer resultCode = response.getResult();
			if (resultCode >= 0) {
				saveRegisteredNotification();
			}
			navigateNext();
		}
		// Runs after every response type, so the spinner shown by startLogonTask is removed
		// whatever the outcome.
		hideLoading();
	}

	// Restore the input data
	private void restoreSavedLogin() {
		// A non-empty firstLoginPassword means the first-login flow just finished. Its ID and
		// password are used as they are, the password field is locked, and save-password is
		// cleared so that password is not stored; saved preferences are ignored.
		if (!TextUtils.isEmpty(TradeSessionState.firstLoginPassword)) {
			loginIdEdit.setText(TradeSessionState.clientId == null ? ""
					: TradeSessionState.clientId);
			passwordEdit.setText(TradeSessionState.firstLoginPassword);
			passwordEdit.setEnabled(false);
			saveIdCheckBox.setChecked(true);
			savePwCheckBox.setChecked(false);
			return;
		}
		// Save-ID defaults to true and save-password to false when the preference was never
		// written. A saved value that is null leaves its field empty, but the checkbox is still
		// checked.
		boolean saveId = PreferenceHelper.getBoolean(TradeSessionState.settingsPrefs,
				Preference.SAVE_LOGIN_ID.getValue(), true);
		if (saveId) {
			String loginId = PreferenceHelper.getString(TradeSessionState.settingsPrefs,
					Preference.SAVED_LOGIN_ID.getValue(), null);
			if (loginId != null) {
				loginIdEdit.setText(loginId);
			}
			saveIdCheckBox.setChecked(true);
		}
		boolean savePw = PreferenceHelper.getBoolean(TradeSessionState.settingsPrefs,
				Preference.SAVE_LOGIN_PW.getValue(), false);
		if (savePw) {
			String password = PreferenceHelper.getString(
					TradeSessionState.settingsPrefs,
					Preference.SAVED_LOGIN_PW.getValue(), null);
			if (password != null) {
				passwordEdit.setText(password);
			}
			savePwCheckBox.setChecked(true);
		}
	}

	// Check version
	private void checkVersion() {
		VersionStatusTask task = new VersionStatusTask(this);
		Log.i(TAG, "Executing CheckVersionTask...");
		task.execute(buildVersionRequest());
	}

	private VersionStatusRequest buildVersionRequest() {
		VersionStatusRequest request = new VersionStatusRequest();
		request.setMobilePlatform(MobilePlatform.ANDROID);
		PackageManager packageManager = getPackageManager();
		try {
			String versionName = packageManager.getPackageInfo(packageName, 0).versionName;
			// The version name must hold a part, an underscore and an integer; for example
			// "3.1.0_12" sends version "3.1.0" and subversion 12.
			String[] versions = versionName.split("_");
			request.setVersion(versions[0]);
			request.setSubversion(Integer.parseInt(versions[1]));
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
		return request;
	}

	private void handleRecommendUpdate(VersionStatusResponse response) {
		// Builds the same form as the app's version name, e.g. latest version "3.2.0" and
		// subversion 4 give "3.2.0_4", so it can be compared with the stored LATEST_VERSION.
		final String serverVersion = response.getLatestVersion() + "_"
				+ response.getLatestSubversion();
		// A forced update wins over a recommended one. A recommendation is shown unless the user
		// already dismissed this exact server version.
		if (response.isForceToUpdate()) {
			showForceUpdateDialog();
		} else if (response.isRecommendToUpdate()) {
			String localVersion = TradeSessionState.settingsPrefs.getString(
					Preference.LATEST_VERSION.getValue(), null);
			if (localVersion == null || !localVersion.equals(serverVersion)) {
				showRecommendUpdateDialog(serverVersion);
			}
		}
	}

	// Update dialogs
	private void showForceUpdateDialog() {
		// Not cancelable and with no dismiss button, so only its store and website links lead
		// anywhere.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.common_update_title);
		LayoutInflater inflater = getLayoutInflater();
		builder.setView(inflater.inflate(R.layout.dialog_force_update, null));
		builder.setCancelable(false);
		AlertDialog dialog = DialogHelper.showDialog(builder);
		styleDialogButton(dialog);
		setDialogLinks(dialog);
	}

	private void showRecommendUpdateDialog(final String serverVersion) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.common_update_title);
		LayoutInflater inflater = getLayoutInflater();
		builder.setView(inflater.inflate(R.layout.dialog_recommend_update,
				null));
		// Cancel stores the server version as LATEST_VERSION, so handleRecommendUpdate stays quiet
		// until the server reports a different version.
		builder.setNeutralButton(R.string.common_cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						PreferenceHelper.putString(TradeSessionState.settingsPrefs,
								Preference.LATEST_VERSION.getValue(),
								serverVersion);
					}
				});
		builder.setCancelable(false);
		AlertDialog dialog = DialogHelper.showDialog(builder);
		styleDialogButton(dialog);
		setDialogLinks(dialog);
	}

	/**
	 * Uses the neutral button, the one the recommend dialog adds for Cancel, and colours and sizes
	 * it from the current theme.
	 */
	private void styleDialogButton(AlertDialog dialog) {
		Button updateButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		updateButton.setTextColor(ContextCompat.getColor(this, ThemeHelper.getIconRes()));
		updateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				resources.getDimension(R.dimen.font_l));
	}

	private void setDialogLinks(AlertDialog dialog) {
		LinearLayout gplayImage = (LinearLayout) dialog
				.findViewById(R.id.playImage);
		gplayImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tries the store app's market scheme first; if that fails with any exception,
				// such as no app handling the scheme, it opens the same listing on the Google Play
				// website.
				try {
					String playstoreURL = "market://details?id="
							+ getPackageName();
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(playstoreURL)));
				} catch (Exception e) {
					String webURL = "https://play.google.com/store/apps/details?id="
							+ getPackageName();
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(webURL)));
				}
			}
		});
		LinearLayout websiteImage = (LinearLayout) dialog
				.findViewById(R.id.websiteImage);
		websiteImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String serverURL = ServerConnection.getBaseUrl();
				// Builds the APK address from the server base URL and the lower-cased company
				// code, e.g. code "ABC" gives "<base>/android/android_abc_cn.apk".
				String apkURL = serverURL + "/android/android_"
						+ TradeSessionState.companyCode.toLowerCase() + "_cn.apk";
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkURL)));
			}
		});
	}

	/**
	 * All three language variants are stored in TradeSessionState; LanguageHelper picks the one
	 * shown here.
	 */
	private void applyMarketDataProvider(VersionStatusResponse response) {
		TradeSessionState.marketDataProviderHk = response.getMarketDataProviderHk();
		TradeSessionState.marketDataProviderCn = response.getMarketDataProviderCn();
		TradeSessionState.marketDataProviderEn = response.getMarketDataProviderEn();
		String hkMarketData = TradeSessionState.marketDataProviderHk;
		String cnMarketData = TradeSessionState.marketDataProviderCn;
		String enMarketData = TradeSessionState.marketDataProviderEn;
		marketDataProviderView.setText(LanguageHelper.pickLocalizedText(
				hkMarketData, cnMarketData, enMarketData));
		// A picked value of "-" hides the provider line, and any other text shows it.
		if (marketDataProviderView.getText().equals("-")) {
			marketDataProviderView.setVisibility(View.GONE);
		} else {
			marketDataProviderView.setVisibility(View.VISIBLE);
		}
	}

	private void showMaintenanceSchedule(VersionStatusResponse response) {
		final String maintenanceDateTime = response.getMaintenanceDateTime();
		if (maintenanceDateTime != null) {
			// Removes the "maintenanceDateTime=" prefix and splits start and end on "_". In each
			// half the last "|" becomes ":", the new last "|" becomes a space and the rest become
			// "/", so "a|b|c|d|e" turns into "a/b/c d:e".
			final String[] colons = maintenanceDateTime.replace(
					"maintenanceDateTime=", "").split("_");

			final StringBuilder colonsBuilder = new StringBuilder(colons[0]);
			int pos = colonsBuilder.lastIndexOf("|");
			StringBuilder staDate = colonsBuilder.replace(pos, pos + 1, ":");
			pos = staDate.lastIndexOf("|");
			staDate = staDate.replace(pos, pos + 1, " ");
			final String startDate = staDate.toString().replace("|", "/");

			// The end part is reshaped exactly like the start part; the string must contain "_"
			// and at least two "|" in each half.
			final StringBuilder colonsBuilder1 = new StringBuilder(colons[1]);
			pos = colonsBuilder1.lastIndexOf("|");
			StringBuilder endDate = colonsBuilder1.replace(pos, pos + 1, ":");
			pos = endDate.lastIndexOf("|");
			endDate = endDate.replace(pos, pos + 1, " ");
			final String endDateTime = endDate.toString().replace("|", "/");

			String scheduleMaintenance = resources
					.getString(R.string.common_schedule_maintenance);
			String scheduleMaintenanceFrom = resources
					.getString(R.string.common_from);
			String scheduleMaintenanceTo = resources
					.getString(R.string.common_to);

			announcementView.setText(scheduleMaintenance + " - "
					+ scheduleMaintenanceFrom + ": " + startDate + " "
					+ scheduleMaintenanceTo + ": " + endDateTime);
			// Selecting the view lets a TextView set to marquee ellipsizing scroll its text.
			announcementView.setSelected(true);
		}
	}

	/**
	 * The mode string is matched with contains("email") and contains("sms") in the software-token
	 * dialog, so a value that holds both words shows both backup buttons.
	 */
	private void applyHeeTokenBackup(VersionStatusResponse response) {
		heeTokenBackupEnabled = response.isEnableHeeTokenBackupLink();
		heeTokenBackupMode = response.getHeeTokenBackupLinkMode();
	}

	/**
	 * Copies the server's feature switches into the shared TradeSessionState.
	 */
	private void applyFeatureFlags(VersionStatusResponse response) {
		TradeSessionState.cashDepositEnabled = response.isEnableCashDeposit();
		TradeSessionState.sharesDepositEnabled = response.isEnableSharesDeposit();
		TradeSessionState.cashWithdrawEnabled = response.isEnableCashWithdraw();
		TradeSessionState.sharesWithdrawEnabled = response.isEnableSharesWithdraw();
		TradeSessionState.enableAutoPaidCurrency = response.isEnableAutoPaidCurrency();
		TradeSessionState.cashTransferEnabled = response.isEnableInternalTransfer();
	}

	// Download game banners
	private void startDownloadBanners(VersionStatusResponse response) {
		// A null list skips the download; an empty list is still passed to the task.
		List<String> imageUrlList = response.getGameBannerUrlList();
		if (imageUrlList == null) {
			return;
		}
		ImageDownloadTask task = new ImageDownloadTask(this);
		Log.i(TAG, "Executing DownloadImgTask...");
		task.execute(imageUrlList);
	}

	// Error dialog
	private void showErrorMessage(String errorMsg) {
		// Plain dialog titled with the login string and a single OK button that just dismisses it.
		AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
		builder.setTitle(R.string.login);
		builder.setMessage(errorMsg);
		builder.setNeutralButton(R.string.common_ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		DialogHelper.showDialog(builder);
	}

	// Login
	private void startLogonTask(SecondLoginMethod secondLoginMethod,
			String generatedToken, String pin) {
		LogonTask task = new LogonTask(this);
		Log.i(TAG, "Executing LoginTask...");
		// The loading indicator is cleared by hideLoading at the end of onResponse once the logon
		// result comes back.
		showLoading();
		task.execute(buildLogonRequest(secondLoginMethod, generatedToken, pin));
	}

	private LogonRequest buildLogonRequest(
			SecondLoginMethod secondLoginMethod, String generatedToken,
			String pin) {
		LogonRequest request = new LogonRequest();
		request.setClientLoginId(loginIdEdit.getText().toString());
		request.setPassword(passwordEdit.getText().toString());
		// Second-login fields are sent only with a method and a non-empty pin, and they also need
		// a generated token unless the method is SOFTWARE_TOKEN. The first attempt (all null)
		// therefore carries only the ID, password and device data.
		if (secondLoginMethod != null
				&& !TextUtils.isEmpty(pin)
				&& (secondLoginMethod.equals(SecondLoginMethod.SOFTWARE_TOKEN) || !TextUtils
						.isEmpty(generatedToken))) {
			request.setSecondLoginMethod(secondLoginMethod);
			request.setGeneratedToken(generatedToken);
			request.setSecondLoginToken(pin);
		}
		try {
			String versionName = getPackageManager().getPackageInfo(
					packageName, 0).versionName;
			// Same "version_subversion" split as buildVersionRequest; if the package is not found,
			// the platform, version and device details are all left unset.
			String[] versions = versionName.split("_");
			request.setMobilePlatform(MobilePlatform.ANDROID);
			request.setVersion(versions[0]);
			request.setSubversion(Integer.parseInt(versions[1]));
			// The model is used alone when it already starts with the brand; otherwise the brand
			// is prefixed, so brand "B" and model "M1" give "B M1".
			String deviceName = (Build.MODEL.startsWith(Build.BRAND)) ? Build.MODEL
					: Build.BRAND + " " + Build.MODEL;
			String deviceOS = Build.VERSION.RELEASE;
			request.setDeviceName(deviceName);
			request.setDeviceOS(deviceOS);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
		return request;
	}

	private void handleLogonResponse(LogonResponse response) {
		// Result 1 asks for a second factor, 0 is a full success, and anything else shows the
		// logon error dialog.
		if (response.getResult() == 1) {
			showSecondLoginDialog(response);
		} else if (response.getResult() == 0) {
			LogonMapper.applyLogonResponse(response);
			saveLoginCredentials();
			checkNotificationRegistration();
			saveSleepMode();
		} else {
			showLogonError(response);
		}
	}

	// Second login
	private void showSecondLoginDialog(final LogonResponse response) {
		// These values are captured as finals so the dialog buttons can resend them with the pin
		// the user enters.
		final SecondLoginMethod secondLoginMethod = response
				.getSecondLoginMethod();
		final String generatedToken = response.getGeneratedToken();
		final String clientId = response.getClientId();
		final String sequence = Integer.toString(response.getSequence());

		// Email and SMS codes share one layout and differ only in their hint text.
		if (SecondLoginMethod.EMAIL_TOKEN.equals(secondLoginMethod)
				|| SecondLoginMethod.SMS_TOKEN.equals(secondLoginMethod)) {
			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(R.layout.dialog_pw_2_pin, null);
			final TextView dialogHintTextView = (TextView) view
					.findViewById(R.id.textView);
			final EditText editText = (EditText) view
					.findViewById(R.id.editText);
			if (SecondLoginMethod.EMAIL_TOKEN.equals(secondLoginMethod)) {
				dialogHintTextView.setText(resources
						.getString(R.string.second_login_verify_email_hints));
			} else if (SecondLoginMethod.SMS_TOKEN.equals(secondLoginMethod)) {
				dialogHintTextView.setText(resources
						.getString(R.string.second_login_verify_sms_hints));
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(
					LoginActivity.this);
			builder.setTitle(R.string.second_login_second_login_method);
			builder.setView(view);
			builder.setNegativeButton(R.string.common_cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					});
			builder.setPositiveButton(R.string.common_confirm,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
							String pin = editText.getText().toString();
							// An empty code closes the dialog without sending anything, so the
							// user has to log in again.
							if (!TextUtils.isEmpty(pin)) {
								startLogonTask(secondLoginMethod,
										generatedToken, pin);
							}
						}
					});
			builder.setCancelable(false);
			DialogHelper.showDialog(builder);
		} else if (SecondLoginMethod.SOFTWARE_TOKEN
				.equals(secondLoginMethod)) {
			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(
					R.layout.dialog_pw_2_pin_software_token, null);
			final TextView dialogHintTextView = (TextView) view
					.findViewById(R.id.textView);
			final TextView dialogHintTextView2 = (TextView) view
					.findViewById(R.id.textView2);
			final EditText editText = (EditText) view
					.findViewById(R.id.editText);
			// Stored in fields instead of locals because hideOtpListener, a shared listener,
			// changes their visibility later.
			lastLoginIpTitleView = view.findViewById(R.id.lastLoginIpTitleView);
			loginHistoryExtentButton = (Button) view
					.findViewById(R.id.loginHistoryExtentButton);
			lastLoginIpView = view.findViewById(R.id.lastLoginIpView);
			// The history block is filled only when the server sent a current login IP. Up to
			// three earlier logins are shown in list order, and slots without an entry keep their
			// layout text.
			if (response.getCurrentLoginIpAddress() != null) {

				final TextView currentLoginIpValue = (TextView) view
						.findViewById(R.id.currentLoginIpValue);
				final TextView currentLoginTimeValue = (TextView) view
						.findViewById(R.id.currentLoginTimeValue);
				final TextView lastLoginIpValue1 = (TextView) view
						.findViewById(R.id.lastLoginIpValue1);
				final TextView lastLoginIpValue2 = (TextView) view
						.findViewById(R.id.lastLoginIpValue2);
				final TextView lastLoginIpValue3 = (TextView) view
						.findViewById(R.id.lastLoginIpValue3);
				final TextView lastLoginTimeValue1 = (TextView) view
						.findViewById(R.id.lastLoginTimeValue1);
				final TextView lastLoginTimeValue2 = (TextView) view
						.findViewById(R.id.lastLoginTimeValue2);
				final TextView lastLoginTimeValue3 = (TextView) view
						.findViewById(R.id.lastLoginTimeValue3);

				long loginTime1;
				long loginTime2;
				long loginTime3;
				currentLoginTimeValue.setText(DisplayFormatter.formatDateTime(
						response.getCurrentLoginTimestamp(),
						"yyyy-MM-dd HH:mm:ss"));
				currentLoginIpValue.setText(response
						.getCurrentLoginIpAddress());
				int historySize = response.getLoginHistoryList().size();
				if (historySize > 0) {
					lastLoginIpValue1.setText(response.getLoginHistoryList().get(0)
							.getLoginIp());
					loginTime1 = response.getLoginHistoryList().get(0)
							.getLoginTimestamp();
					lastLoginTimeValue1.setText(DisplayFormatter.formatDateTime(loginTime1,
							"yyyy-MM-dd HH:mm:ss"));
				}
				if (historySize > 1) {
					lastLoginIpValue2.setText(response.getLoginHistoryList().get(1)
							.getLoginIp());
					loginTime2 = response.getLoginHistoryList().get(1)
							.getLoginTimestamp();
					lastLoginTimeValue2.setText(DisplayFormatter.formatDateTime(loginTime2,
							"yyyy-MM-dd HH:mm:ss"));
				}
				if (historySize > 2) {
					lastLoginIpValue3.setText(response.getLoginHistoryList().get(2)
							.getLoginIp());
					loginTime3 = response.getLoginHistoryList().get(2)
							.getLoginTimestamp();
					lastLoginTimeValue3.setText(DisplayFormatter.formatDateTime(loginTime3,
							"yyyy-MM-dd HH:mm:ss"));
				}
			} else {
				// Without a current login IP, the history title, the expand button and the history
				// list are all hidden.
				lastLoginIpTitleView.setVisibility(View.GONE);
				loginHistoryExtentButton.setVisibility(View.GONE);
				lastLoginIpView.setVisibility(View.GONE);
			}
			LinearLayout emailLL = (LinearLayout) view.findViewById(R.id.emailLL);
			Button emailOTPButton = (Button) view.findViewById(R.id.emailOTPButton);
			emailOTPButton.setOnClickListener(emailOtpClickListener);
			Button smsOTPButton = (Button) view.findViewById(R.id.smsOTPButton);
			smsOTPButton.setOnClickListener(smsOtpClickListener);
			TextView otpSentTextView1 = (TextView) view
					.findViewById(R.id.otpSentTextView);
			// Only a mode exactly equal to "sms" uses the SMS-sent hint. The text stays hidden
			// until a backup OTP is requested.
			if (heeTokenBackupMode != null && heeTokenBackupMode.equals("sms")) {
				otpSentTextView1.setText(resources
						.getString(R.string.second_login_verify_software_token_hints_5));
			} else {
				otpSentTextView1.setText(resources
						.getString(R.string.second_login_verify_software_token_hints_3));
			}
			otpSentTextView1.setVisibility(View.GONE);

			Button googlePlayButton = (Button) view
					.findViewById(R.id.googlePlayButton);
			googlePlayButton.setOnClickListener(googlePlayClickListener);

			// Kept in a field so onActivityResult for request 1000 can put the OTP returned by the
			// token app into this dialog's input.
			otpEditText = (EditText) view.findViewById(R.id.editText);
			dialogHintTextView.setText(resources
					.getString(R.string.second_login_verify_software_token_hints));
			// With backup enabled, each button is shown only if the mode string contains its
			// channel, e.g. mode "email" shows the email button and hides the SMS one. With backup
			// disabled, the whole backup row is hidden.
			if (heeTokenBackupEnabled) {
				dialogHintTextView2
						.setText(resources
								.getString(R.string.second_login_verify_software_token_hints_2));
				emailOTPButton.setText("Send By Email");
				smsOTPButton.setText("Send By Sms");
				if (heeTokenBackupMode != null
						&& heeTokenBackupMode.contains("email")) {
					emailOTPButton.setVisibility(View.VISIBLE);
				} else {
					emailOTPButton.setVisibility(View.GONE);
				}
				if (heeTokenBackupMode != null
						&& heeTokenBackupMode.contains("sms")) {
					smsOTPButton.setVisibility(View.VISIBLE);
				} else {
					smsOTPButton.setVisibility(View.GONE);
				}
			} else {
				emailLL.setVisibility(View.GONE);
			}
			// The expand button hides itself and reveals the history list, so the list is hidden
			// until the user asks for it.
			loginHistoryExtentButton.setOnClickListener(hideOtpListener);
			final String ClientIdValue = clientId;
			AlertDialog.Builder builder = new AlertDialog.Builder(
					LoginActivity.this);
			builder.setTitle(R.string.second_login_second_login_method);
			builder.setView(view);
			builder.setNegativeButton(R.string.common_cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					});
			builder.setPositiveButton(R.string.common_confirm,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
							String pin = editText.getText().toString();
							if (!TextUtils.isEmpty(pin)) {
								startLogonTask(secondLoginMethod,
										generatedToken, pin);
							}
						}
					});
			builder.setCancelable(false);
			DialogHelper.showDialog(builder);
			// Handler is created on the UI thread, so the posted Runnable runs there too.
			final Handler handler = new Handler();
			// Ask the token app for an OTP; the result arrives in onActivityResult
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					// The intent action depends on whether the company code is "HEE"; the chooser
					// lets the user pick the app that answers with an OTP.
					String action = null;
					if (TradeSessionState.companyCode.equals("HEE")) {
						action = "android.heesolution.com.hee_etoken_dev.request.otp";
					} else {
						action = "android.heesolution.com.hee_etoken.request.otp";
					}
					Intent intent = new Intent();
					intent.setAction(action);
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.setType("text/plain");
					Bundle bundle = new Bundle();
					bundle.putBoolean("HEE_COMM_IS_REQUIRED_FROM_OTHER_APP",
							true);
					// The broker info is built by hand as JSON text, with the company code quoted
					// but client ID and sequence not quoted, e.g. code "ABC", client 123 and
					// sequence 7 give {"companyCode": "ABC", "clientId": 123, "sequence":7}.
					bundle.putString("HEE_COMM_BROKER_INFO", "  {\n"
							+ "\"companyCode\": " + "\""
							+ TradeSessionState.companyCode + "\"" + "," + "\n"
							+ "\"clientId\": " + ClientIdValue + "," + " " + "\n"
							+ "\"sequence\":" + sequence + "" + "\n"
							+ "}");

					intent.putExtras(bundle);
					startActivityForResult(Intent.createChooser(intent,
							"heeToken"), 1000);
				}
			};

			// The request fires 500 ms after the dialog has been shown.
			handler.postDelayed(runnable, 500);

		} else if (SecondLoginMethod.PATTERN.equals(secondLoginMethod)) {
			// The pattern dialog, unlike the other two, is cancelable because setCancelable is not
			// called.
			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(R.layout.dialog_pw_2_pattern, null);
			final PatternLockView patternView = (PatternLockView) view
					.findViewById(R.id.patternPassword);
			patternView.addPatternLockListener(new com.andrognito.patternlockview.listener.PatternLockViewListener() {
				public void onComplete(List<PatternLockView.Dot> pattern) {
					String password = com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(
							patternView, pattern);
					// Store the pattern as 1-based digits
					String tag = "";
					// PatternLockUtils gives one 0-based digit per dot, and each digit is raised
					// by one, so "036" is stored as "147" on the view's tag.
					for (int i = 0; i < pattern.size(); i++) {
						tag = tag
								+ (Integer.parseInt(password.substring(i, i + 1)) + 1)
								+ "";
					}
					patternView.setTag(tag);
				}

				// Clearing the pattern removes the tag, so confirming without a finished pattern
				// sends nothing.
				public void onCleared() {
					patternView.setTag(null);
				}

				public void onStarted() {
				}

				public void onProgress(List<PatternLockView.Dot> pattern) {
				}
			});
			AlertDialog.Builder builder = new AlertDialog.Builder(
					LoginActivity.this);
			builder.setTitle(R.string.second_login_verify_pattern_hints);
			builder.setView(view);
			builder.setNegativeButton(R.string.common_cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					});
			builder.setPositiveButton(R.string.common_confirm,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
							// The tag holds the 1-based digits written in onComplete; it is hashed
							// with HashUtils and sent as the second-login pin.
							String tag = (String) patternView.getTag();
							if (TextUtils.isEmpty(tag)) {
								return;
							}
							String pin = HashUtils.hashString(tag);
							startLogonTask(secondLoginMethod, generatedToken,
									pin);
						}
					});
			DialogHelper.showDialog(builder);
		}
	}

	/**
	 * Despite its name, this reveals the login history list and hides the button that opens it.
	 */
	private View.OnClickListener hideOtpListener = new View.OnClickListener() {
		public void onClick(View v) {
			loginHistoryExtentButton.setVisibility(View.GONE);
			lastLoginIpView.setVisibility(View.VISIBLE);
		}
	};
	/**
	 * Opens the token app's Google Play listing through a plain view intent.
	 */
	private View.OnClickListener googlePlayClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri
					.parse("https://play.google.com/store/apps/details?id=heesolution.com.hee_etoken"));
			startActivity(intent);
		}
	};
	private View.OnClickListener emailOtpClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Requests a backup OTP by email using the ID and password currently in the fields.
			startEmailOtpTask("email");
			// The dialog views are found through the tapped button's root view because the dialog
			// view is local to showSecondLoginDialog.
			View currentDialogView = v.getRootView();  
			final Button emailOTPButton = (Button) currentDialogView.findViewById(R.id.emailOTPButton);
			final Button smsOTPButton = (Button) currentDialogView.findViewById(R.id.smsOTPButton);
			final TextView otpSentTextView1 = (TextView) currentDialogView.findViewById(R.id.otpSentTextView);
			emailOTPButton.setVisibility(View.GONE);
			smsOTPButton.setVisibility(View.GONE);
			otpSentTextView1.setText(resources
					.getString(R.string.second_login_verify_software_token_hints_3));
			otpSentTextView1.setVisibility(View.VISIBLE);
			// After 30 seconds the buttons allowed by the backup mode come back and the sent
			// notice is hidden, which limits resends to one per 30 seconds.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (heeTokenBackupMode != null
							&& heeTokenBackupMode.contains("email")) {
						emailOTPButton.setVisibility(View.VISIBLE);
					}
					if (heeTokenBackupMode != null
							&& heeTokenBackupMode.contains("sms")) {
						smsOTPButton.setVisibility(View.VISIBLE);
					}
					otpSentTextView1.setVisibility(View.GONE);
				}
			}, 30 * 1000);
		}
	};
	
	/**
	 * Same flow as emailOtpClickListener, but asks for the code by SMS and shows the SMS-sent
	 * hint.
	 */
	private View.OnClickListener smsOtpClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			startEmailOtpTask("sms");
			View currentDialogView = v.getRootView();  
			final Button emailOTPButton = (Button) currentDialogView.findViewById(R.id.emailOTPButton);
			final Button smsOTPButton = (Button) currentDialogView.findViewById(R.id.smsOTPButton);
			final TextView otpSentTextView1 = (TextView) currentDialogView.findViewById(R.id.otpSentTextView);
			emailOTPButton.setVisibility(View.GONE);
			smsOTPButton.setVisibility(View.GONE);
			otpSentTextView1.setText(resources
					.getString(R.string.second_login_verify_software_token_hints_5));
			otpSentTextView1.setVisibility(View.VISIBLE);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (heeTokenBackupMode != null
							&& heeTokenBackupMode.contains("email")) {
						emailOTPButton.setVisibility(View.VISIBLE);
					}
					if (heeTokenBackupMode != null
							&& heeTokenBackupMode.contains("sms")) {
						smsOTPButton.setVisibility(View.VISIBLE);
					}
					otpSentTextView1.setVisibility(View.GONE);
				}
			}, 30 * 1000);
		}
	};

	/**
	 * The mode string, "email" or "sms", is passed straight into the request.
	 */
	private void startEmailOtpTask(String otpmode) {
		EnquireSecondLoginEmailOTPTask task = new EnquireSecondLoginEmailOTPTask(
				this);
		Log.i(TAG, "Executing " + "SoftwareTokenEmailTask" + "...");
		showLoading();
		task.execute(buildEmailOtpRequest(otpmode));
		hideLoading();
	}

	/**
	 * Uses the same ID and password fields as buildLogonRequest, so the OTP request goes to the
	 * account being logged in.
	 */
	private EnquireSecondLoginEmailOTPRequest buildEmailOtpRequest(
			String otpType) {
		EnquireSecondLoginEmailOTPRequest request = new EnquireSecondLoginEmailOTPRequest();
		request.setClientLoginId(loginIdEdit.getText().toString());
		request.setPassword(passwordEdit.getText().toString());

		request.setMode(otpType);

		return request;
	}

	// Save or clear the remembered login id and password
	private void saveLoginCredentials() {
		// Each checkbox either stores the current field value and a true flag, or writes null and
		// false; restoreSavedLogin reads these keys back on the next start.
		if (saveIdCheckBox.isChecked()) {
			String loginId = loginIdEdit.getText().toString();
			PreferenceHelper.putString(TradeSessionState.settingsPrefs,
					Preference.SAVED_LOGIN_ID.getValue(), loginId);
			PreferenceHelper.putBoolean(TradeSessionState.settingsPrefs,
					Preference.SAVE_LOGIN_ID.getValue(), true);
		} else {
			PreferenceHelper.putString(TradeSessionState.settingsPrefs,
					Preference.SAVED_LOGIN_ID.getValue(), null);
			PreferenceHelper.putBoolean(TradeSessionState.settingsPrefs,
					Preference.SAVE_LOGIN_ID.getValue(), false);
		}
		if (savePwCheckBox.isChecked()) {
			String password = passwordEdit.getText().toString();
			PreferenceHelper.putString(TradeSessionState.settingsPrefs,
					Preference.SAVED_LOGIN_PW.getValue(), password);
			PreferenceHelper.putBoolean(TradeSessionState.settingsPrefs,
					Preference.SAVE_LOGIN_PW.getValue(), true);
		} else {
			PreferenceHelper.putString(TradeSessionState.settingsPrefs,
					Preference.SAVED_LOGIN_PW.getValue(), null);
			PreferenceHelper.putBoolean(TradeSessionState.settingsPrefs,
					Preference.SAVE_LOGIN_PW.getValue(), false);
		}
	}

	// Login error dialog
	private void showLogonError(LogonResponse response) {
		AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
		builder.setTitle(R.string.login);
		String errorMessage = response.getReason();
		// A server-supplied reason is shown as it is. Only without one is a message found from the
		// result code, and the fail count is added.
		if (TextUtils.isEmpty(errorMessage)) {
			Integer resultCode = response.getResult();
			// The minus sign becomes "n" in the resource key, e.g. result -12 gives
			// "login_result.n12", which is then looked up by name.
			String key = "login_result." + Integer.toString(resultCode).replace("-", "n");
			Integer resId = resources.getIdentifier(key, "string", packageName);
			// getIdentifier returns 0 when no such string exists. Then codes 0 and above use
			// login_result_0, -301 uses error_result_n301, and other negatives use login_result_1.
			if (resId == 0) {
				if (resultCode >= 0) {
					resId = R.string.login_result_0;
				} else if (resultCode == -301) {
					resId = R.string.error_result_n301;
				} else {
					resId = R.string.login_result_1;
				}
			}
			errorMessage = resources.getString(resId);
			// The count is added only when positive, e.g. 2 gives the message, a blank line, then
			// the label followed by ": 2".
			Integer failCount = response.getFailCount();
			if (failCount > 0) {
				errorMessage += "\n\n";
				errorMessage += resources.getString(R.string.login_fail_count);
				errorMessage += ": ";
				errorMessage += failCount;
			}
		}
		builder.setMessage(errorMessage);

		builder.setNeutralButton(R.string.common_ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		DialogHelper.showDialog(builder);
	}

	// Check notification
	private void checkNotificationRegistration() {
		// Config preferences hold the receive-notification switch; the registered values come from
		// the settings preferences.
		sharedPreferences = PreferenceHelper
				.getConfigPreferences(this);
		registeredClientId = PreferenceHelper.getString(TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_CLIENT.getValue(), null);
		registeredSession = PreferenceHelper.getString(TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_SESSION.getValue(), null);
		registeredPushType = PreferenceHelper.getString(
				TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_PUSH_NOTIFICATION_TYPE
						.getValue(), null);
		// A missing token, or the marker stored when push registration failed, counts as failed
		// and skips registration.
		Boolean gcmFailed = TextUtils.isEmpty(TradeSessionState.deviceToken)
				|| Argument.REGISTER_GCM_FAIL.getValue().equals(TradeSessionState.deviceToken);
		// Notifications count as on unless the user turned them off, e.g. by cancelling
		// showRegisterDeviceDialog.
		Boolean isActiveNotification = PreferenceHelper.getBoolean(
				sharedPreferences, Preference.RECEIVE_NOTIFICATION.getValue(),
				true);
		if (!gcmFailed && isActiveNotification) {
			// A different client ID than the one last registered asks the user first. A changed
			// token or push type for the same client re-registers silently, and otherwise the app
			// moves straight on.
			if (!TradeSessionState.clientId.equals(registeredClientId)) {
				showRegisterDeviceDialog();
			} else if (!TradeSessionState.deviceToken.equals(registeredSession)
					|| !TradeSessionState.pushNotificationType.equals(registeredPushType)) {
				registerDevice();
			} else {
				navigateNext();
			}
		} else {
			navigateNext();
		}
	}

	// Register device dialog
	private void showRegisterDeviceDialog() {
		// Not cancelable, so the user must choose and the choice is stored as the
		// receive-notification preference.
		AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
		builder.setTitle(R.string.client_devices_register_confirm_title);
		builder.setMessage(R.string.client_devices_register_confirm_message);
		builder.setNegativeButton(R.string.common_cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						// Cancel goes on and turns notifications off in config preferences, so
						// later logins skip this dialog.
						navigateNext();
						SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences
								.edit();
						sharedPreferencesEditor.putBoolean(
								Preference.RECEIVE_NOTIFICATION.getValue(),
								false);
						sharedPreferencesEditor.apply();
					}
				});
		// Confirm registers and turns notifications on.
		builder.setPositiveButton(R.string.common_confirm,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						registerDevice();
						SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences
								.edit();
						sharedPreferencesEditor.putBoolean(
								Preference.RECEIVE_NOTIFICATION.getValue(),
								true);
						sharedPreferencesEditor.apply();
					}
				});
		builder.setCancelable(false);
		DialogHelper.showDialog(builder);
	}

	private void registerDevice() {
		ClientDevice registeredDevice = null;
		// Looks for the entry whose token matches the one registered earlier; the first match is
		// updated in place.
		for (ClientDevice device : TradeSessionState.clientDevices) {
			if (device.getDeviceToken().equals(registeredSession)) {
				registeredDevice = device;
				break;
			}
		}
		if (registeredDevice == null) {
			// With room for more than one device and the list already full (size at or above the
			// maximum), the user is sent to ManageDeviceActivity to choose, and this screen closes
			// without calling navigateNext.
			Boolean registerAll = TradeSessionState.maxDevices > 1;
			Boolean allowRegister = TradeSessionState.maxDevices <= TradeSessionState.clientDevices.size();
			if (registerAll && allowRegister) {
				Intent intent = new Intent(this, ManageDeviceActivity.class);
				startActivity(intent);
				finish();
			} else {
				ClientDevice device = new ClientDevice();
				device.setClientId(TradeSessionState.clientId);
				device.setDevicePlatform(DevicePlatform.ANDROID);
				String deviceName = (Build.MODEL.startsWith(Build.BRAND)) ? Build.MODEL
						: Build.BRAND + " " + Build.MODEL;
				device.setDeviceName(deviceName);
				device.setPushNotificationType(TradeSessionState.pushNotificationType);
				device.setDeviceToken(TradeSessionState.deviceToken);
				device.setLastUpdatedTime(System.currentTimeMillis());
				// With a maximum of one, the new device replaces the old one instead of being
				// added next to it. Example: maximum 3 with 2 devices appends a third.
				if (TradeSessionState.maxDevices == 1) {
					TradeSessionState.clientDevices.clear();
				}
				TradeSessionState.clientDevices.add(device);
				submitDevices();
			}
		} else {
			// Updates the matched entry with the current client, name, push type, token and time
			// before the whole list is sent.
			registeredDevice.setClientId(TradeSessionState.clientId);
			String deviceName = (Build.MODEL.startsWith(Build.BRAND)) ? Build.MODEL
					: Build.BRAND + " " + Build.MODEL;
			registeredDevice.setDeviceName(deviceName);
			registeredDevice.setPushNotificationType(TradeSessionState.pushNotificationType);
			registeredDevice.setDeviceToken(TradeSessionState.deviceToken);
			registeredDevice.setLastUpdatedTime(System.currentTimeMillis());
			submitDevices();
		}
	}

	/**
	 * The response comes back through onResponse, which stores the registration on success and
	 * calls navigateNext.
	 */
	private void submitDevices() {
		UpdateClientDevicesTask task = new UpdateClientDevicesTask(this);
		Log.i(TAG, "Executing UpdateDevicesTask...");
		task.execute(buildUpdateDevicesRequest());
	}

	private UpdateClientDevicesRequest buildUpdateDevicesRequest() {
		UpdateClientDevicesRequest request = new UpdateClientDevicesRequest();
		// Device IDs are renumbered from 1 in list order before sending, e.g. three devices get 1,
		// 2, 3, including any just added or after a clear.
		if (!TradeSessionState.clientDevices.isEmpty()) {
			int size = TradeSessionState.clientDevices.size();
			for (int i = 0; i < size; i++) {
				TradeSessionState.clientDevices.get(i).setDeviceId(i + 1);
			}
		}
		request.setClientDeviceList(TradeSessionState.clientDevices);
		// The old token is sent only when it differs from the current one, so the server can match
		// the entry being replaced.
		if (!TradeSessionState.deviceToken.equals(registeredSession)) {
			request.setOldDeviceToken(registeredSession);
		}
		return request;
	}

	/**
	 * Saves the values that checkNotificationRegistration compares against, so the next login with
	 * the same client, token and push type skips registration.
	 */
	private void saveRegisteredNotification() {
		PreferenceHelper.putString(TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_CLIENT.getValue(),
				TradeSessionState.clientId);
		PreferenceHelper.putString(TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_SESSION.getValue(),
				TradeSessionState.deviceToken);
		PreferenceHelper.putString(
				TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_PUSH_NOTIFICATION_TYPE
						.getValue(), TradeSessionState.pushNotificationType.toString());
	}

	private void navigateNext() {
		hideLoading();
		// Re-fetched here so the disclaimer flag is read from the config preferences as they stand
		// after logon.
		sharedPreferences = PreferenceHelper
				.getConfigPreferences(this);
		// Checks run in priority order: forced password change, requested password change,
		// choosing a default account when several exist, then home if the disclaimer is skipped,
		// otherwise the disclaimer.
		if (TradeSessionState.forcePasswordRequired) {
			openForcePassword();
		} else if (TradeSessionState.changePasswordRequired) {
			openChangePassword();
		} else if (TradeSessionState.multipleAccountEnabled && !TradeSessionState.hasDefaultAccount) {
			openForceDefaultAccount();
		} else if (sharedPreferences.getBoolean(
				Preference.SKIP_DISCLAIMER.getValue(), false)) {
			openHome();
		} else {
			openDisclaimer();
		}
	}

	/**
	 * The button shows only when the server enables account opening and a company code is set.
	 */
	private void updateOpenAccountVisibility(VersionStatusResponse response) {
		if (response.isEnableOpenAccount()
				&& !TextUtils.isEmpty(TradeSessionState.companyCode)) {
			openAccountButton.setVisibility(View.VISIBLE);
		} else {
			openAccountButton.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// The token app's reply, requested from the software-token dialog, fills the OTP input
		// when it returns an OTP; a cancelled or empty result leaves the input as it is.
		case 1000: // sOTP
			if (resultCode == RESULT_OK && data != null) {
				String otp = data.getExtras().getString("HEE_COMM_OTP_RETURN");
				Log.i("sOTP", otp != null ? "OTP received" : "No OTP returned");
				if (otp != null) {
					otpEditText.setText(otp);
				}
			}
			break;
		case 1001:
			// Runs the logon at once with the first-login credentials that restoreSavedLogin loads
			// into the fields; nothing happens if the flow left no password.
			if (!TextUtils.isEmpty(TradeSessionState.firstLoginPassword)) {
				restoreSavedLogin();
				startLogonTask(null, null, null);
			}
			break;
		// recreate runs onCreate again, so language, theme and the version check are applied
		// afresh.
		case 1002:
			recreate();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// With no server base URL configured, Back opens the test configuration screen instead of
		// the quit confirmation.
		if (TextUtils.isEmpty(ServerConnection.getBaseUrl())) {
			openTestConfig();
		} else {
			DialogHelper.showQuitDialog(this);
		}
	}
}
