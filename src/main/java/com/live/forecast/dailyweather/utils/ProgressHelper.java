/*
 * Keeps at most one blocking progress dialog for the whole app, so showing a new one first
 * dismisses the old one, whatever screen it belonged to.
 */
package com.live.forecast.dailyweather.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time, shown over the given screen.
 */
public class ProgressHelper {
    private static ProgressHelper instance;
    private ProgressDialog dialog;

    public static ProgressHelper getInstance() {
        if (instance == null) {
            instance = new ProgressHelper();
        }
        return instance;
    }

    public void showDialog(Context context, String message) {
        dismissDialog(context);
        // Indeterminate and not cancelable: back does not close it, so every show needs a matching
        // dismissDialog call.
        dialog = ProgressDialog.show(context, null, message, true, false);
    }

    public void dismissDialog(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when not showing, so the next show never touches a stale dialog.
        dialog = null;
    }
}
