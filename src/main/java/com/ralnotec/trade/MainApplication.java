/*
 * Chooses at startup between Firebase Cloud Messaging and JPush and records the resulting device
 * token and push type in TradeSessionState. onCreate calls a_2.a, then registerPushService, which
 * uses FCM when Google Play services report SUCCESS and JPush otherwise. The FCM path itself falls
 * back to JPush when it yields no token.
 */
package com.ralnotec.trade;

import a.a.a.a.a_2;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ralnotec.trade.model.TradeSessionState;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.talsavan.common.constant.PushNotificationType;
import com.talsavan.pcs.R;

public class MainApplication extends Application {
    private static final String TAG = MainApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();

        a_2.a(this);

        registerPushService();
    }


    private void registerPushService() {
        GoogleApiAvailability ga = GoogleApiAvailability.getInstance();
        int result = ga.isGooglePlayServicesAvailable(this);

        if(result == ConnectionResult.SUCCESS) {
            registerFcm();
        } else {
            registerJPush();
        }
    }

    private void registerFcm() {
        Log.i(TAG, "Register FCM...");

        try {
            // Initializes a separately named FirebaseApp, "android-client", from the app id and
            // sender id string resources, and reads the token from that app's instance id.
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance(com.google.firebase.FirebaseApp.initializeApp(this,
                    new com.google.firebase.FirebaseOptions.Builder()
                            .setApplicationId(getResources().getString(R.string.google_app_id))
                            .setGcmSenderId(getResources().getString(R.string.gcm_defaultSenderId))
                            .build(),
                    "android-client"));

            TradeSessionState.deviceToken = instanceId.getToken();
            TradeSessionState.pushNotificationType = PushNotificationType.NORMAL;
        } catch (Exception e) {
            // A failure in the block above is only logged and leaves the token unset or as it was;
            // the empty check below then decides whether to fall back.
            Log.e(TAG, Log.getStackTraceString(e));
        }

        Log.i(TAG, "Register deviceToken: " + TradeSessionState.deviceToken);

        // Try to use JPush instead
        if(TextUtils.isEmpty(TradeSessionState.deviceToken)) {
            registerJPush();
        }
    }

    private void registerJPush() {
        Log.i(TAG, "Register JPush...");

        JPushInterface.init(this);
        TradeSessionState.deviceToken = JPushInterface.getRegistrationID(this);
        Log.i(TAG, "Register deviceToken: " + TradeSessionState.deviceToken);

        // Both fields are overwritten here, so a JPush fallback after FCM replaces NORMAL with
        // THIRD_PARTY.
        TradeSessionState.pushNotificationType = PushNotificationType.THIRD_PARTY;
    }
}
