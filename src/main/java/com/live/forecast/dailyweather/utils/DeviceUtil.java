/*
 * Tells whether the build's manufacturer string equals one fixed name, ignoring letter case.
 */
package com.live.forecast.dailyweather.utils;

import android.content.Context;
import android.os.Build;

public class DeviceUtil {

    public static boolean isMiui(Context context) {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
