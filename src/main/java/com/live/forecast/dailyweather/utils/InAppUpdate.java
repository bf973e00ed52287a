/*
 * Drives a flexible in-app update through the Play Core update manager for one activity. The
 * constructor registers a listener that installs as soon as a download finishes. checkForAppUpdate
 * asks the store and starts the update flow, and onResume finishes a download that completed while
 * the app was away. onDestroy drops the listener, so the host activity must forward its lifecycle
 * and result callbacks to the matching methods here.
 */
package com.live.forecast.dailyweather.utils;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Play in-app update: offers a flexible update when the store has a newer version and installs it
 * once downloaded.
 */
public class InAppUpdate {
    private static final String TAG = "InAppUpdate";
    /**
     * Request code for the update flow's result; onActivityResult ignores every other code.
     */
    private static final int REQUEST_CODE_UPDATE = 1005;
    private final Activity activity;
    private final AppUpdateManager appUpdateManager;
    private final InstallStateUpdatedListener installListener;

    public InAppUpdate(Activity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        // Called on every install state change; only DOWNLOADED triggers completeUpdate, while
        // pending or downloading states pass without effect.
        this.installListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        };
        // Stays registered for the object's whole life, and the lambda captures this object and
        // its activity, so onDestroy must run to unregister it.
        appUpdateManager.registerListener(installListener);
    }

    public void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // Both must hold: the store has a newer version and allows the flexible type;
            // otherwise the check ends silently.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), REQUEST_CODE_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only logged; a later call to checkForAppUpdate can try
                    // again.
                    Log.d(TAG, "update flow not started: " + e.getMessage());
                }
            }
        }).addOnFailureListener(e -> Log.d(TAG, "no update: " + e.getMessage()));
    }

    // An update downloaded while the app was away is installed on return.
    public void onResume() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        });
    }

    public void onDestroy() {
        appUpdateManager.unregisterListener(installListener);
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // Only a cancelled or failed run of this flow is logged; nothing retries it.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode != Activity.RESULT_OK) {
            Log.d(TAG, "update flow ended with result " + resultCode);
        }
    }
}
