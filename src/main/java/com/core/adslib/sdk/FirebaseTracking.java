/*
 * Writes each event name to the debug log under one tag. The context argument is not used.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Analytics events of the ads library. No analytics service is part of the project: events are
 * logged.
 */
public class FirebaseTracking {
    private static final String TAG = "FirebaseTracking";

    public static void logEventFirebase(Context context, String eventName) {
        Log.d(TAG, eventName);
    }
}
