/*
 * Logs app-open events at debug level under one tag. The two-argument form logs "name = value".
 */
package com.core.adslib.sdk.openbeta;

import android.util.Log;

/**
 * Analytics events of the app-open flow. No analytics service is part of the project: events are
 * logged.
 */
public class MyTracking {
    private static final String TAG = "MyTracking";

    public static void logEventFirebase(String eventName) {
        Log.d(TAG, eventName);
    }

    public static void logEventFirebase(String eventName, String value) {
        Log.d(TAG, eventName + " = " + value);
    }
}
