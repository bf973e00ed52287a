/*
 * Builds a path for each endpoint from an AmoRequest, joins it to the base URL and runs one GET
 * through get. request turns the outcome into exactly one callback call. Location keys go through
 * encode, while latitude and longitude are appended as they are. get and encode are public and can
 * be used without a callback; get throws on failure instead of reporting it.
 */
package com.example.weather_sdk.avn.task;

import com.example.weather_sdk.avn.interfaces.RequestCallBack;
import com.example.weather_sdk.avn.titles.AmoRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The weather server's HTTP client. Each request is a blocking GET, answered through the callback
 * with the request's own EndpointType: the body on status 200, otherwise the error. Callers run it
 * off the main thread (AmoWeatherHelper subscribes on Schedulers.io()).
 */
public class ApiUtils {

    /**
     * The server's base URL: the system property weather.server.url, by default this machine.
     */
    public static String getBaseUrl() {
        // Read on every request, so a changed property takes effect on the next call. The value
        // must end in "/", because paths are appended to it without one.
        return System.getProperty("weather.server.url", "http://localhost:8485/");
    }

    public static void getAddressFromAccurate(AmoRequest request, RequestCallBack callback) {
        // Latitude and longitude are appended in their default string form, without encode.
        request(request, "location/key?lat=" + request.latitude + "&lon=" + request.longitude, callback);
    }

    public static void getWeatherCurrent(AmoRequest request, RequestCallBack callback) {
        request(request, "weather/current?key=" + encode(request.locationKey), callback);
    }

    public static void getWeatherDaily(AmoRequest request, RequestCallBack callback) {
        request(request, "weather/daily?key=" + encode(request.locationKey), callback);
    }

    public static void getWeatherHourly(AmoRequest request, RequestCallBack callback) {
        request(request, "weather/hourly?key=" + encode(request.locationKey), callback);
    }

    public static void getWeatherOutlook(AmoRequest request, RequestCallBack callback) {
        request(request, "weather/outlook?key=" + encode(request.locationKey), callback);
    }

    public static void getWeatherAtDay(AmoRequest request, RequestCallBack callback) {
        request(request, "weather/day?key=" + encode(request.locationKey), callback);
    }

    public static void getAqiCurrent(AmoRequest request, RequestCallBack callback) {
        request(request, "aqi/current?key=" + encode(request.locationKey), callback);
    }

    public static void getAqiForecast(AmoRequest request, RequestCallBack callback) {
        request(request, "aqi/forecast?key=" + encode(request.locationKey), callback);
    }

    /**
     * GETs the path (relative to the base URL) and returns the body; any status but 200 throws.
     */
    public static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl() + path).openConnection();
        try {
            // 15 s to connect and 30 s to read. A timeout throws SocketTimeoutException, an
            // IOException, so request reports it through onFailure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Sends the request; any code other than 200, even another 2xx such as 204, becomes an
            // IOException.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies the body in 8 KB chunks until read returns -1, so the whole body is held
                // in memory.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // Decoded as UTF-8 whatever charset the response declares.
                return out.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every exception, so the connection is always released.
            connection.disconnect();
        }
    }

    public static String encode(String text) {
        try {
            // String.valueOf turns a null key into the text "null", so the request is sent with
            // key=null instead of throwing.
            return URLEncoder.encode(String.valueOf(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch does not run in practice.
            throw new IllegalStateException(e);
        }
    }

    private static void request(AmoRequest request, String path, RequestCallBack callback) {
        String json;
        try {
            json = get(path);
        } catch (IOException e) {
            // String.valueOf turns an exception with no message into the text "null". Only
            // IOException reaches onFailure; any other exception from get goes to the caller with
            // no callback.
            callback.onFailure(request.type, String.valueOf(e.getMessage()));
            return;
        }
        // Kept outside the try, so an exception thrown by onSuccess propagates instead of also
        // triggering onFailure.
        callback.onSuccess(request.type, json);
    }
}
