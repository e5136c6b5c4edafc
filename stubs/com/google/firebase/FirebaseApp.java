// Stand-in for Firebase's FirebaseApp (firebase-common is not served): keeps the apps the program
// sets up, by name, with their application context.
package com.google.firebase;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseApp {

    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> apps = new LinkedHashMap<>();

    private final Context applicationContext;
    private final FirebaseOptions options;

    private FirebaseApp(Context applicationContext, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        FirebaseApp app = new FirebaseApp(context.getApplicationContext(), options);
        apps.put(name, app);
        return app;
    }

    /**
     * The default app. The library sets that one up at start from the app's resources; this
     * stand-in has no such step, so it answers with the first app the program set up.
     */
    public static synchronized FirebaseApp getInstance() {
        FirebaseApp app = apps.containsKey(DEFAULT_APP_NAME) ? apps.get(DEFAULT_APP_NAME)
                : apps.isEmpty() ? null : apps.values().iterator().next();
        if (app == null) throw new IllegalStateException("Default FirebaseApp is not initialized");
        return app;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
