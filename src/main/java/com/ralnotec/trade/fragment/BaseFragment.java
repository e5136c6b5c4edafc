/*
 * Gives request-driven screens one loading dialog that is created when first needed, a back-button
 * listener, and a mapping from result codes to the shared dialogs in DialogHelper.
 */
package com.ralnotec.trade.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralnotec.trade.format.LoadingDialog;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.task.RequestTask;
import com.talsavan.pcs.R;

import java.net.HttpURLConnection;

/**
 * Base for screens that run request tasks. Results come back through onResponse, and each subclass
 * defines onVisible.
 */
public abstract class BaseFragment extends android.support.v4.app.Fragment implements RequestTask.ResultCallback
{

	protected LoadingDialog		progressDialog;
	/**
	 * Closes the soft keyboard before going back, so it does not stay open over the previous
	 * screen.
	 */
	protected final View.OnClickListener	backClickListener	= button -> {
		hideKeyboard(button);
		getActivity().onBackPressed();
	};

	protected final void hideKeyboard(View view)
	{
		((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	protected void showProgress()
	{
		// One dialog is created on first use and reused for each later call.
		if (progressDialog == null)
		{
			progressDialog = new LoadingDialog(getActivity());
		}
		this.progressDialog.show();
	}

	protected void hideProgress()
	{
		// Does nothing when showProgress was never called.
		if (progressDialog != null)
		{
			this.progressDialog.dismiss();
		}
	}

	/**
	 * Shows the dialog matching the given result code.
	 * 
	 * @return whether the code was handled.
	 */
	protected boolean handleError(int status, String reason, boolean forceLogout, String source)
	{
		switch (status)
		{
			case -9999:
				DialogHelper.showOfflineDialog(getActivity());
				return true;
			case -999:
				// The server's reason text is shown when present; otherwise a generic internal
				// error dialog appears.
				if (reason != null)
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(R.string.common_warning);
					builder.setMessage(reason);
					builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id)
						{
							dialog.dismiss();
						}
					});
					DialogHelper.showDialog(builder);
				}
				else
				{
					DialogHelper.showInternalErrorDialog(getActivity());
				}
				return true;
			case -300:
				// This code is only handled while no network is connected. With a connection, the
				// method returns false and the caller deals with the code.
				if (isNetworkDisconnected())
				{
					DialogHelper.showNetworkSettingsDialog(getActivity());
					return true;
				}
				return false;
			case -12:
			// Both codes share the unauthorized dialog, which also receives the source label.
			case -2:
				DialogHelper.showUnauthorizedDialog(getActivity(), source);
				return true;
			case HttpURLConnection.HTTP_NOT_FOUND:
				DialogHelper.showMaintenanceDialog(getActivity(), reason, forceLogout);
				return true;
			case -1:
				DialogHelper.showNetworkErrorDialog(getActivity());
				return true;
		}
		// Any other code, including positive ones, is left to the caller.
		return false;
	}

	private boolean isNetworkDisconnected()
	{
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// Having no active network counts as disconnected.
		return (ni == null || !ni.isConnected());
	}

	public abstract void onVisible();
}
