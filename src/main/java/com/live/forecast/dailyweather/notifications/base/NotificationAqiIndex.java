/*
 * Empty class: it declares no fields or methods.
 */
package com.live.forecast.dailyweather.notifications.base;

public class NotificationAqiIndex {
}
