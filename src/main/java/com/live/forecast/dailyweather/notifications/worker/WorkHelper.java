/*
 * Schedules and cancels the app's notification jobs through WorkManager. Each job kind has a fixed
 * string that serves as both its tag and its unique work name. Its schedule method clears that
 * tag, builds a request for the matching worker class and enqueues it with a replacing policy, so
 * each name keeps at most one request. Daily kinds begin with a one-time request delayed to a
 * clock time that getLongTimeExact works out. Their Repeat variants enqueue the next one-time
 * request a flat HOUR_REPEAT hours out. The rain-chance and ongoing kinds use periodic requests
 * instead, and the cancel methods also dismiss the notification already on screen.
 */
package com.live.forecast.dailyweather.notifications.worker;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;
import com.live.forecast.dailyweather.notifications.helper.NotificationKeys;
import com.live.forecast.dailyweather.notifsi.NotificationFsiAfternoonWork;
import com.live.forecast.dailyweather.notifsi.NotificationFsiMorningWork;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class WorkHelper {
    /**
     * Delay in hours used by every Repeat method; with 24, TimeUnit.HOURS.toMillis gives
     * 86,400,000 ms. The field is not final, so a change made at runtime applies only to requests
     * built after that change.
     */
    public static int HOUR_REPEAT = 24;
    public static int HOUR_TEST = 13;
    public static int MINUTE_TEST = 57;

    // Returns the WorkManager, initializing it if needed; null if that fails.
    private static WorkManager getWorkManager(Context context) {
        // Stays null until one of the two attempts below succeeds, and null is what callers get if
        // both fail.
        WorkManager workManager = null;
        try {
            // getInstance throws IllegalStateException when WorkManager has not been initialized.
            // The empty catch turns that into a null, so the next block can try an explicit
            // initialization.
            workManager = WorkManager.getInstance(context);
        } catch (Throwable e) {
        }
        try {
            if (workManager == null) {
                // Initializes with a default Configuration and then fetches the instance. Any
                // failure here is swallowed, which is why every caller checks the result for null
                // before enqueueing or cancelling.
                WorkManager.initialize(context, new Configuration.Builder().build());
                workManager = WorkManager.getInstance(context);
            }
        } catch (Throwable e) {
        }
        return workManager;
    }

    // Milliseconds until the next occurrence of hour:minute (today, or tomorrow if already passed).
    private static long getLongTimeExact(int hour, int minute) {
        // The current time is read first. The Calendar below is a second, separate read, so its
        // seconds and milliseconds are equal to or just past these.
        long time = Calendar.getInstance().getTimeInMillis();

        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are replaced, so seconds and milliseconds keep their current values
        // and the target lands at hour:minute plus the current second offset. Calendar is lenient
        // by default, so an out-of-range hour such as 25 rolls into the next day.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        // Example: at 14:20:15, a 20:10 target gives 20:10:15 minus 14:20:15, which is 5h50m or
        // 21,000,000 ms. A target equal to the current minute yields only the few milliseconds
        // between the two clock reads, or a full day if they match exactly.
        if (calendar.getTimeInMillis() - time > 0) {
            return calendar.getTimeInMillis() - time;
        } else {
            // Example: at 14:20, a 13:57 target is already past, so it moves to tomorrow, giving
            // 23h37m or 85,020,000 ms. Going past the end of a month rolls the month over through
            // lenient recomputation.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
            return calendar.getTimeInMillis() - time;
        }
    }

    /**
     * Tag and unique work name for the morning job, shared by its schedule, repeat and cancel
     * paths.
     */
    private static final String WORK_NOTI_LOCK_MORNING = "WORK_NOTI_LOCK_MORNING";

    /**
     * Queues a single morning run at the next occurrence of the given hour:minute in the device's
     * default time zone. If time is null or has no colon, the morning work is still cancelled but
     * nothing new is queued.
     */
    public static void scheduleFSINotificationMorning(Context context, String time) {
        // Cancelling by tag also removes morning work enqueued under some other unique name, which
        // enqueueUniqueWork's REPLACE alone would not reach.
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_NOTI_LOCK_MORNING);
        if (time != null && time.contains(":")) {
            // Both parts must be text that parseInt accepts; "7:05" gives hour 7 and minute 5. A
            // missing or non-numeric part throws after the cancel above, leaving no morning work
            // queued.
            String[] timeSeparate = time.split(":");
            long timer = getLongTimeExact(Integer.parseInt(timeSeparate[0]), Integer.parseInt(timeSeparate[1]));

            // setRequiresCharging(false) adds no restriction, so the run may happen on battery.
            // The delay is fixed when the request is built and counts from this call.
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationFsiMorningWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_NOTI_LOCK_MORNING).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
            WorkManager workManager = getWorkManager(context);
            // With no manager, the earlier tag cancel stands and nothing replaces it.
            if (workManager == null) {
                return;
            }
            // REPLACE cancels any pending or running work under this name before the new request
            // is added.
            workManager.enqueueUniqueWork(WORK_NOTI_LOCK_MORNING, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
        }
    }

    /**
     * Queues the next morning run HOUR_REPEAT hours from this call instead of at a parsed clock
     * time. The start time therefore shifts by however late this method is called relative to the
     * intended hour.
     */
    public static void scheduleFSINotificationMorningRepeat(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_NOTI_LOCK_MORNING);
        long timer = TimeUnit.HOURS.toMillis(HOUR_REPEAT);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationFsiMorningWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_NOTI_LOCK_MORNING).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_NOTI_LOCK_MORNING, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    private static final String WORK_NOTI_LOCK_AFTERNOON = "WORK_NOTI_LOCK_AFTERNOON";

    /**
     * Same flow as the morning method, but it uses the afternoon tag and worker class, so the two
     * slots never replace each other.
     */
    public static void scheduleFSINotificationAfternoon(Context context, String time) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_NOTI_LOCK_AFTERNOON);
        if (time != null && time.contains(":")) {
            String[] timeSeparate = time.split(":");
            long timer = getLongTimeExact(Integer.parseInt(timeSeparate[0]), Integer.parseInt(timeSeparate[1]));

            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationFsiAfternoonWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_NOTI_LOCK_AFTERNOON).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
            WorkManager workManager = getWorkManager(context);
            if (workManager == null) {
                return;
            }
            workManager.enqueueUniqueWork(WORK_NOTI_LOCK_AFTERNOON, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
        }
    }

    /**
     * Afternoon counterpart of the morning repeat: a flat HOUR_REPEAT-hour delay under the
     * afternoon tag.
     */
    public static void scheduleFSINotificationAfternoonRepeat(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_NOTI_LOCK_AFTERNOON);
        long timer = TimeUnit.HOURS.toMillis(HOUR_REPEAT);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationFsiAfternoonWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_NOTI_LOCK_AFTERNOON).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_NOTI_LOCK_AFTERNOON, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    /**
     * Stops both morning and afternoon work and then dismisses both notifications. If no
     * WorkManager can be obtained, it returns early and the notifications stay on screen as well.
     */
    public static void cancelFSINotificationJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_NOTI_LOCK_AFTERNOON);
        workManager.cancelAllWorkByTag(WORK_NOTI_LOCK_MORNING);
        NotificationHelper.cancelNotificationFSIMorning(context);
        NotificationHelper.cancelNotificationFSIAfternoon(context);
    }

    private static final String WORK_UV_INDEX = "WORK_UV_INDEX";

    /**
     * Cancels the UV index work, then removes its notification; both steps are skipped when the
     * manager is null.
     */
    public static void cancelUVINotificationJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_UV_INDEX);
        NotificationHelper.cancelNotificationUVI(context);
    }

    /**
     * Queues the UV index run for the next 8:30 local time. The other daily kinds below follow the
     * same pattern, each with its own fixed time.
     */
    public static void scheduleUVINotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_UV_INDEX);

        long timer = getLongTimeExact(8, 30);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationUVIWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_UV_INDEX).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_UV_INDEX, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    /**
     * Pushes the next UV index run HOUR_REPEAT hours out from this call, replacing any pending one
     * under the same name.
     */
    public static void scheduleUVINotificationRepeat(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_UV_INDEX);
        long timer = TimeUnit.HOURS.toMillis(HOUR_REPEAT);
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationUVIWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_UV_INDEX).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_UV_INDEX, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    private static final String WORK_AQI_INDEX = "WORK_AQI_INDEX";

    /**
     * Clears AQI work and its notification; nothing is dismissed when the manager can't be
     * obtained.
     */
    public static void cancelAQINotificationJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_AQI_INDEX);
        NotificationHelper.cancelNotificationAQI(context);
    }

    /**
     * Uses a fixed time of 8:40, ten minutes after the UV index run and ten before the pollen run.
     */
    public static void scheduleAQINotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_AQI_INDEX);

        long timer = getLongTimeExact(8, 40);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationAQIWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_AQI_INDEX).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_AQI_INDEX, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    /**
     * Next AQI run, a flat HOUR_REPEAT hours from this call.
     */
    public static void scheduleAQINotificationRepeat(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_AQI_INDEX);

        long timer = TimeUnit.HOURS.toMillis(HOUR_REPEAT);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationAQIWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_AQI_INDEX).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_AQI_INDEX, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    private static final String WORK_POLLEN = "WORK_POLLEN";

    /**
     * Clears pollen work and then its shown notification.
     */
    public static void cancelPollenNotificationJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_POLLEN);
        NotificationHelper.cancelNotificationPollen(context);
    }

    /**
     * Pollen run at the next 8:50 local time.
     */
    public static void schedulePollenNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_POLLEN);

        long timer = getLongTimeExact(8, 50);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationPollenWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_POLLEN).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_POLLEN, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    /**
     * Next pollen run, HOUR_REPEAT hours from this call.
     */
    public static void schedulePollenNotificationRepeat(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_POLLEN);

        long timer = TimeUnit.HOURS.toMillis(HOUR_REPEAT);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationPollenWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_POLLEN).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_POLLEN, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    private static final String WORK_DAY_FORECAST = "WORK_DAY_FORECAST";

    /**
     * Clears day-forecast work and its notification.
     */
    public static void cancelDayForecastJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_DAY_FORECAST);
        NotificationHelper.cancelNotificationDayForecast(context);
    }

    /**
     * Day forecast at the next 5:30, the earliest of the fixed daily times in this class.
     */
    public static void scheduleDayForecastNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_DAY_FORECAST);

        long timer = getLongTimeExact(5, 30);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationDayForecastWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_DAY_FORECAST).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_DAY_FORECAST, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    /**
     * Next day-forecast run, HOUR_REPEAT hours from this call.
     */
    public static void scheduleDayForecastNotificationRepeat(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_DAY_FORECAST);

        long timer = TimeUnit.HOURS.toMillis(HOUR_REPEAT);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationDayForecastWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_DAY_FORECAST).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_DAY_FORECAST, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    private static final String WORK_TOMORROW_FORECAST = "WORK_TOMORROW_FORECAST";

    /**
     * Clears tomorrow-forecast work and its notification.
     */
    public static void cancelTomorrowForecastJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_TOMORROW_FORECAST);
        NotificationHelper.cancelNotificationTomorrowForecast(context);
    }

    /**
     * Tomorrow forecast at the next 9:30 local time.
     */
    public static void scheduleTomorrowForecastNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_TOMORROW_FORECAST);

        long timer = getLongTimeExact(9, 30);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationTomorrowForecastWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_TOMORROW_FORECAST).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_TOMORROW_FORECAST, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    /**
     * Next tomorrow-forecast run, HOUR_REPEAT hours from this call.
     */
    public static void scheduleTomorrowForecastNotificationRepeat(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_TOMORROW_FORECAST);

        long timer = TimeUnit.HOURS.toMillis(HOUR_REPEAT);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationTomorrowForecastWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_TOMORROW_FORECAST).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_TOMORROW_FORECAST, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    private static final String WORK_PRECIPITATION = "WORK_PRECIPITATION";

    /**
     * Clears precipitation work and its notification.
     */
    public static void cancelPrecipitationJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_PRECIPITATION);
        NotificationHelper.cancelNotificationPrecipitation(context);
    }

    /**
     * Precipitation run at the next 20:10, ten minutes after the temperature run.
     */
    public static void schedulePrecipitationNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_PRECIPITATION);

        long timer = getLongTimeExact(20, 10);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationPrecipitationWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_PRECIPITATION).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_PRECIPITATION, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    /**
     * Next precipitation run, HOUR_REPEAT hours from this call.
     */
    public static void schedulePrecipitationNotificationRepeat(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_PRECIPITATION);

        long timer = TimeUnit.HOURS.toMillis(HOUR_REPEAT);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationPrecipitationWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_PRECIPITATION).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_PRECIPITATION, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    private static final String WORK_CHANGE_OF_RAIN = "WORK_CHANGE_OF_RAIN";

    /**
     * Clears the periodic rain-chance work and its notification.
     */
    public static void cancelChangeOfRainJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_CHANGE_OF_RAIN);
        NotificationHelper.cancelNotificationChangeOfRain(context);
    }

    /**
     * Unlike the daily kinds, this one has no Repeat variant, because the periodic request
     * reschedules itself.
     */
    public static void scheduleChangeOfRainNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_CHANGE_OF_RAIN);

        // Runs every 120 minutes, well above WorkManager's 15-minute minimum interval, with the
        // first run held back 30 minutes.
        PeriodicWorkRequest changeOfRainRequest = new PeriodicWorkRequest.Builder(NotificationChangeOfRainWork.class, 120, TimeUnit.MINUTES).setInitialDelay(30, TimeUnit.MINUTES).addTag(WORK_CHANGE_OF_RAIN).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        // UPDATE keeps an enqueued request under this name and swaps in the new spec instead of
        // cancelling it. It acts on whatever is still enqueued after the tag cancel above.
        workManager.enqueueUniquePeriodicWork(WORK_CHANGE_OF_RAIN, ExistingPeriodicWorkPolicy.UPDATE, changeOfRainRequest);
    }

    private static final String WORK_TEMPERATURE = "WORK_TEMPERATURE";

    /**
     * Clears temperature work and its notification.
     */
    public static void cancelTemperatureJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_TEMPERATURE);
        NotificationHelper.cancelNotificationTemperature(context);
    }

    /**
     * Temperature run at the next 20:00 local time.
     */
    public static void scheduleTemperatureNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_TEMPERATURE);

        long timer = getLongTimeExact(20, 0);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationTemperatureWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_TEMPERATURE).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_TEMPERATURE, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    /**
     * Next temperature run, HOUR_REPEAT hours from this call.
     */
    public static void scheduleTemperatureNotificationRepeat(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_TEMPERATURE);

        long timer = TimeUnit.HOURS.toMillis(HOUR_REPEAT);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationTemperatureWork.class).setInitialDelay(timer, TimeUnit.MILLISECONDS).addTag(WORK_TEMPERATURE).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_TEMPERATURE, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    private static final String WORK_ADD_LOCATION = "WORK_ADD_LOCATION";

    /**
     * Clears add-location work and its notification.
     */
    public static void cancelAddLocationJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_ADD_LOCATION);
        NotificationHelper.cancelNotificationAddLocation(context);
    }

    /**
     * Unlike the other schedule methods, this starts with the full cancel method, so an
     * add-location notification already on screen is dismissed too. A single run is then queued 30
     * minutes out.
     */
    public static void scheduleAddLocationWork(Context context) {
        cancelAddLocationJob(context);
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationAddLocationWork.class).setInitialDelay(30, TimeUnit.MINUTES).addTag(WORK_ADD_LOCATION).setConstraints(new Constraints.Builder().setRequiresCharging(false).build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(WORK_ADD_LOCATION, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    private static final String WORK_ON_GOING = "WORK_ON_GOING";

    /**
     * Cancels the periodic ongoing work, then removes the notification directly by its
     * NotificationKeys id through NotificationManagerCompat rather than through
     * NotificationHelper.
     */
    public static void cancelOnGoingNotificationJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        // Cancelling by tag comes before the dismissal, so no queued run is left behind under this
        // tag after the notification is gone.
        workManager.cancelAllWorkByTag(WORK_ON_GOING);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(NotificationKeys.NOTIFICATION_ONGOING_ID);
    }

    public static void workUpdateOnGoingNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_ON_GOING);
        // An initial delay of 0 lets the first run go right away, then every 120 minutes. The
        // empty Constraints builder sets no conditions on it.
        PeriodicWorkRequest onGoingNotification = new PeriodicWorkRequest.Builder(NotificationOnGoingWork.class, 120, TimeUnit.MINUTES).setInitialDelay(0, TimeUnit.MILLISECONDS).addTag(WORK_ON_GOING).setConstraints(new Constraints.Builder().build()).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        // UPDATE lets repeated calls refresh the spec of a request still enqueued under this name
        // instead of stacking periodic requests.
        workManager.enqueueUniquePeriodicWork(WORK_ON_GOING, ExistingPeriodicWorkPolicy.UPDATE, onGoingNotification);
    }

    /**
     * Cancels work tagged WORK_NOTI_CURRENT and then removes the current-conditions notification
     * through NotificationHelper.
     */
    public static void cancelNotificationCurrentJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag(WORK_NOTI_CURRENT);
        NotificationHelper.cancelNotificationCurrent(context);
    }

    /**
     * Input-data key under which scheduleUpdateCurrentNotification passes the notification type to
     * the worker.
     */
    private static final String NOTIFICATION_CURRENT_CHANNEL_ID = "NOTIFICATION_CURRENT_CHANNEL_ID";
    private static final String WORK_NOTI_CURRENT = "WORK_NOTI_CURRENT";

    /**
     * notificationType serves as tag, unique name and input value, so each type gets its own slot
     * and different types never replace each other. Calls for the same type within the one-second
     * delay collapse into one, because REPLACE drops the pending request and restarts the delay.
     */
    public static void scheduleUpdateCurrentNotification(Context context, String notificationType) {
        WorkManager.getInstance(context).cancelAllWorkByTag(notificationType);

        // The worker receives the type as a string in its input Data under
        // NOTIFICATION_CURRENT_CHANNEL_ID.
        Data inputData = new Data.Builder().putString(NOTIFICATION_CURRENT_CHANNEL_ID, notificationType).build();

        // The 1000 ms delay is what allows rapid repeated calls to be merged before any run
        // starts.
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationCurrentWork.class).setInitialDelay(1000, TimeUnit.MILLISECONDS).addTag(notificationType).setConstraints(new Constraints.Builder().build()).setInputData(inputData).build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork(notificationType, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }
}
