/*
 * Holds one static application context for ad code, set through init.
 */
package com.core.adslib.sdk.openbeta;

import android.content.Context;

/**
 * The application context for ad code that has no Context of its own. The Application sets it
 * (BaseOpenApplication.onCreate) before any ad code runs.
 */
public class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    /**
     * volatile, so a context set on one thread is visible to readers on others. It stays null
     * until init runs.
     */
    private volatile Context context;

    private AppContext() {
    }

    public static AppContext get() {
        return INSTANCE;
    }

    public static void init(Context context) {
        // Stores the application context, so the static reference keeps no activity alive.
        INSTANCE.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
