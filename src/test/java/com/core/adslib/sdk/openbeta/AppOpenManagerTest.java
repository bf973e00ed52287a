/*
 * Drives the splash countdown of the shared AppOpenManager on a virtual clock and records what its
 * progress listener hears. RxJava's computation scheduler is swapped for a TestScheduler so nine
 * seconds pass in one step. tearDown resets the hooks so later tests get real schedulers again.
 */
package com.core.adslib.sdk.openbeta;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseOpenApplication.class)
public class AppOpenManagerTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void splashCountdownRunsItsHundredStepsThenFinishes() {
        TestScheduler clock = new TestScheduler();
        // Installed before the listener is set, so the countdown's timer runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AppOpenManager manager = BaseOpenApplication.getAppOpenManager();
        // The manager is shared through the application, so state from another test is cleared
        // first.
        manager.clearDataBeforeInitSplash();

        List<String> events = new ArrayList<>();
        manager.setProgressBarView(new MySplashProgressListenner() {
            @Override
            public void onStartProgess(int millisPerStep) {
                events.add("start " + millisPerStep);
            }

            @Override
            public void onUpdateProgress(int progress) {
                events.add(String.valueOf(progress));
            }

            @Override
            public void onFinishProgress() {
                events.add("finish");
            }
        });
        // the splash delay (9 s in the library's test mode) split into 100 steps
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        // Idling the main looper delivers callbacks the countdown posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // 9000 ms over 100 steps gives 90 ms per step, and the events are one start, progress 0 to
        // 99 (100 entries) and one finish, 102 in all.
        assertEquals(102, events.size());
        assertEquals("start 90", events.get(0));
        assertEquals("0", events.get(1));
        assertEquals("99", events.get(100));
        assertEquals("finish", events.get(101));
    }
}
