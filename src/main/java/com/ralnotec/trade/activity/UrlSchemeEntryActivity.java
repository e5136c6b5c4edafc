/*
 * Entry point for links that use the app's URL scheme. It starts NormalEntryActivity only when the
 * app has not started yet, then always finishes, so a running app is brought forward rather than
 * restarted.
 */
package com.ralnotec.trade.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralnotec.trade.model.TradeSessionState;

public class UrlSchemeEntryActivity extends BaseActivity {

	private static final String logTag = UrlSchemeEntryActivity.class.getSimpleName();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntent();
		routeToEntry();
	}

	private void readIntent() {
		getIntent();
	}
	
	private void routeToEntry() {
		if (!TradeSessionState.appStarted) {
			Intent nextIntent = new Intent(this, NormalEntryActivity.class);
			startActivity(nextIntent);
		}
		finish();
	}

	@Override
	public void onResponse(Object body) {
	}
}
