/*
 * Orders OutlookBean objects so that a higher categoryValue comes first when today's outlooks are
 * sorted; for values 3 and 1, Integer.compare(1, 3) is negative, which places 3 ahead.
 */
package com.live.forecast.dailyweather.ui.alleryoutlook;

import com.example.weather_sdk.core.model.weather.OutlookBean;

import java.util.Comparator;

public final class CategoryValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Because this is a raw Comparator, elements are cast, and anything other than an
        // OutlookBean throws ClassCastException.
        return compareByCategoryValue((OutlookBean) first, (OutlookBean) second);
    }

    // Descending order of category value
    private static int compareByCategoryValue(OutlookBean first, OutlookBean second) {
        return Integer.compare(second.categoryValue, first.categoryValue);
    }
}
