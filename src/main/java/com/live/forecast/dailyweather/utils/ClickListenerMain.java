/*
 * Declares one callback for an hourly-item click, taking a boolean chart flag.
 */
package com.live.forecast.dailyweather.utils;

public interface ClickListenerMain {
    void clickItemHourly(boolean isClickChart);
}
