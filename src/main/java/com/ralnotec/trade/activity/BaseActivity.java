/*
 * Base screen that the app's activities extend. It gives them a lazily created loading dialog, a
 * shared translation of request error codes into dialogs, and a set of navigation helpers. Each
 * helper starts the target activity and finishes the current one. Request results arrive through
 * the abstract onResponse callback, which each subclass must implement. openHome also seeds the
 * shared TradeSessionState navigation stack when it is empty.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ralnotec.trade.format.LoadingDialog;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.RequestTask;
import com.talsavan.common.constant.LoginRedirectStatus;
import com.talsavan.pcs.R;

import java.net.HttpURLConnection;

/**
 * Shared loading dialog, error-code handling and navigation for the app's screens; subclasses
 * receive request results through onResponse.
 */
public abstract class BaseActivity extends FragmentActivity implements RequestTask.ResultCallback {

	/**
	 * Created on the first showLoading call and reused afterwards, so repeated calls show the same
	 * dialog instead of stacking new ones.
	 */
	protected LoadingDialog loadingDialog;

	protected void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		loadingDialog.show();
	}

	/**
	 * Safe to call before any showLoading; it does nothing while no dialog exists yet.
	 */
	protected void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Returns true when a dialog was shown for the code, false when the caller must handle it
	 * itself. forceLogout is passed only to the not-found case.
	 */
	protected boolean handleErrorCode(int errCode, final String errMsg, boolean forceLogout) {
		// Error codes are matched exactly, and some cases return false on purpose so the caller
		// can fall back to its own handling.
		switch (errCode) {
			case HttpURLConnection.HTTP_NOT_FOUND:
				DialogHelper.showMaintenanceDialog(this, errMsg, forceLogout);
				return true;

			case -1:
				DialogHelper.showNetworkErrorDialog(this);
				return true;

			// Shows the settings dialog only when the device has no connected network; with a
			// connection it returns false so the caller decides.
			case -300:
				if (isNetworkUnavailable()) {
					DialogHelper.showNetworkSettingsDialog(this);
					return true;
				}
				return false;

			// Both codes clear the two sleep-mode keys before showing the unauthorized dialog, so
			// the stored sleep session does not outlive the rejection.
			case -12:
			case -2:
				// clear the stored sleep-mode session
				PreferenceHelper.putString(TradeSessionState.settingsPrefs, "sleep_mode_session", null);
				PreferenceHelper.putString(TradeSessionState.settingsPrefs, "sleep_mode_client_id", null);
				DialogHelper.showUnauthorizedDialog(this, null);
				return true;

			// A server message gets a plain warning dialog with a single OK button; a null message
			// falls back to the generic internal-error dialog.
			case -999:
				if (errMsg != null) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(R.string.common_warning);
					builder.setMessage(errMsg);
					builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}

					});
					DialogHelper.showDialog(builder);
				} else {
					DialogHelper.showInternalErrorDialog(this);
				}
				return true;

			case -9999:
				DialogHelper.showOfflineDialog(this);
				return true;
		}

		// Any code not listed above, including 0, is left to the caller.
		return false;
	}

	/**
	 * Treats a missing active network the same as one that exists but is not connected.
	 */
	private boolean isNetworkUnavailable() {
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork == null || !activeNetwork.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * Each open* helper finishes the current activity after starting the next, so Back does not
	 * return to this screen.
	 */
	protected void openTestConfig() {
		Intent intent = new Intent(this, TestConfigActivity.class);
		startActivity(intent);
		finish();
	}

	protected void openLogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
		finish();
	}

	protected void openChangeId() {
		Intent intent = new Intent(this, ChangeIdActivity.class);
		startActivity(intent);
		finish();
	}

	protected void openChangePassword() {
		Intent intent = new Intent(this, ChangePwActivity.class);
		startActivity(intent);
		finish();
	}

	protected void openForcePassword() {
		Intent intent = new Intent(this, ForcePw2Activity.class);
		startActivity(intent);
		finish();
	}

	protected void openForceDefaultAccount() {
		Intent intent = new Intent(this, ForceDefaultAccountActivity.class);
		startActivity(intent);
		finish();
	}

	protected void openDisclaimer() {
		Intent intent = new Intent(this, DisclaimerActivity.class);
		startActivity(intent);
		finish();
	}

	protected void openHome() {
		// if the navigation stack is empty, start from a page chosen by the login redirect status
		if (TradeSessionState.navigationStack.empty()) {
			// A switch on a null enum throws NullPointerException, so a missing status is first
			// normalized to NONE, which lands in the default branch.
			if (TradeSessionState.loginRedirectStatus == null) {
				TradeSessionState.loginRedirectStatus = LoginRedirectStatus.NONE;
			}
			switch (TradeSessionState.loginRedirectStatus) {
				case HAVE_PORTFOLIO:
					TradeSessionState.navigationStack.push("EnquirePortfolio");
					break;
				case HAVE_WATCHLIST:
					TradeSessionState.navigationStack.push("WatchList");
					break;
				default:
					TradeSessionState.navigationStack.push("Security");
					break;
			}
		}
		// A non-empty stack is left untouched, so MainActivity resumes whatever page is already on
		// top.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Lets subclasses wire a back button in their layout to the same behaviour as the system Back
	 * key.
	 */
	protected View.OnClickListener backClickListener = new View.OnClickListener() {

		public void onClick(View view) {
			onBackPressed();
		}

	};

}
