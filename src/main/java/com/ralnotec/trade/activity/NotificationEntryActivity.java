/*
 * Handles a tap on a push notification. It copies the notification's intent extras into
 * TradeSessionState, then either leaves the running app to pick them up or starts
 * NormalEntryActivity, and always finishes itself. The extras are read before navigation so the
 * state is set when the next screen reads it. It has no layout of its own.
 */
package com.ralnotec.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.model.TradeSessionState;

public class NotificationEntryActivity extends BaseActivity {
	private static final String logTag = NotificationEntryActivity.class.getSimpleName();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readNotificationExtras();	
		navigateToEntry();
	}
	
	private void readNotificationExtras() {
		
		Intent intent = getIntent();
		
		String targetPage = intent.getStringExtra(Argument.TARGET_PAGE.getValue());
		if(!TextUtils.isEmpty(targetPage)) {
			// The target page is handed to NavigationHelper only when the extra is present and not
			// empty.
			NavigationHelper.navigateTo(targetPage);
		}
		
		String notificationId = intent.getStringExtra(Argument.NOTIFICATION_ID.getValue());
		// An id that is not a number is logged and ignored, and the pending ids keep their
		// previous values.
		if (!TextUtils.isEmpty(notificationId)) {
			try {
				// The id is a message's for the messages page and an offer's for the offers page.
				TradeSessionState.pendingOfferId = TradeSessionState.pendingNotificationId = Integer.parseInt(notificationId);
			} catch (NumberFormatException e) {
				Log.e(logTag, Log.getStackTraceString(e));
			}
		}
		
		String clientId = intent.getStringExtra(Argument.CLIENT_ID.getValue());
		String orderDate = intent.getStringExtra(Argument.ORDER_DATE.getValue());
		// The date must be present and exactly 8 characters, matching the yyyyMMdd pattern parsed
		// below.
		if(!TextUtils.isEmpty(clientId) && 
				!TextUtils.isEmpty(orderDate) && orderDate.length() == 8) {
			a.a.a.a.a_2.a(this);
			org.joda.time.DateTime tradeDate = org.joda.time.DateTime.parse(orderDate, org.joda.time.format.DateTimeFormat.forPattern("yyyyMMdd"));
			// The same parsed day becomes the selected date and both ends of the range, so the
			// range covers a single day.
			TradeSessionState.selectedDate = tradeDate;
			TradeSessionState.fromDate = tradeDate;
			TradeSessionState.toDate = tradeDate;
		}
		
		String instrumentCode = intent.getStringExtra(Argument.INSTRUMENT_CODE.getValue());
		if(!TextUtils.isEmpty(instrumentCode)) {
			// The instrument code is set only when the extra is present. Otherwise the previous
			// value is kept.
			TradeSessionState.instrumentCode = instrumentCode;
		}
	}
	
	@Override
	public void onResponse(Object response) {
	}
	
	private void navigateToEntry() {
		// A running main screen shows the page when it comes back; a new start shows it when created.
		TradeSessionState.refreshOnResume = TradeSessionState.appStarted;
		// On a new start, the opening screen is launched to set up the session and set appStarted.
		if (!TradeSessionState.appStarted) {
			startActivity(new Intent(this, NormalEntryActivity.class));
		}
		// The activity always finishes, so it does not stay on the back stack.
		finish();
	}
}
