// Stand-in for Firebase's FirebaseInstanceId (firebase-iid is not served). The push service is not
// rebuilt: the device token is a random id made on first use and kept in the app's preferences, so
// it stays the same for the install. When it is made, the app's FirebaseInstanceIdService is
// started to hear of it (onTokenRefresh), as with the library.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFERENCES = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static FirebaseInstanceId getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return new FirebaseInstanceId(app.getApplicationContext());
    }

    public String getToken() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_TOKEN, token).commit();
            try {
                context.startService(new Intent(FirebaseInstanceIdService.ACTION_TOKEN_REFRESH)
                        .setPackage(context.getPackageName()));
            } catch (IllegalStateException e) {
                // A background app may not start services; the token is still returned.
                Log.w("FirebaseInstanceId", "Token refresh not delivered", e);
            }
        }
        return token;
    }
}
