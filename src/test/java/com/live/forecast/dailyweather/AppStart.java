/*
 * Drives the app one screen at a time by feeding each started activity's intent back into
 * Robolectric.buildActivity. The chain ends when a screen starts nothing within its time budget,
 * or after eight screens. While it waits, both the main looper's clock and the wall clock move
 * forward. The server and its system property exist only inside the try block.
 */
package com.live.forecast.dailyweather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.forecast.dailyweather.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import weatherserver.WeatherServer;

/**
 * The start command (README): runs the app under Robolectric, its host here, from its launcher as the manifest
 * declares it. Starts the stand-in weather server, launches SplashActivity with the MAIN/LAUNCHER intent, lets the
 * splash countdown run and builds each activity the app starts in turn; for each screen it prints the activity's name
 * and visible texts and writes target/screens/NN-Name.png. It plays the host only: it taps nothing.
 * Not part of the default test run (its name doesn't end in Test): mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Test
    public void run() throws Exception {
        // Port 0 is passed here; the port actually bound is read back through server.port().
        WeatherServer server = WeatherServer.start(0);
        // This is the same URL property StandIn sets. It is cleared in the finally block so it
        // cannot carry into other tests in the same JVM.
        System.setProperty("weather.server.url", "http://localhost:" + server.port() + "/");
        // This is the same ANDROID_ID that StandIn writes for the ads library's test mode.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
            List<ActivityController<?>> screens = new ArrayList<>();
            // Stops at eight screens even if every screen keeps starting another one.
            for (int n = 1; intent != null && n <= 8; n++) {
                // setup() takes the activity through create, start, resume and visible before the
                // wait loop begins.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
                screens.add(controller);
                Activity activity = controller.get();
                Intent next = null;
                // Let the screen run: the splash countdown, weather loads, ads that answer "no fill".
                for (int step = 0; step < 120 && next == null; step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    Thread.sleep(200);
                    // Returns and consumes the next started intent; the first one found ends the
                    // wait and becomes the next screen.
                    next = shadowOf(activity).getNextStartedActivity();
                }
                show(n, activity);
                intent = next;
            }
        } finally {
            server.stop();
            System.clearProperty("weather.server.url");
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Works only for intents that name an explicit component, as the launcher intent does
        // through setClass.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(int n, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Lays the view out at a fixed 1080×1920 px, the same size as the bitmap, so drawing fills
        // the whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Screen 1, for example, is written as 01-SplashActivity.png; mkdirs above creates the
        // directory on the first screen.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", n, activity.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped along with its whole subtree, so its children never
        // reach the text list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text add nothing; texts are collected depth first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
