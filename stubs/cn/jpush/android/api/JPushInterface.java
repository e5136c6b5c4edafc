// Stand-in for the JPush Android client's JPushInterface (the JPush SDK is not served). The push
// service is not rebuilt: init() gives the install a random registration id, kept in the app's
// preferences, and deliver() broadcasts a custom message to the app's receivers as the service does.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFERENCES = "cn.jpush.android";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        SharedPreferences preferences = preferences(context);
        if (!preferences.contains(KEY_REGISTRATION_ID)) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            preferences.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
    }

    /** The install's registration id; empty until init has run. */
    public static String getRegistrationID(Context context) {
        return preferences(context).getString(KEY_REGISTRATION_ID, "");
    }

    /** Broadcasts a custom message whose extras (a JSON object) the app's receivers read under EXTRA_EXTRA. */
    public static void deliver(Context context, String extras) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE_RECEIVED)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_EXTRA, extras));
    }
}
