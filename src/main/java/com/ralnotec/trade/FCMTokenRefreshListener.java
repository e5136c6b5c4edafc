/*
 * Stores a refreshed Firebase token as the session's device token and marks the push type NORMAL,
 * the same state MainApplication.registerFcm sets at startup.
 */
package com.ralnotec.trade;

import android.util.Log;

import com.ralnotec.trade.model.TradeSessionState;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.talsavan.common.constant.PushNotificationType;

public class FCMTokenRefreshListener extends FirebaseInstanceIdService {
    private static final String TAG = FCMTokenRefreshListener.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Overwrites any JPush registration id stored earlier.
        TradeSessionState.deviceToken = refreshedToken;
        TradeSessionState.pushNotificationType = PushNotificationType.NORMAL;

        Log.d(TAG, "Refreshed token: " + refreshedToken);
    }
}
