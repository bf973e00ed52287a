/*
 * Hands the widget's collection host a new WidgetDailyFactory, built with this service as its
 * context, on each request.
 */
package com.live.forecast.dailyweather.widgets.helper;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetDailyService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetDailyFactory(this, intent);
    }
}
