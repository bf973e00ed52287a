/*
 * Holds the string keys and fixed ids shared by the notification code; NotificationHelper switches
 * on the WorkName strings to pick notification ids and source tags.
 */
package com.live.forecast.dailyweather.notifications.helper;

public interface NotificationKeys {
    /**
     * NotificationHelper matches these values exactly in switch statements, so changing one
     * changes which id and tag it maps to.
     */
    interface WorkName {
        String WORK_AQI_INDEX = "WORK_AQI_INDEX";
        String WORK_UV_INDEX = "WORK_UV_INDEX";
        String WORK_CHANGE_OF_RAIN = "WORK_CHANGE_OF_RAIN";
        String WORK_TEMPERATURE = "WORK_TEMPERATURE";
        String WORK_POLLEN = "WORK_POLLEN";
        String WORK_PRECIPITATION = "WORK_PRECIPITATION";
        String WORK_DAY_FORECAST = "WORK_DAY_FORECAST";
        String WORK_TOMORROW_FORECAST = "WORK_TOMORROW_FORECAST";
        String WORK_ON_GOING = "WORK_ON_GOING";

        String WORK_NOTI_LOCK_MORNING = "WORK_NOTI_LOCK_MORNING";
        String WORK_NOTI_LOCK_AFTERNOON = "WORK_NOTI_LOCK_AFTERNOON";

        /**
         * Not listed in NotificationHelper's switches, so it falls to their default branches.
         */
        String WORK_NOTI_CURRENT = "WORK_NOTI_CURRENT";
        String WORK_ADD_LOCATION = "WORK_ADD_LOCATION";
    }

    /**
     * These ids must stay distinct from 1122 to 1131 in NotificationHelper, or one notification
     * would replace another.
     */
    int NOTIFICATION_LOCK_MORNING_ID = 1111;
    int NOTIFICATION_LOCK_AFTERNOON_ID = 2222;
    int NOTIFICATION_ONGOING_ID = 8999;

    String NOTIFICATION_CURRENT_CHANNEL_ID = "NOTIFICATION_CURRENT_CHANNEL_ID";

    String KEY_OPEN_APP_FROM_NOTIFICATION = "KEY_OPEN_APP_FROM_NOTIFICATION";
    String KEY_OPEN_PREVIEW_FROM_NOTIFICATION = "KEY_OPEN_PREVIEW_FROM_NOTIFICATION";

}
