/*
 * Broadcast receiver for the widget package; its onReceive ignores every intent it is delivered.
 */
package com.live.forecast.dailyweather.widgets.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WidgetBroadcastReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
