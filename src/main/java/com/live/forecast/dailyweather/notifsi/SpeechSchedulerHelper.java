/*
 * Wraps a one-thread scheduled executor so delayed tasks run one at a time off the main thread.
 * After stop, pending tasks are dropped and any further scheduleTask call throws
 * RejectedExecutionException.
 */
package com.live.forecast.dailyweather.notifsi;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SpeechSchedulerHelper {
    private final ScheduledExecutorService executorService;

    public SpeechSchedulerHelper() {
        executorService = Executors.newScheduledThreadPool(1);
    }

    public void scheduleTask(Runnable task, long delay, TimeUnit timeUnit) {
        executorService.schedule(task, delay, timeUnit);
    }

    public void stop() {
        executorService.shutdownNow();
    }
}
