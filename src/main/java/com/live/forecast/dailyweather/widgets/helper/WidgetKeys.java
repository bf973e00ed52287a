/*
 * String constants for widget intents and settings: top-level action and extra names, the two tab
 * names, and configuration key names grouped under Config.
 */
package com.live.forecast.dailyweather.widgets.helper;

public interface WidgetKeys {
    String ADDRESS_ID = "ADDRESS_ID";
    String WIDGET_ACTION = "WIDGET_ACTION";
    String WIDGET_SWITCH_TAB = "WIDGET_SWITCH_TAB";
    String WIDGET_UPDATED = "WIDGET_UPDATED";
    String KEY_OPEN_APP_FROM_WIDGET = "START_APP_FROM_WIDGET";

    String ITEM_SIZE = "ITEM_SIZE";
    String WIDGET_REFRESH = "WIDGET_REFRESH";


    /**
     * The two tab names a widget tab switch can carry.
     */
    interface TabWidget{
        String TAB_HOURLY = "TAB_HOURLY";
        String TAB_DAILY = "TAB_DAILY";
    }


    interface Config {
        String WIDGET_ID = "WIDGET_ID_";
        String WIDGET_LOCATION = "WIDGET_LOCATION";
        String WIDGET_DATE = "WIDGET_DATE";
        String WIDGET_ALPHA = "WIDGET_ALPHA";
        String WIDGET_ICON_PARK = "WIDGET_ICON_PARK";
    }
}
