/*
 * Stores the app's flags, counters, switches and time stamps as key-value entries in Android
 * SharedPreferences, and exposes each entry through static get/set methods that take a Context.
 * Nearly every method opens the private file named by SP_NAME. The getSharedPreferences helper and
 * the start-button pair open the separate SP_SETTING_NAME file, so one key string can hold
 * unrelated values in the two files. Writes use apply(), which updates the in-memory map at once
 * and saves to disk in the background, so a read straight after a write sees the new value;
 * saveUseNotifyTool is the one method that uses commit(). Time stamps come in three forms: seconds
 * from System.currentTimeMillis() / 1000, raw milliseconds, and values the caller passes in, so
 * compare only values of the same form.
 */
package com.live.forecast.dailyweather.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class Preferences {

    /**
     * Name of the private preference file that nearly every method reads and writes. Changing it
     * points those methods at a different, initially empty file, so every getter would fall back
     * to its default until the entries are written again.
     */
    private static final String SP_NAME = "weatherchart";

    /**
     * Battery entries: both switches read as true until a setter writes false. BATTERY_TIME holds
     * whole seconds since the epoch. BATTERY_COUNTS reads as 0 when absent.
     */
    public static final String BATTERY_FIRSTNOTIFICATION_SWITCH = "battery_firstNotification_switch";
    public static final String BATTERY_SWITCH = "battery_switch";
    private static final String BATTERY_TIME = "battery_time";
    private static final String BATTERY_COUNTS = "battery_counts";

    /**
     * Boost entries in the SP_NAME file. BOOST_FIRSTNOTIFICATION_SWITCH is also used as a key in
     * the SP_SETTING_NAME file by the start-button methods, and the two stored values are
     * independent because they sit in different files. The time and cool-down keys hold whole
     * seconds.
     */
    public static final String BOOST_FIRSTNOTIFICATION_SWITCH = "boost_firstNotification_switch";
    public static final String BOOST_SWITCH = "boost_switch";
    private static final String BOOST_TIME = "boost_time";
    private static final String BOOST_COUNTS = "boost_counts";
    private static final String BOOST_TIMES_ONEDAY = "boost_times_oneday";
    private static final String BOOST_CD_TIME = "boost_cd_time";
    private static final String BOOST_CD_2_TIME = "boost_cd_2_time";

    /**
     * Clean entries. CLEAN_SIZE is a running total that setCleanSize adds to rather than replaces.
     * The two cool-down keys each hold their own seconds value.
     */
    public static final String CLEAN_SIZE = "clean_size";
    public static final String CLEAN_SWITCH = "clean_switch";
    private static final String CLEAN_TIME = "clean_time";
    private static final String CLEAN_COUNTS = "clean_counts";
    private static final String CLEAN_TIMES_ONEDAY = "clean_times_oneday";
    private static final String CLEAN_CD_TIME_1 = "clean_cd_time_1";
    private static final String CLEAN_CD_TIME_2 = "clean_cd_time_2";

    /**
     * CPU entries: the switch defaults to true, and the time and cool-down keys hold whole seconds
     * written by setCpuTime and setCpuCDTime.
     */
    public static final String CPU_SWITCH = "cpu_switch";
    private static final String CPU_TIME = "cpu_time";
    private static final String CPU_COUNTS = "cpu_counts";
    private static final String CPU_CD_TIME = "cpu_cd_time";

    /**
     * Security entries. Unlike the battery, boost, clean and CPU switches, SECURITY_SWITCH reads
     * as false until set.
     */
    private static final String SECURITY_CD_TIME = "security_cd_time";
    private static final String SECURITY_COUNTS = "security_counts";
    public static final String SECURITY_SWITCH = "security_switch";
    private static final String SECURITY_TIME = "security_time";

    /**
     * Counter that setExitCounts raises by one on each call, starting from 0.
     */
    private static final String APP_EXIT_COUNTS = "exit_counts";

    /**
     * Counter that setFinishCounts raises by one on each call, starting from 0.
     */
    private static final String FINISH_COUNTS = "finish_counts";

    public static final String NOTIFICATION_TOGGLE = "notification_toggle";

    /**
     * Stored as an int. It reads as 0 when absent, paired with END_ALARM_TIME, which reads as 22 *
     * 60 = 1320 in the same unit.
     */
    private static final String START_ALARM_TIME = "start_time";

    private static final String END_ALARM_TIME = "end_time";

    /**
     * Day code read by getDayCode, which falls back to 1 when the key was never written.
     */
    public static final String ACTIVE_DAY_CODE = "active_day_code_chart";

    /**
     * Icon-tip flags read as false until updateShowCleanIconTips or updateShowBoostIconTips writes
     * true.
     */
    private static final String IS_SHOW_CLEAN_ICON_TIPS = "is_show_clean_icon_tips";
    private static final String IS_SHOW_BOOST_ICON_TIPS = "is_show_boost_icon_tips";

    /**
     * APPLICATION_FIRST_ACTIVE reads as true until setFirstActive stores false. ACTIVE_DAY_TIME
     * holds milliseconds rather than seconds. IS_GUIDE_SECURITY_ACTIVE has the same string as the
     * literal used by getSecurityGuideActive and setSecurityGuideActive, so both address one
     * entry.
     */
    public static final String APPLICATION_FIRST_ACTIVE = "active_first_chart";
    public static final String ACTIVE_DAY_TIME = "active_day_time_chart";
    public static final String IS_GUIDE_SECURITY_ACTIVE = "active_guide_security";

    /**
     * Name of the second preference file, used by the getSharedPreferences helper and by the
     * start-button methods.
     */
    private static final String SP_SETTING_NAME = "oneboost_sp";

    /**
     * These strings match the literals used by hasTodoClick, setTodoClick, hasShowResult and
     * setShowResult, which read and write them in the SP_SETTING_NAME file, not in SP_NAME.
     */
    private static final String BUYER_TODO_1CLICK = "buyer_todo_1click";
    private static final String BUYER_RESULT_1TIME = "buyer_result_1time";

    /**
     * Long value set and read by setSendActiveUsedAppTodayTime and getSendActiveUsedAppTodayTime,
     * defaulting to 0.
     */
    private static final String DAY_APP_SEND_USED = "day_app_send_used";

    /**
     * Boolean key written only as true by saveIsShowedFirstOneKeyBoostGuide, read as false until
     * then.
     */
    @Deprecated
    private static final String KEY_FIRST_ONE_KEY_BOOST_GUIDE = "key_first_one_key_boost_guide";

    /**
     * Boolean key for the waiting-for-default-result flag, defaulting to false.
     */
    @Deprecated
    private static final String KEY_WAIT_SET_DEFAULT_RESULT = "wait_set_default_result";

    /**
     * Rating-guide keys: the last show time is a caller-supplied long defaulting to 0L, and the
     * should-show flag defaults to true.
     */
    private static final String KEY_GUIDE_RATING_LAST_SHOW_TIME = "KEY_GUIDE_RATING_LAST_SHOW_TIME";
    private static final String KEY_SHOULD_SHOW_GUIDE_RATING = "KEY_SHOULD_SHOW_GUIDE_RATING";

    /**
     * These "last" time and per-day count keys store whatever the caller passes, so their unit is
     * set by the caller; reads default to 0.
     */
    private static final String LAST_BOOST_TIME = "last_boost_time";
    private static final String LAST_CLEAN_TIME = "last_clean_time";
    private static final String LAST_MEMORY_OVER_80_TIME = "last_memory_over_80_time";
    private static final String MEMORY_OVER_80_TIMES_ONEDAY = "memory_over_80_times_oneday";

    /**
     * Two caller-supplied longs, each defaulting to 0L when absent.
     */
    private static final String COMING_ALARM_TIME = "coming_time";
    private static final String COMING_SYSTEM_TIME = "system_time";

    /**
     * One-shot event flags that read as false until the matching setter stores true.
     */
    private static final String IS_SEND_STORAGE_LOW_EVENT = "is_send_storage_low_event";
    private static final String IS_SEND_MEMORY_LOW_4G_EVENT = "is_send_memory_low_4g_event";

    /**
     * Written with commit() by saveUseNotifyTool, and read as true until something stores false.
     */
    private static final String KEY_USE_NOTIFY_TOOL = "key_use_notify_tool";

    /**
     * Charging-improver entries. The main and guide switches default to true, the visible switch
     * defaults to false, the guide count defaults to 0, and the guide cool-down holds whole
     * seconds.
     */
    public static final String CHARGING_IMPROVER_SWITCH = "charging_improver_switch";
    public static final String CHARGING_IMPROVER_VISIBLE_SWITCH = "charging_improver_visible_switch";
    private static final String GUIDE_CHAIGING_IMPROVER_COUNT = "guide_charging_improver_count";
    private static final String GUIDE_CHAIGING_IMPROVER_CD_TIME = "guide_charging_improver_cd_time";
    public static final String CHARGING_IMPROVER_GUIDE_SWITCH = "charging_improver_guide_switch";

    /**
     * Eight independent boolean switches, each read as true until its setter stores false.
     */
    private static final String INSTALL_10M = "install_10m";
    private static final String INSTALL_20M = "install_20m";
    private static final String INSTALL_30M = "install_30m";
    private static final String INSTALL_40M = "install_40m";
    private static final String INSTALL_50M = "install_50m";
    private static final String INSTALL_24H = "install_24h";
    private static final String INSTALL_3D = "install_3d";
    private static final String INSTALL_7D = "install_7d";

    /**
     * Opens the SP_SETTING_NAME file, not SP_NAME. Only the hasTodoClick, setTodoClick,
     * hasShowResult and setShowResult methods go through this helper.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SP_SETTING_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns true on a fresh install because the key is absent and the default is true. It stays
     * true until setFirstActive has run.
     */
    public static boolean IsFirstActive(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APPLICATION_FIRST_ACTIVE, true);
    }

    /**
     * Stores false permanently; this class has no method that writes true back, so IsFirstActive
     * returns false from then on.
     */
    public static void setFirstActive(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(APPLICATION_FIRST_ACTIVE, false).apply();
    }

    /**
     * Each getXInstallSwitch returns true when the key is missing, so only an explicit
     * setXInstallSwitch(context, false) turns one off. The eight pairs share no state with each
     * other.
     */
    public static boolean get10MInstallSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(INSTALL_10M, true);
    }

    /**
     * Overwrites the stored switch. Passing true restores the same result the getter gives for a
     * missing key.
     */
    public static void set10MInstallSwitch(Context context, boolean on) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(INSTALL_10M, on).apply();
    }

    public static boolean get20MInstallSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(INSTALL_20M, true);
    }

    public static void set20MInstallSwitch(Context context, boolean on) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(INSTALL_20M, on).apply();
    }

    public static boolean get30MInstallSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(INSTALL_30M, true);
    }

    public static void set30MInstallSwitch(Context context, boolean on) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(INSTALL_30M, on).apply();
    }

    public static boolean get40MInstallSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(INSTALL_40M, true);
    }

    public static void set40MInstallSwitch(Context context, boolean on) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(INSTALL_40M, on).apply();
    }

    public static boolean get50MInstallSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(INSTALL_50M, true);
    }

    public static void set50MInstallSwitch(Context context, boolean on) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(INSTALL_50M, on).apply();
    }

    public static boolean get24HInstallSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(INSTALL_24H, true);
    }

    public static void set24HInstallSwitch(Context context, boolean on) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(INSTALL_24H, on).apply();
    }

    public static boolean get3DInstallSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(INSTALL_3D, true);
    }

    public static void set3DInstallSwitch(Context context, boolean on) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(INSTALL_3D, on).apply();
    }

    /**
     * Last of the install switches; like the others, it defaults to true in the SP_NAME file.
     */
    public static boolean get7DInstallSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(INSTALL_7D, true);
    }

    public static void set7DInstallSwitch(Context context, boolean on) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(INSTALL_7D, on).apply();
    }


    /**
     * Returns the stored day code, or 1 if updateDayCode was never called.
     */
    public static int getDayCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(ACTIVE_DAY_CODE, 1);
    }

    /**
     * Replaces the stored code outright; nothing is accumulated.
     */
    public static void updateDayCode(Context context, int code) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(ACTIVE_DAY_CODE, code).apply();
    }

    /**
     * Stores the caller's value unchanged, so its unit depends on the caller.
     */
    public static void setSendActiveUsedAppTodayTime(Context context, long time) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putLong(DAY_APP_SEND_USED, time).apply();
    }

    /**
     * Returns 0 when the value was never stored.
     */
    public static long getSendActiveUsedAppTodayTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getLong(DAY_APP_SEND_USED, 0);
    }

    /**
     * Writes the "temp_unit_c" boolean in the SP_NAME file; the caller's flag is stored as given.
     */
    public static void setTempUnitIsC(Context context, boolean isC) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("temp_unit_c", isC).apply();
    }

    /**
     * read first open time
     *
     * @return firstOpenTime, or -1 if never recorded
     */
    public static long readFirstOpenTime(Context context) {
        // The -1 default lets callers tell an absent value from any real stored time, including 0.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong("first_open_time", -1);
    }

    /**
     * record uninstall Cd Time
     *
     * @param uninstallCdTime
     */
    public static void updateUninstallCdTime(Context context, long uninstallCdTime) {
        // The value is stored as given, with no unit conversion.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putLong("uninstall_cd_time", uninstallCdTime).apply();
    }

    /**
     * read uninstall Cd Time
     *
     * @return uninstallCdTime
     */
    public static long getUninstallCdTime(Context context) {
        // Returns 0 when updateUninstallCdTime was never called.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong("uninstall_cd_time", 0);
    }

    /**
     * record exit dialog show count
     *
     * @param showCount
     */
    public static void saveExitDialogShowCount(Context context, int showCount) {
        // Replaces the stored count with the caller's value instead of adding to it, so the caller
        // must pass the new total.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putInt("exit_dialog_show_count", showCount).apply();
    }

    /**
     * Returns 0 until saveExitDialogShowCount has stored a count.
     */
    public static int getExitDialogShowCount(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt("exit_dialog_show_count", 0);
    }

    /**
     * Uses the caller's priceKey directly as the preference key, so a priceKey equal to another
     * key in the SP_NAME file would overwrite that entry. Unlike readPrice, it does not check for
     * a null context.
     */
    public static void savePrice(Context context, String priceKey, String priceStr) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(priceKey, priceStr).apply();
    }

    public static String readPrice(Context context, String priceKey) {
        // Returns "" when the context is null, when priceKey is null or empty (TextUtils.isEmpty
        // covers both), or when no price was saved. For example, readPrice(ctx, null) gives ""
        // without touching the file.
        return (context != null && !TextUtils.isEmpty(priceKey)) ? (context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)).getString(priceKey, "") : "";
    }

    /**
     * Writes true only; no method here clears this flag.
     */
    public static void setHasOpenAppLocker(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("has_open_applocker", true).apply();
    }

    /**
     * Returns false until setHasOpenAppLocker has run.
     */
    public static boolean hasOpenAppLocker(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean("has_open_applocker", false);
    }

    public static void setBoostCounts(Context context) {
    }

    /**
     * Reads BOOST_COUNTS, falling back to 0 when the key is absent.
     */
    public static int getBoostCounts(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(BOOST_COUNTS, 0);
    }

    /**
     * Stores the current time in whole seconds, since integer division drops the milliseconds; for
     * example, 12,345,678 ms is stored as 12,345.
     */
    public static void setBoostTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(BOOST_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns a boxed Long of whole seconds, or 0 if setBoostTime never ran. Compare it against
     * System.currentTimeMillis() / 1000, not raw milliseconds.
     */
    public static Long getBoostTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(BOOST_TIME, 0);
    }

    /**
     * Records the current second as the first boost cool-down mark, separate from BOOST_TIME and
     * BOOST_CD_2_TIME.
     */
    public static void setBoostCDTime(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(BOOST_CD_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns the stored seconds value, or 0 when never set.
     */
    public static Long getBoostCDTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(BOOST_CD_TIME, 0);
    }

    /**
     * Records the current second as the second boost cool-down mark, independent of
     * setBoostCDTime.
     */
    public static void setBoostCD2Time(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(BOOST_CD_2_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns the stored seconds value, or 0 when never set.
     */
    public static Long getBoostCD2Time(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(BOOST_CD_2_TIME, 0);
    }

    /**
     * Replaces the stored daily count with the caller's value; this method does no counting or
     * daily reset itself.
     */
    public static void setBoostTimesOneday(Context context, int boostTimesOneday) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(BOOST_TIMES_ONEDAY, boostTimesOneday).apply();
    }

    /**
     * Returns 0 when no count has been stored.
     */
    public static int getBoostTimesOneday(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(BOOST_TIMES_ONEDAY, 0);
    }

    /**
     * Stores the current time in whole seconds, the same form used by the boost, clean, CPU and
     * security time keys.
     */
    public static void setBatteryTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(BATTERY_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns seconds since the epoch, or 0 when never set.
     */
    public static Long getBatteryTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(BATTERY_TIME, 0);
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getBatteryCounts(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(BATTERY_COUNTS, 0);
    }

    /**
     * Defaults to true, so the battery switch reads as on until setBatterySwitch(context, false)
     * runs.
     */
    public static boolean getBatterySwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(BATTERY_SWITCH, true);
    }

    public static void setBatterySwitch(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(BATTERY_SWITCH, flag).apply();
    }

    /**
     * Reads CHARGING_IMPROVER_GUIDE_SWITCH, the same entry that setChargeImproveGuideShouldShow
     * writes, and defaults to true.
     */
    public static boolean getChargImproveShouldShow(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(CHARGING_IMPROVER_GUIDE_SWITCH, true);
    }

    public static void setChargeImproveGuideShouldShow(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(CHARGING_IMPROVER_GUIDE_SWITCH, flag).apply();
    }

    /**
     * Defaults to true when never written.
     */
    public static boolean getChargingImproverSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(CHARGING_IMPROVER_SWITCH, true);
    }

    public static void setChargingImproverSwitch(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(CHARGING_IMPROVER_SWITCH, flag).apply();
    }

    /**
     * Defaults to false, unlike the other charging-improver switches.
     */
    public static boolean getChargingImproverVisableSwitch(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(CHARGING_IMPROVER_VISIBLE_SWITCH, false);
    }

    public static void setChargingImproverVisableSwitch(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(CHARGING_IMPROVER_VISIBLE_SWITCH, flag).apply();
    }

    /**
     * Overwrites the battery first-notification switch, which reads as true until written.
     */
    public static void setBatteryFirstNotificationSwitch(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(BATTERY_FIRSTNOTIFICATION_SWITCH, flag).apply();
    }

    public static boolean getBatteryFirstNotificationSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(BATTERY_FIRSTNOTIFICATION_SWITCH, true);
    }

    /**
     * Defaults to true, so the boost switch is on until set to false.
     */
    public static boolean getBoostSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(BOOST_SWITCH, true);
    }

    public static void setBoostSwitch(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(BOOST_SWITCH, flag).apply();
    }

    /**
     * Writes BOOST_FIRSTNOTIFICATION_SWITCH in the SP_NAME file. This value is independent of the
     * same key that setStartBtnVisible writes in the SP_SETTING_NAME file.
     */
    public static void setBoostFirstNotificationSwitch(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(BOOST_FIRSTNOTIFICATION_SWITCH, flag).apply();
    }

    /**
     * Reads the SP_NAME copy of the key and defaults to true.
     */
    public static boolean getBoostFirstNotificationSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(BOOST_FIRSTNOTIFICATION_SWITCH, true);
    }

    /**
     * Stores the current time as whole seconds under CLEAN_TIME.
     */
    public static void setCleanTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(CLEAN_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns seconds since the epoch, or 0 when setCleanTime never ran.
     */
    public static Long getCleanTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(CLEAN_TIME, 0);
    }

    /**
     * First clean cool-down mark, in whole seconds; it is written independently of
     * CLEAN_CD_TIME_2.
     */
    public static void setCleanCDTime_1(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(CLEAN_CD_TIME_1, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns 0 when the first cool-down mark was never set.
     */
    public static Long getCleanCDTime_1(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(CLEAN_CD_TIME_1, 0);
    }

    /**
     * Second clean cool-down mark, in whole seconds.
     */
    public static void setCleanCDTime_2(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(CLEAN_CD_TIME_2, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns 0 when the second cool-down mark was never set.
     */
    public static Long getCleanCDTime_2(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(CLEAN_CD_TIME_2, 0);
    }

    /**
     * Replaces the stored per-day clean count with the caller's value.
     */
    public static void setCleanTimesOneday(Context context, int cleanTimesOneday) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(CLEAN_TIMES_ONEDAY, cleanTimesOneday).apply();
    }

    /**
     * Returns 0 until setCleanTimesOneday stores a value.
     */
    public static int getCleanTimesOneday(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(CLEAN_TIMES_ONEDAY, 0);
    }

    /**
     * Defaults to true, so the clean switch is on until setCleanSwitch(context, false) runs.
     */
    public static boolean getCleanSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(CLEAN_SWITCH, true);
    }

    public static void setCleanSwitch(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(CLEAN_SWITCH, flag).apply();
    }

    /**
     * Returns the accumulated total that setCleanSize has built up, or 0 before the first call.
     */
    public static long getCleanSize(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(CLEAN_SIZE, 0);
    }

    /**
     * Adds size to the stored total instead of replacing it. For example, a stored 500 and size
     * 300 give 800, and a first call on an empty file stores size itself.
     */
    public static void setCleanSize(Context context, long size) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Reads the current total first. Because apply() updates the in-memory map at once, this
        // read sees any total written by an earlier call, even before that call reached disk.
        long cleanSize = getCleanSize(context);
        // Java long addition wraps on overflow rather than throwing, and a negative size lowers
        // the total.
        sharedPreferences.edit().putLong(CLEAN_SIZE, cleanSize + size).apply();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getCleanCounts(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(CLEAN_COUNTS, 0);
    }

    /**
     * Increments rather than sets: it reads the current count and writes it plus one, so a first
     * call stores 1 and a stored 4 becomes 5.
     */
    public static void setFinishCounts(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        int finishCounts = getFinishCounts(context);
        sp.edit().putInt(FINISH_COUNTS, finishCounts + 1).apply();
    }

    /**
     * Returns 0 before the first setFinishCounts call.
     */
    public static int getFinishCounts(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt(FINISH_COUNTS, 0);
    }

    /**
     * Stores the caller's value unchanged, so the caller decides whether it is seconds or
     * milliseconds.
     */
    public static void setLastBoostTime(Context context, long boostTime) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putLong(LAST_BOOST_TIME, boostTime).apply();
    }

    /**
     * Returns 0 when no last boost time was stored.
     */
    public static long getLastBoostTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getLong(LAST_BOOST_TIME, 0);
    }


    /**
     * Writes true under KEY_FIRST_ONE_KEY_BOOST_GUIDE; no method here writes false to it.
     */
    @Deprecated
    public static void saveIsShowedFirstOneKeyBoostGuide(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST_ONE_KEY_BOOST_GUIDE, true).apply();
    }

    /**
     * Returns false until saveIsShowedFirstOneKeyBoostGuide has run.
     */
    @Deprecated
    public static boolean readIsShowedFirstOneKeyBoostGuide(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(KEY_FIRST_ONE_KEY_BOOST_GUIDE, false);
    }

    /**
     * Stores the caller's flag under KEY_WAIT_SET_DEFAULT_RESULT.
     */
    @Deprecated
    public static void saveIsWaitingSetDefaultResult(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_WAIT_SET_DEFAULT_RESULT, flag).apply();
    }

    /**
     * Returns false when the flag was never saved.
     */
    @Deprecated
    public static boolean readIsWaitingSetDefaultResult(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(KEY_WAIT_SET_DEFAULT_RESULT, false);
    }

    /**
     * Returns true until setNeedShowWhiteListGuide has run, because the key defaults to true.
     */
    public static boolean needShowWhiteListGuide(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("can_show_whitelist_guide", true);
    }

    /**
     * Despite the setter-style name, this always stores false, so needShowWhiteListGuide returns
     * false afterwards.
     */
    public static void setNeedShowWhiteListGuide(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("can_show_whitelist_guide", false).apply();
    }

    /**
     * Returns false until setAccessGranted has stored true.
     */
    public static boolean isAccessGranted(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("is_access_granted", false);
    }

    /**
     * Writes true only; no method here resets it.
     */
    public static void setAccessGranted(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("is_access_granted", true).apply();
    }

    /**
     * Stores raw milliseconds, not seconds, and each call overwrites the previous value with the
     * current time.
     */
    public static void setInstalledTime(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(ACTIVE_DAY_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * Returns milliseconds, or 0L when setInstalledTime never ran. Divide by 1000 before comparing
     * with the seconds-based time keys.
     */
    public static long getInstalledTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(ACTIVE_DAY_TIME, 0L);
    }

    /**
     * Takes a boxed Boolean, which is unboxed for putBoolean, so passing null throws a
     * NullPointerException.
     */
    public static void setIsSendStorageLowEvent(Context context, Boolean isSend) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(IS_SEND_STORAGE_LOW_EVENT, isSend).apply();
    }

    /**
     * Returns the boxed result of getBoolean, false when the key is absent.
     */
    public static Boolean getIsSendStorageLowEvent(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_SEND_STORAGE_LOW_EVENT, false);
    }

    /**
     * Same boxed-parameter rule as setIsSendStorageLowEvent: a null isSend throws when it is
     * unboxed.
     */
    public static void setIsSendMemoryLow4GEvent(Context context, Boolean isSend) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(IS_SEND_MEMORY_LOW_4G_EVENT, isSend).apply();
    }

    /**
     * Returns false when the event flag was never stored.
     */
    public static Boolean getIsSendMemoryLow4GEvent(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_SEND_MEMORY_LOW_4G_EVENT, false);
    }

    /**
     * Reads the "send2activeday" flag, false until setHasSend2ActiveEvent stores true.
     */
    public static boolean isSend2ActiveEvent(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("send2activeday", false);
    }

    public static void setHasSend2ActiveEvent(Context context, boolean is2ActiveDay) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("send2activeday", is2ActiveDay).apply();
    }

    /**
     * Reads the "send8activeday" flag, defaulting to false.
     */
    public static boolean isSend8ActiveEvent(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("send8activeday", false);
    }

    public static void setHasSend8ActiveEvent(Context context, boolean has8) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("send8activeday", has8).apply();
    }

    /**
     * Reads the "send31activeday" flag, defaulting to false.
     */
    public static boolean isSend31ActiveEvent(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("send31activeday", false);
    }

    public static void setHasSend31ActiveEvent(Context context, boolean has31) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("send31activeday", has31).apply();
    }

    /**
     * Returns false until setHasShowPermissionGuide has run.
     */
    public static boolean hasShowPermissionGuide(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("has_show_permission_guide", false);
    }

    public static void setHasShowPermissionGuide(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("has_show_permission_guide", true).apply();
    }

    /**
     * Reads from the SP_SETTING_NAME file through the helper, using the same string as
     * BUYER_TODO_1CLICK. Defaults to false.
     */
    public static boolean hasTodoClick(Context context) {
        return getSharedPreferences(context).getBoolean("buyer_todo_1click", false);
    }

    /**
     * Stores true in the SP_SETTING_NAME file; nothing here clears it.
     */
    public static void setTodoClick(Context context) {
        getSharedPreferences(context).edit().putBoolean("buyer_todo_1click", true).apply();
    }

    /**
     * Reads the "buyer_result_1time" flag from the SP_SETTING_NAME file, false by default.
     */
    public static boolean hasShowResult(Context context) {
        return getSharedPreferences(context).getBoolean("buyer_result_1time", false);
    }

    public static void setShowResult(Context context) {
        getSharedPreferences(context).edit().putBoolean("buyer_result_1time", true).apply();
    }

    /**
     * Opens SP_SETTING_NAME directly, not through the helper, and reads
     * BOOST_FIRSTNOTIFICATION_SWITCH there. The result therefore does not follow
     * getBoostFirstNotificationSwitch, which reads SP_NAME. Defaults to true.
     */
    public static boolean getStartBtnVisible(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SETTING_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(BOOST_FIRSTNOTIFICATION_SWITCH, true);
    }

    /**
     * Writes the SP_SETTING_NAME copy of BOOST_FIRSTNOTIFICATION_SWITCH only.
     */
    public static void setStartBtnVisible(Context context, boolean flag) {
        context.getSharedPreferences(SP_SETTING_NAME, Context.MODE_PRIVATE).edit().putBoolean(BOOST_FIRSTNOTIFICATION_SWITCH, flag).apply();
    }

    /**
     * One-way flag: false until setHasUseBigFileFunction stores true.
     */
    public static boolean hasUseBigFileFunction(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("has_use_big_file", false);
    }

    public static void setHasUseBigFileFunction(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("has_use_big_file", true).apply();
    }

    /**
     * One-way flag: false until setHasUseSimiPhotoFunction stores true.
     */
    public static boolean hasUseSimiPhotoFunction(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("has_use_simi_photo", false);
    }

    public static void setHasUseSimiPhotoFunction(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("has_use_simi_photo", true).apply();
    }

    /**
     * One-way flag: false until setHasClickSetting runs.
     */
    public static boolean hasClickSetting(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("has_click_setting", false);
    }

    public static void setHasClickSetting(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("has_click_setting", true).apply();
    }

    /**
     * One-way flag: false until setHasShowEvaluationDialog runs.
     */
    public static boolean hasShowEvaluationDialog(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("has_show_evaluation_dialog", false);
    }

    public static void setHasShowEvaluationDialog(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("has_show_evaluation_dialog", true).apply();
    }

    /**
     * One-way flag: false until setHasClickDeepOptimize runs.
     */
    public static boolean hasClickDeepOptimize(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("has_click_deep_optimize", false);
    }

    public static void setHasClickDeepOptimize(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("has_click_deep_optimize", true).apply();
    }

    /**
     * Returns 0 before the first setExitCounts call.
     */
    public static int getExitCounts(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(APP_EXIT_COUNTS, 0);
    }

    /**
     * Reads the current exit count and stores it plus one; a stored 2 becomes 3.
     */
    public static void setExitCounts(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        int exitCounts = getExitCounts(context);
        sharedPreferences.edit().putInt(APP_EXIT_COUNTS, exitCounts + 1).apply();
    }

    /**
     * Returns whole seconds, or 0 when setCpuTime never ran.
     */
    public static Long getCpuTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(CPU_TIME, 0);
    }

    /**
     * Stores the current time in whole seconds.
     */
    public static void setCpuTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(CPU_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getCpuCounts(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(CPU_COUNTS, 0);
    }

    /**
     * Defaults to true, so the CPU switch is on until set to false.
     */
    public static boolean getCpuSwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(CPU_SWITCH, true);
    }

    public static void setCpuSwitch(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(CPU_SWITCH, flag).apply();
    }

    /**
     * Returns the CPU cool-down mark in seconds, or 0 when never set.
     */
    public static Long getCpuCDTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(CPU_CD_TIME, 0);
    }

    public static void setCpuCDTime(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(CPU_CD_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns whole seconds, or 0 when setSecurityTime never ran.
     */
    public static Long getSecurityTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(SECURITY_TIME, 0);
    }

    public static void setSecurityTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(SECURITY_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getSecurityCounts(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(SECURITY_COUNTS, 0);
    }

    /**
     * Defaults to false, so the security switch stays off until setSecuritySwitch(context, true)
     * runs.
     */
    public static boolean getSecuritySwitch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(SECURITY_SWITCH, false);
    }

    public static void setSecuritySwitch(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(SECURITY_SWITCH, flag).apply();
    }

    /**
     * Returns the security cool-down mark in seconds, or 0 when never set.
     */
    public static Long getSecurityCDTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(SECURITY_CD_TIME, 0);
    }

    public static void setSecurityCDTime(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(SECURITY_CD_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Defaults to true when the toggle was never written.
     */
    public static boolean getNotificationToggle(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(NOTIFICATION_TOGGLE, flag).apply();
    }

    /**
     * Returns 0 when no start time was stored.
     */
    public static int getStartAlarmTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(START_ALARM_TIME, 0);
    }

    public static void setStartAlarmTime(Context context, int time) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(START_ALARM_TIME, time).apply();
    }

    /**
     * Defaults to 22 * 60 = 1320, so with nothing stored the window runs from 0 to 1320 in the
     * unit the caller uses.
     */
    public static int getEndAlarmTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(END_ALARM_TIME, 22 * 60);
    }

    public static void setEndAlarmTime(Context context, int time) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(END_ALARM_TIME, time).apply();
    }

    /**
     * Stores the caller's time as given; readGuideRatingLastShowTime returns 0L until this runs.
     */
    public static void saveGuideRatingLastShowTime(Context context, long time) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_GUIDE_RATING_LAST_SHOW_TIME, time).apply();
    }

    public static long readGuideRatingLastShowTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(KEY_GUIDE_RATING_LAST_SHOW_TIME, 0L);
    }

    /**
     * Stores the caller's flag under KEY_SHOULD_SHOW_GUIDE_RATING, replacing the default of true
     * that readShouldShowGuideRating gives.
     */
    public static void saveShouldShowGuideRating(Context context, boolean isShowed) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOULD_SHOW_GUIDE_RATING, isShowed).apply();
    }

    public static boolean readShouldShowGuideRating(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(KEY_SHOULD_SHOW_GUIDE_RATING, true);
    }

    /**
     * Uses commit(), which writes to disk on the calling thread before returning, unlike the
     * apply() calls used everywhere else.
     */
    public static void saveUseNotifyTool(Context context, boolean is) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_USE_NOTIFY_TOOL, is).commit();
    }

    /**
     * Defaults to true, so the notify tool counts as in use until false is stored.
     */
    public static boolean readUseNotifyTool(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(KEY_USE_NOTIFY_TOOL, true);
    }

    /**
     * Sets the boost icon tip flag, which reads as false until written.
     */
    public static void updateShowBoostIconTips(Context context, boolean show) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOW_BOOST_ICON_TIPS, show).apply();
    }

    public static void updateShowCleanIconTips(Context context, boolean show) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOW_CLEAN_ICON_TIPS, show).apply();
    }

    /**
     * Returns false when updateShowBoostIconTips never ran.
     */
    public static boolean getShowBoostIconTips(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_SHOW_BOOST_ICON_TIPS, false);
    }

    public static boolean getShowCleanIconTips(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_SHOW_CLEAN_ICON_TIPS, false);
    }

    /**
     * Checks for a null context, so a null context leaves the stored value unchanged instead of
     * throwing; most other methods would throw a NullPointerException instead.
     */
    public static void saveCurrentCpuTemp(Context context, float temp) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            sp.edit().putFloat("current_cpu_temp", temp).apply();
        }
    }

    /**
     * The -1 default means no value was saved yet, which makes isGroupA, isGroupB and isGroupC all
     * return false.
     */
    public static int getFirstOpenRandomValue(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt("first_open_random_value", -1);
    }

    /**
     * Stores the caller's int as given; the group checks below compare it with 0, 1 and 2.
     */
    public static void saveFirstOpenRandomValue(Context context, int result) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putInt("first_open_random_value", result).apply();
    }

    /**
     * True only when the saved value is exactly 0; for example, a saved 1 gives false here and
     * true from isGroupB.
     */
    public static boolean isGroupA(Context context) {
        return getFirstOpenRandomValue(context) == 0;
    }

    /**
     * True only when the saved value is exactly 1.
     */
    public static boolean isGroupB(Context context) {
        return getFirstOpenRandomValue(context) == 1;
    }

    /**
     * Returns 0 when no daily count was stored.
     */
    public static int getMemoryOver80TimesOneday(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(MEMORY_OVER_80_TIMES_ONEDAY, 0);
    }

    /**
     * Replaces the stored count with the caller's value; no increment or reset happens here.
     */
    public static void setMemoryOver80TimesOneday(Context context, int memoryOver80TimesOneday) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(MEMORY_OVER_80_TIMES_ONEDAY, memoryOver80TimesOneday).apply();
    }

    /**
     * Returns the caller-stored time, or 0 when never set.
     */
    public static long getLastMemoryOver80Time(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(LAST_MEMORY_OVER_80_TIME, 0);
    }

    public static void setLastMemoryOver80Time(Context context, long currentTime) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(LAST_MEMORY_OVER_80_TIME, currentTime).apply();
    }

    /**
     * Returns the caller-stored value, which is separate from CLEAN_TIME and its seconds value.
     */
    public static long getLastCleanTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(LAST_CLEAN_TIME, 0);
    }

    public static void setLastCleanTime(Context context, long currentTime) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(LAST_CLEAN_TIME, currentTime).apply();
    }

    /**
     * Returns 0L when no alarm time was stored.
     */
    public static long getComingAlarmTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(COMING_ALARM_TIME, 0L);
    }

    public static void setComingAlarmTime(Context context, long time) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(COMING_ALARM_TIME, time).apply();
    }

    /**
     * Returns 0L when no system time was stored.
     */
    public static long getComingSystemTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(COMING_SYSTEM_TIME, 0L);
    }

    public static void setComingSystemTime(Context context, long time) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(COMING_SYSTEM_TIME, time).apply();
    }

    /**
     * Stores a float under "pixlate_impression_threshold"; reading that key back with another type
     * would throw ClassCastException.
     */
    public static void setPixalateImpThreshold(Context context, float threshold) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putFloat("pixlate_impression_threshold", threshold).apply();
    }

    /**
     * Returns 0 when no threshold was stored.
     */
    public static float getPixalateImpThreshold(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getFloat("pixlate_impression_threshold", 0);
    }

    /**
     * Stores the threshold as a String under its own key, separate from the float impression
     * threshold.
     */
    public static void setPixalateBlockThreshold(Context context, String threshold) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString("pixlate_blockthreshold", threshold).apply();
    }

    /**
     * Stores the caller's time as given under "last_pixalate_request_time".
     */
    public static void setLastPixalateRequestTime(Context context, long time) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong("last_pixalate_request_time", time).apply();
    }

    /**
     * Returns 0 when no request time was stored.
     */
    public static long getLastPixalateRequestTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong("last_pixalate_request_time", 0);
    }

    /**
     * Overwrites any earlier SKU id.
     */
    public static void setPaySkuId(Context context, String skuId) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString("pay_sku_id", skuId).apply();
    }

    /**
     * Returns "" when no SKU id was stored.
     */
    public static String getPaySkuId(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString("pay_sku_id", "");
    }

    /**
     * Reads "DeepOptimizeToggle"; keys are case-sensitive, so the spelling must match
     * setDeepOptimizeToggle exactly. Defaults to false.
     */
    public static boolean getDeepOptimizeToggle(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("DeepOptimizeToggle", false);
    }

    public static void setDeepOptimizeToggle(Context context, boolean flag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("DeepOptimizeToggle", flag).apply();
    }

    /**
     * A null context makes this a no-op; the getter below has no such check.
     */
    public static void setTakeOverNotifcatioin(Context context, boolean flag) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("take_over_notification", flag).apply();
        }
    }

    /**
     * Returns false until setTakeOverNotifcatioin stores true.
     */
    public static boolean isTakeOverNotification(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean("take_over_notification", false);
    }

    /**
     * Returns milliseconds, or 0 when updateLastCheckoutTime never ran.
     */
    public static long getLastCheckPushTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong("last_check_push_time", 0);
    }

    /**
     * Stores raw milliseconds under "last_check_push_time", the key that getLastCheckPushTime
     * reads.
     */
    public static void updateLastCheckoutTime(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putLong("last_check_push_time", System.currentTimeMillis()).apply();
    }

    /**
     * One-way flag: false until setShowNotificationGuide runs.
     */
    public static boolean hasShowNotificationGuide(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean("finish_guide_notification_guide_show", false);
    }

    public static void setShowNotificationGuide(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("finish_guide_notification_guide_show", true).apply();
    }

    /**
     * Returns 0 before the first updateFinishAppLockShowCounts call.
     */
    public static int getFinishAppLockShowCounts(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt("guidefinish_applock_show_count", 0);
    }

    /**
     * Adds one to the stored count through getFinishAppLockShowCounts; a stored 2 becomes 3.
     */
    public static void updateFinishAppLockShowCounts(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putInt("guidefinish_applock_show_count", getFinishAppLockShowCounts(context) + 1).apply();
    }

    /**
     * One-way flag: false until setAppLockGuideActive runs.
     */
    public static boolean getAppLockGuideActive(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean("is_applock_guide_active", false);
    }

    public static void setAppLockGuideActive(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("is_applock_guide_active", true).apply();
    }

    /**
     * Reads the same entry that IS_GUIDE_SECURITY_ACTIVE names, defaulting to false.
     */
    public static boolean getSecurityGuideActive(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean("active_guide_security", false);
    }

    public static void setSecurityGuideActive(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("active_guide_security", true).apply();
    }

    /**
     * True only when the saved random value is exactly 2.
     */
    public static boolean isGroupC(Context context) {
        return getFirstOpenRandomValue(context) == 2;
    }

    /**
     * One-way flag: stores true, and hasNotificationListShow reads false before that.
     */
    public static void setNotificationListShow(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("is_notification_listshow", true).apply();
    }

    public static boolean hasNotificationListShow(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean("is_notification_listshow", false);
    }

    /**
     * One-way flag: stores true, and hasNotificationOpend reads false before that.
     */
    public static void setNotificationHasOpend(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("has_notification_opened", true).apply();
    }

    public static boolean hasNotificationOpend(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean("has_notification_opened", false);
    }

    /**
     * Replaces the guide count with the caller's value rather than incrementing it.
     */
    public static void setChargingImproverGuideCount(Context context, int count) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(GUIDE_CHAIGING_IMPROVER_COUNT, count).apply();
    }

    /**
     * Returns 0 when no guide count was stored.
     */
    public static int getChargingImproverGuideCount(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(GUIDE_CHAIGING_IMPROVER_COUNT, 0);
    }

    /**
     * Stores the current time in whole seconds as the charging-improver guide cool-down mark.
     */
    public static void setChargingImproverGuideCDTime(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putLong(GUIDE_CHAIGING_IMPROVER_CD_TIME, System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns the stored seconds value, or 0 when setChargingImproverGuideCDTime never ran.
     */
    public static Long getChargingImproverGuideCDTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(GUIDE_CHAIGING_IMPROVER_CD_TIME, 0);
    }
}
