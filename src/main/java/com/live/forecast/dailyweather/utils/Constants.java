/*
 * Collects the fixed string and int values the program shares, so each key, event name, pattern
 * and request code is written in one place. Nested interfaces sort the values by area: opaque
 * tokens under Adjust, readable event names under Firebase, keys under Bundle, fragment tags,
 * reward and subscription kinds, and time and date patterns. The top-level interface also holds
 * request codes, store links and a few loose keys. Nothing here holds state or needs a call order,
 * and every member is a compile-time constant.
 */
package com.live.forecast.dailyweather.utils;

/**
 * Interface fields are implicitly public, static and final, and these are compile-time constants,
 * so javac copies their values into each class that uses them; after changing a value, recompile
 * every user or older classes keep the old text.
 */
public interface Constants {

    /**
     * Values here are short opaque tokens with no link to the field name, so a new entry cannot be
     * derived from its name and needs its own token; nested interfaces are implicitly static, so
     * members are reached as Constants.Adjust.NAME.
     */
    interface Adjust {

        String APP_OPEN_WIDGET = "48bojk";
        String APP_OPEN_ONGOING_NOTIFICATION = "ptqalj";
        String APP_OPEN_DAILY_NOTIFICATION = "7sr9uc";
        String APP_OPEN_ALERTS_NOTIFICATION = "mvgoff";

        //home
        String HOME_OPEN_THEME = "m5cemu";
        String HOME_ADD_LOCATION = "md708i";
        String HOME_MORE_LOCATION = "z1iluw";
        String HOME_OPEN_RADAR = "2lfuwn";
        String HOME_EXPAND_48_HOURS = "fzi9v9";
        String HOME_EXPAND_14_DAYS = "dtkqc9";
        String HOME_UNLOCK_DETAIL_HISTORICAL = "b5d5i7";
        String HOME_UNLOCK_DETAIL_FORECAST = "nvk430";
        String HOME_UNLOCK_WIND = "cdwrbd";
        String HOME_UNLOCK_AIR_QUALITY = "yiz3xp";

        String HOME_SELECTED_PAGE_NOW = "x6mk8y";
        String HOME_SELECTED_PAGE_GRAPH = "fijxpc";
        String HOME_SELECTED_PAGE_HOURLY = "shyvav";
        String HOME_SELECTED_PAGE_DAILY = "hdagrp";
        String HOME_SELECTED_PAGE_WIND = "9ee6if";
        String HOME_SELECTED_PAGE_MOON = "4soi6u";

        //radar
        String RADAR_UNLOCK_LAYER = "jcvvw7";

        //subscription
        String PREMIUM_SUBSCRIBE = "oucvui";
        String PREMIUM_SELECTED_MONTHLY = "ru978q";
        String PREMIUM_SELECTED_YEARLY = "rd73y9";
        String PREMIUM_SELECTED_3MONTHS = "oct596";
        String PREMIUM_SELECTED_ONE_TIME = "z05idp";
        String INAPP_PURCHASE = "2q0z5f";
    }

    /**
     * Field names and values often differ, as in the radar and premium entries whose value drops
     * or adds a prefix, so the value, not the name, is the string other code sees; renaming a
     * field keeps that string, while editing the value changes it.
     */
    interface Firebase {

        String EVENT_SESSION_START_OUT_APP = "EVENT_SESSION_START_OUT_APP";
        String EVENT_SESSION_START_INAPP = "EVENT_SESSION_START_INAPP";

        //radar
        String EVENT_RADAR_INIT_AD = "RADAR_INIT_AD";
        String EVENT_RADAR_OPEN_MENU = "RADAR_OPEN_MENU";
        /**
         * Value ends in an underscore, unlike the radar entries around it, so any suffix joined to
         * it stays apart; for a suffix of 3 the joined string would be RADAR_SELECT_LAYER_3.
         */
        String EVENT_RADAR_SELECT_LAYER = "RADAR_SELECT_LAYER_";
        String EVENT_RADAR_PLAY_ANIMATED = "RADAR_PLAY_ANIMATED";
        String EVENT_RADAR_LIGHTING = "RADAR_LIGHTING";
        String EVENT_RADAR_STORMS = "RADAR_STORMS";
        String EVENT_RADAR_BACK = "RADAR_BACK";

        //hour graph home
        String EVENT_WATCH_AD_MORE_HOUR = "EVENT_WATCH_AD_MORE_HOUR";
        /**
         * Value adds an EVENT_ prefix the field name lacks, and EXPAND_ITEM_DAILY below does the
         * same.
         */
        String EXPAND_ITEM_HOURLY = "EVENT_EXPAND_ITEM_HOURLY";

        //daily graph home
        String EVENT_WATCH_AD_MORE_DAILY = "EVENT_WATCH_AD_MORE_DAILY";
        String EXPAND_ITEM_DAILY = "EVENT_EXPAND_ITEM_DAILY";

        // detail home
        String EVENT_WATCH_AD_UNLOCK_HISTORICAL = "EVENT_WATCH_AD_UNLOCK_HISTORICAL";
        String EVENT_TAP_UNLOCK_HISTORY = "EVENT_TAP_UNLOCK_HISTORY";
        String EVENT_WATCH_AD_UNLOCK_DETAIL = "EVENT_WATCH_AD_UNLOCK_DETAIL";
        String EVENT_TAP_UNLOCK_DETAIL = "EVENT_TAP_UNLOCK_DETAIL";
        String EVENT_WATCH_AD_UNLOCK_WIND = "EVENT_WATCH_AD_UNLOCK_WIND";
        String EVENT_TAP_UNLOCK_WIND = "EVENT_TAP_UNLOCK_WIND";
        String EVENT_WATCH_AD_UNLOCK_AQI_INDEX = "EVENT_WATCH_AD_UNLOCK_AQI_INDEX";
        String EVENT_TAP_AQI_INDEX = "EVENT_TAP_AQI_INDEX";

        // theme
        String EVENT_OPEN_THEME_ON_NOTIFICATION = "EVENT_OPEN_THEME_ON_NOTIFICATION";
        String EVENT_OPEN_THEME_FROM_SETTINGS_SCREEN = "EVENT_OPEN_THEME_FROM_SETTINGS_SCREEN";
        String EVENT_OPEN_THEME_FROM_LEFT_MENU = "EVENT_OPEN_THEME_FROM_LEFT_MENU";
        String EVENT_OPEN_THEME_FROM_MAIN_SCREEN = "EVENT_OPEN_THEME_FROM_MAIN_SCREEN";
        String EVENT_OPEN_THEME_FROM_MAIN_SCREEN_2 = "EVENT_OPEN_THEME_FROM_MAIN_SCREEN_2";
        String EVENT_OPEN_THEME_TOP_ICON = "EVENT_OPEN_THEME_TOP_ICON";
        /**
         * This value and the next both end in an underscore, so each reads as a prefix for a
         * position appended after it.
         */
        String EVENT_SELECTED_TAB_THEME_POSITION = "EVENT_SELECTED_TAB_THEME_POSITION_";
        String TAB_SELECTED_POSITION = "TAB_SELECTED_POSITION_";

        String EVENT_THEME_BACK = "THEME_BACK";
        String IMPRESSION_POPUP_THEME_MAIN = "IMPRESSION_POPUP_THEME_MAIN";

        //preview event
        String EVENT_ONE_TIME = "EVENT_PREMIUM_ONE_TIME";
        /**
         * This value and the four beside it insert PREMIUM_ after EVENT_, which the field names
         * leave out.
         */
        String EVENT_SUB_MONTHLY = "EVENT_PREMIUM_SUB_MONTHLY";
        String EVENT_BUY_INAPP = "EVENT_PREMIUM_BUY_INAPP";
        String EVENT_SUB_MONTHS = "EVENT_PREMIUM_SUB_MONTHS";
        String EVENT_SUB_YEARLY = "EVENT_PREMIUM_SUB_YEARLY";

        /**
         * Value stops at EVENT_PREMIUM_JOIN_FROM, shorter than the field name, so it carries no
         * notification part of its own.
         */
        String EVENT_PREMIUM_JOIN_FROM_NOTIFICATION = "EVENT_PREMIUM_JOIN_FROM";
        String EVENT_PREMIUM_VIEW_SCREEN = "EVENT_PREMIUM_VIEW_SCREEN";

        //preview event
        String PREVIEW_PERMISSION_DENIED_NOTIFICATION = "PREVIEW_PERMISSION_DENIED_NOTIFICATION";
        String PREVIEW_PERMISSION_GRANT_NOTIFICATION = "PREVIEW_PERMISSION_GRANT_NOTIFICATION";
        String PREVIEW_SHOW_POPUP = "PREVIEW_SHOW_POPUP";

        String OPEN_SETTINGS_FROM_NOTIFICATION = "OPEN_SETTINGS_FROM_NOTIFICATION";
        // location
        String PERMISSION_LOCATION_GRANTED = "PERMISSION_LOCATION_GRANTED";
        String PERMISSION_LOCATION_DENIED = "PERMISSION_LOCATION_DENIED";

        String SHOW_NEWS_SCREEN = "SHOW_NEWS_SCREEN";
        String PUSH_NOTIFICATION_TEMPERATURE = "PUSH_NOTIFICATION_TEMPERATURE";
        String PUSH_NOTIFICATION_PRECIPITATION = "PUSH_NOTIFICATION_PRECIPITATION";
        /**
         * Word order in the value is PUSH_NOTIFICATION_DAILY, the reverse of the field name.
         */
        String PUSH_DAILY_NOTIFICATION = "PUSH_NOTIFICATION_DAILY";

        // settings screen
        String LOAD_DATA_SOURCE_ACCURATE_ON_LEFT_MENU = "LOAD_DATA_SOURCE_ACCURATE_ON_LEFT_MENU";

        // home screen
        String IMPRESSION_POPUP_MANAGER_LOCATION = "IMPRESSION_POPUP_MANAGER_LOCATION";
        String IMPRESSION_POPUP_DATA_SOURCE = "IMPRESSION_POPUP_DATA_SOURCE";
        String IMPRESSION_POPUP_SEARCH = "IMPRESSION_POPUP_SEARCH";

        String IMPRESSION_POPUP_RADAR = "IMPRESSION_POPUP_RADAR";
        String EVENT_HOME_FRAME_RADAR = "HOME_FRAME_RADAR";
        String EVENT_HOME_RADAR_TOP_ICON = "EVENT_HOME_RADAR_TOP_ICON";
        String EVENT_HOME_MORE_DETAIL_FORECAST = "HOME_MORE_DETAIL_FORECAST";

        String ADD_LOCATION_ON_SEARCH_SCREEN = "ADD_LOCATION_ON_SEARCH_SCREEN";
        String EVENT_SHOW_THEME_DIALOG = "EVENT_SHOW_THEME_DIALOG";
        String EVENT_CURRENT_BACK = "CURRENT_BACK";

        String EVENT_EXIT_THEMES_DIALOG = "EVENT_EXIT_THEMES_DIALOG";
        String EVENT_OPEN_THEME_DIALOG = "EVENT_OPEN_THEME_DIALOG";
        String EVENT_MORE_DAILY = "EVENT_MORE_DAILY";
        String EVENT_MORE_HOURLY = "EVENT_MORE_HOURLY";
        String EVENT_MORE_WIND = "EVENT_MORE_WIND";
        String EVENT_MORE_AQI_INDEX = "EVENT_MORE_AQI_INDEX";

        String EVENT_SEARCH_FINNISH = "SEARCH_FINNISH";
        String EVENT_ADD_LOCATION_HOME = "EVENT_ADD_LOCATION_HOME";
        String EVENT_MORE_MOON = "EVENT_MORE_MOON";

        String REQUEST_WEATHER_SEARCH_LOCATION = "REQUEST_WEATHER_SEARCH_LOCATION";
        String ERROR_WEATHER_API = "ERROR_WEATHER_API";
        String ERROR_GOOGLE_PLACE_API = "ERROR_GOOGLE_PLACE_API";
        String ERROR_WEATHER_ACCURATE = "ERROR_WEATHER_ACCURATE";
        String ERROR_IP_FIND_LOCATION = "ERROR_IP_FIND_LOCATION";
        String ERROR_MAP_BOX_API = "ERROR_MAP_BOX_API";

        String EVENT_TAP_UNLOCK_RADAR = "EVENT_TAP_UNLOCK_RADAR";
        String EVENT_WATCH_AD_UNLOCK_RADAR = "EVENT_WATCH_AD_UNLOCK_RADAR";
        String EVENT_RADAR_FROM_LEFT_MENU = "EVENT_RADAR_FROM_LEFT_MENU";
        /**
         * Value writes WEATHERBIT as one word while the field splits it as WEATHER_BIT, so a
         * search by value must use the joined form.
         */
        String LOAD_DATA_SOURCE_WEATHER_BIT_ON_LEFT_MENU = "LOAD_DATA_SOURCE_WEATHERBIT_ON_LEFT_MENU";
        String LOAD_DATA_SOURCE_DARK_SKY_ON_LEFT_MENU = "LOAD_DATA_SOURCE_DARK_SKY_ON_LEFT_MENU";
        String PUSH_DAILY_NEWS_NOTIFICATION_SDK_26 = "PUSH_DAILY_NEWS_NOTIFICATION_SDK_26";
        String PUSH_DAILY_NEWS_NOTIFICATION_SDK_28 = "PUSH_DAILY_NEWS_NOTIFICATION_SDK_28";
        String PUSH_DAILY_NEWS_NOTIFICATION_SDK_28_MIUI = "PUSH_DAILY_NEWS_NOTIFICATION_SDK_28_MIUI";
        String APP_COME_FROM_WIDGET = "APP_COME_FROM_WIDGET";
        String APP_COME_FROM_NOTIFICATION_ONGOING = "APP_COME_FROM_NOTIFICATION_ONGOING";
        String APP_COME_FROM_NOTIFICATION_DAILY = "APP_COME_FROM_NOTIFICATION_DAILY";
        String APP_COME_FROM_NOTIFICATION_ALERT = "APP_COME_FROM_NOTIFICATION_ALERT";
        String APP_COME_FROM_NOTIFICATION_REMINDER = "APP_COME_FROM_NOTIFICATION_REMINDER";
        String EVENT_MY_LOCATION_DELETE_ADDRESS = "EVENT_MY_LOCATION_DELETE_ADDRESS";
        String EVENT_MY_LOCATION_ACTION_ON_OFF_CURRENT = "EVENT_MY_LOCATION_ACTION_ON_OFF_CURRENT";
        String EVENT_MY_LOCATION_ACTION_ADD = "EVENT_MY_LOCATION_ACTION_ADD";

        String EVENT_MY_LOCATION_CHOOSE_ITEM_ADDRESS = "EVENT_MY_LOCATION_CHOOSE_ITEM_ADDRESS" ;
        /**
         * Value begins with ACTION_ rather than the EVENT_ of the field name.
         */
        String EVENT_MANAGER_LOCATION_ON_LEFT_MENU = "ACTION_MANAGER_LOCATION_ON_LEFT_MENU";

        String EVENT_SPINNER_LOCATION_HOME = "EVENT_SPINNER_LOCATION_HOME";

        String EVENT_SHOW_PERMISSION_LOCATION_DIALOG = "EVENT_SHOW_PERMISSION_LOCATION_DIALOG";
        String EVENT_APPLY_PERMISSION_LOCATION = "EVENT_APPLY_PERMISSION_LOCATION";

        String EVENT_TAP_EXPAND_48HOURS = "EVENT_TAP_EXPAND_48HOURS";
        String EVENT_TAP_EXPAND_14DAYS = "EVENT_TAP_EXPAND_14DAYS";

        String EVENT_SHOW_RADAR_DIALOG = "EVENT_SHOW_RADAR_DIALOG";
        String EVENT_OPEN_RADAR_DIALOG = "EVENT_OPEN_RADAR_DIALOG";
        String EVENT_EXIT_RADAR_DIALOG = "EVENT_EXIT_RADAR_DIALOG";
        String EVENT_QUALITY_BACK = "QUALITY_BACK";

        String EVENT_WIDGET_CONFIG_ADD_LOCATION = "EVENT_WIDGET_CONFIG_ADD_LOCATION";
        String EVENT_WIDGET_CONFIG_MORE = "EVENT_WIDGET_CONFIG_MORE";
        String EVENT_WIDGET_CONFIG_DETECT_LOCATION = "EVENT_WIDGET_CONFIG_DETECT_LOCATION";
        String EVENT_WIDGET_CONFIG_CREATE = "EVENT_WIDGET_CONFIG_CREATE";
        String EVENT_WIDGET_THEME_GUIDE = "EVENT_WIDGET_THEME_GUIDE";
        /**
         * This entry, the next one and THEME_NOTIFICATION_ITEM_ below end in an underscore, like
         * the theme tab prefixes above.
         */
        String THEME_WIDGET_ITEM_ = "THEME_WIDGET_ITEM_";
        String THEME_ICON_SET_ITEM_ = "THEME_ICON_SET_ITEM_";

        String HOME_PERMISSION_DENIED_LOCATION = "HOME_PERMISSION_DENIED_LOCATION";
        String HOME_PERMISSION_DENIED_NOTIFICATION = "HOME_PERMISSION_DENIED_NOTIFICATION";
        String HOME_PERMISSION_GRANT_LOCATION = "HOME_PERMISSION_GRANT_LOCATION";
        String HOME_PERMISSION_GRANT_NOTIFICATION = "HOME_PERMISSION_GRANT_NOTIFICATION";

        String THEME_NOTIFICATION_ITEM_ = "THEME_NOTIFICATION_ITEM_";

        String EVENT_OPEN_CONFIG_NOTIFICATION_LEFT_MENU = "EVENT_OPEN_CONFIG_NOTIFICATION_LEFT_MENU";

        String EVENT_OPEN_REMINDER_LEFT_MENU = "EVENT_OPEN_REMINDER_LEFT_MENU";
        String EVENT_OPEN_ADD_NOTIFICATION_REMINDER = "EVENT_OPEN_ADD_NOTIFICATION_REMINDER";
    }

    /**
     * The two graph kinds are plain strings, so a comparison must use equals; a misspelt literal
     * elsewhere would match neither.
     */
    interface Graph {
        String TYPE_GRAPH_DAILY = "TYPE_GRAPH_DAILY";
        String TYPE_GRAPH_HOURLY = "TYPE_GRAPH_HOURLY";
    }

    interface TypeSettings {
        String ACTION_UNITS = "ACTION_UNITS";
        String ACTION_FEATURES = "ACTION_FEATURES";
        String ACTION_ALERTS = "ACTION_ALERTS";
        String ACTION_NOTIFICATION = "ACTION_NOTIFICATION";
    }

    /**
     * Patterns use the standard Java date-time pattern letters, where lower-case h is the hour
     * from 1 to 12 and upper-case H the hour from 0 to 23.
     */
    interface HourPattern {
        /**
         * Formats a time of 15:05 as 3:05 followed by the locale's PM marker; the hour has no
         * leading zero, while minutes always take two digits.
         */
        String PATTERN_HOUR_12 = "h:mm a";
        /**
         * Formats the same 15:05 as 15:05 and 9:30 in the morning as 09:30, padding the hour to
         * two digits.
         */
        String PATTERN_HOUR_24 = "HH:mm";
    }

    /**
     * Each value here equals its field name, so a value stored under one constant is found again
     * only by reading with that same constant; two keys sharing text would collide in one bundle.
     */
    interface Bundle {

        String NOTIFY_ID = "NOTIFY_ID";
        String KEY_JOB_NAME = "KEY_JOB_NAME";
        //key app
        String KEY_ADDRESS_ID = "KEY_ADDRESS_ID";
        /**
         * Differs from KEY_ADDRESS_ID only by the _PREVIEW suffix, which keeps the two entries
         * separate when both are set.
         */
        String KEY_ADDRESS_ID_PREVIEW = "KEY_ADDRESS_ID_PREVIEW";

        String KEY_ADDRESS_NAME = "KEY_ADDRESS_NAME";
        String KEY_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION";
        String KEY_WEATHER_LAT = "KEY_WEATHER_LAT";
        String KEY_WEATHER_LON = "KEY_WEATHER_LON";
        String KEY_DAILY_WEATHER = "KEY_DAILY_WEATHER";
        String COME_FROM_SEARCH = "COME_FROM_SEARCH";
        String COME_FROM_LOCATION = "COME_FROM_LOCATION";
        String KEY_FLAG_SPLASH = "KEY_FLAG_SPLASH";
        String KEY_FLAG_SEARCH = "KEY_FLAG_SEARCH";
        String KEY_PREVIEW_WIDGETS = "KEY_PREVIEW_WIDGETS";

        String COME_FROM_NOTI_FSI = "COME_FROM_NOTI_FSI";
        String KEY_FROM_CODE = "KEY_FROM_CODE";
        String KEY_THEME_WIDGET = "KEY_THEME_WIDGET";
        String KEY_THEME_NOTIFICATION = "KEY_THEME_NOTIFICATION";
        String KEY_TYPE_WIDGET_CONFIG = "KEY_TYPE_WIDGET_CONFIG";

        String START_APP_FROM_WIDGET = "START_APP_FROM_WIDGET";
        String KEY_TYPE_ICON_SET = "KEY_TYPE_ICON_SET";

        String KEY_WORK_TAG = "KEY_WORK_TAG";

        String KEY_FROM_RESULT_ACTIVITY = "KEY_FROM_RESULT_ACTIVITY";
        String TAG_FRAGMENT = "TAG_FRAGMENT";
        String KEY_APP_WIDGET_ID = "KEY_APP_WIDGET_ID";
    }

    interface Action {
        String ACTION_LOCK_SCREEN = "ACTION_LOCK_SCREEN";
    }

    /**
     * Values keep the KEY_ prefix of their field names even though they serve as tags, and the tag
     * string is the value exactly as written.
     */
    interface TagFragment {
        String KEY_TIME_MACHINE_DETAILS = "KEY_TIME_MACHINE_DETAILS";
        String KEY_HOURLY_DETAILS = "KEY_HOURLY_DETAILS";
        String KEY_DAILY_DETAILS = "KEY_DAILY_DETAILS";
    }

    interface FullScreenAction {
        String VIEW_TO_SETTINGS = "VIEW_TO_SETTINGS";
        String VIEW_TO_MAIN = "VIEW_TO_MAIN";
    }

    /**
     * These DAILY and HOURLY values are separate from the graph types, whose values are
     * TYPE_GRAPH_DAILY and TYPE_GRAPH_HOURLY, so the two sets never compare equal.
     */
    interface RewardField {
        String HOURLY = "HOURLY";
        String DAILY = "DAILY";
        String HISTORICAL = "HISTORICAL";
        String RADAR = "RADAR";
        String WIND = "WIND";
        String DATA_SOURCE = "DATA_SOURCE";
        String AIR_QUALITY = "AIR_QUALITY";
        String DETAIL = "DETAIL";
    }

    /**
     * Request codes run from 1001 to 1004 with no gaps and are distinct, so a handler comparing by
     * value can tell the four requests apart; a new code must differ from all four to stay
     * distinguishable.
     */
    int REQUEST_CHECK_SETTINGS = 1001;
    int REQUEST_FROM_SEARCH_LOCATION = 1002;
    int REQUEST_WIFI_SETTING = 1003;
    int REQUEST_FROM_MY_LOCATION = 1004;

    /**
     * Unlike the grouped keys, these sit at top level and are reached as
     * Constants.LOCATION_DATA_EXTRA and so on.
     */
    String LOCATION_DATA_EXTRA = "LOCATION_DATA_EXTRA";
    String DETECT_LOCATION_ON_MAIN = "DETECT_LOCATION_ON_MAIN";
    String DETECT_LOCATION = "DETECT_LOCATION";
    String MYLOCATION_ACTIVITY = "MYLOCATION_ACTIVITY";

    /**
     * EEE gives the short weekday name, MMM the short month name and dd the day of month padded to
     * two digits, so day 5 prints as 05; the names follow the formatter's locale.
     */
    String DATE_FORMAT = "EEE, MMM dd";
    String REMINDER_WORK = "REMINDER_WORK";

    String WEATHER_SCREENSHOT = "WEATHER_SCREENSHOT";

    /**
     * Unlike the other key strings, this value is written in lower case, so a lookup by it must
     * match source_activity exactly, case included.
     */
    String SOURCE_ACTIVITY = "source_activity";
    String PREVIEW_ACTIVITY = "PREVIEW_ACTIVITY";

    String EMAIL_COMPANY = "support@example.com";
    String EMAIL_RATE = "";

    String PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions";
    /**
     * Carries two %s slots filled in order by String.format, the first after sku= and the second
     * after package=; swapping the arguments yields a link that names the wrong item.
     */
    String PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";

    /**
     * MONTHS and MONTHLY differ only in their endings, so a prefix test on MONTH would match both;
     * compare with equals to tell them apart.
     */
    interface SubscriptionType {
        String MONTHLY = "MONTHLY";
        String MONTHS = "MONTHS";
        String YEARLY = "YEARLY";
        String ONETIME = "ONETIME";
    }
}
