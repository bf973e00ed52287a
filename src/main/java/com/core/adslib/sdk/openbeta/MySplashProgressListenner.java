/*
 * Receives three kinds of call in fixed order: start once, one update per step, then finish once.
 */
package com.core.adslib.sdk.openbeta;

/**
 * Follows the splash countdown (AppOpenManager.setProgressBarView): the milliseconds per step at
 * the start, each step from 0 to 99, then the finish.
 */
public interface MySplashProgressListenner {
    /**
     * millisPerStep times 100 steps is the whole countdown: 30 ms per step makes a 3-second
     * splash.
     */
    void onStartProgess(int millisPerStep);

    void onUpdateProgress(int progress);

    void onFinishProgress();
}
