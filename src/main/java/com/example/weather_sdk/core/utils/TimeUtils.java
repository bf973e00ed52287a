/*
 * Every formatter goes through getDateTimeByOffSet, which builds a SimpleDateFormat in the default
 * locale with a fixed-offset zone, so no daylight rule applies; the others pass the current time
 * and a pattern. Offsets kept in hours must be multiplied by 3 600 000 first.
 */
package com.example.weather_sdk.core.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * Formats times as seen at a place: offsets are that place's UTC offset in milliseconds.
 */
public class TimeUtils {

    /**
     * Formats timeMs (epoch millis) with the pattern, in the zone offsetMs away from UTC.
     */
    public static String getDateTimeByOffSet(long timeMs, int offsetMs, String pattern) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe and its
        // zone is set per call.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Example: timeMs 0 with offsetMs 7 200 000 (2 h) and "HH:mm" gives "02:00".
        format.setTimeZone(new SimpleTimeZone(offsetMs, "UTC"));
        return format.format(new Date(timeMs));
    }

    /**
     * The current time at the place, formatted with the pattern.
     */
    public static String getHourTimeByOffset(int offsetMs, String pattern, Context context) {
        // The context parameter is not read.
        return getDateTimeByOffSet(System.currentTimeMillis(), offsetMs, pattern);
    }

    /**
     * The current time and date at the place, e.g. "14:05, Mon 05/08", the clock in the device's
     * 12/24-hour style.
     */
    public static String getCurrentDate(Context context, int offsetMs) {
        return getDateTimeByOffSet(System.currentTimeMillis(), offsetMs, clockPattern(context) + ", EEE dd/MM");
    }

    /**
     * The current time at the place for a widget clock, in the device's 12/24-hour style.
     */
    public static String getCurrentDateWidget(Context context, int offsetMs) {
        return getDateTimeByOffSet(System.currentTimeMillis(), offsetMs, clockPattern(context));
    }

    private static String clockPattern(Context context) {
        // Example: 14:05 shows as "14:05", or as "2:05 PM", with the AM/PM text taken from the
        // locale.
        return DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
    }
}
