/*
 * Tells ad loaders whether a network is connected right now, so they can skip their requests while
 * offline.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * True when the device has a connected network. A null context counts as offline.
     */
    public static boolean isNetworkConnect(Context context) {
        if (context == null) {
            return false;
        }
        // A missing connectivity service also reads as offline instead of throwing.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // No active network, as in airplane mode, reads as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
