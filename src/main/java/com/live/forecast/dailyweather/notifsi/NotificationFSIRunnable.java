/*
 * Runs one of four NotificationFSIActivity actions, picked by the index given at construction,
 * casting the stored target to the type that action needs.
 */
package com.live.forecast.dailyweather.notifsi;

/** Dispatches NotificationFSIActivity UI runnables by index. */
public final class NotificationFSIRunnable implements Runnable {

    public final int index;
    /**
     * Typed as Object because indices 0 to 2 expect a ProgressListener while every other index
     * expects the activity itself; a mismatched pair fails with ClassCastException when run.
     */
    public final Object target;

    public NotificationFSIRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                NotificationFSIActivity.ProgressListener.dispatchError((NotificationFSIActivity.ProgressListener) target);
                break;
            case 1:
                NotificationFSIActivity.ProgressListener.dispatchStart((NotificationFSIActivity.ProgressListener) target);
                break;
            case 2:
                NotificationFSIActivity.ProgressListener.dispatchDone((NotificationFSIActivity.ProgressListener) target);
                break;
            default:
                NotificationFSIActivity.speakPendingText((NotificationFSIActivity) target);
                break;
        }
    }
}
