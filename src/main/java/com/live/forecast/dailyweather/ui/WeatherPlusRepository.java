/*
 * Loads the location preview JSON bundled as a raw resource on a single background thread and
 * hands the parsed object back to the caller. Callers take the lazily created shared instance,
 * then call getListLocationPreviewAll, which blocks until the worker finishes; the static reader
 * rethrows any failure unchanged so the Future reports it.
 */
package com.live.forecast.dailyweather.ui;

import android.content.Context;

import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class WeatherPlusRepository {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile WeatherPlusRepository INSTANCE;
    public static final String TAG = "WeatherPlusRepository";
    /**
     * A single worker means concurrent requests are read one after another.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();


    public static JSONObject readLocationPreviewAll(Context context) {
        try {
            return loadLocationPreview(context);
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked exception escape without a throws clause; the throw
            // statement tells the compiler this path never returns normally.
            throw sneakyThrow(thrown);
        }
    }


    public static WeatherPlusRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (WeatherPlusRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WeatherPlusRepository();
                }
            }
        }
        return INSTANCE;
    }

    private static JSONObject loadLocationPreview(Context context) throws Exception {
        return Utils.readJsonFromRaw(context, R.raw.location_preview_code);
    }

    public JSONObject getListLocationPreviewAll(Context context) {
        Callable<JSONObject> callable = () -> readLocationPreviewAll(context);
        final Future future = executor.submit(callable);
        try {
            // get() blocks the calling thread until the read finishes; a read failure arrives as
            // ExecutionException, is logged, and null is returned.
            return (JSONObject) future.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
