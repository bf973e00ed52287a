/*
 * Static helpers for an Android weather SDK that turn raw readings into display strings, enum
 * levels and numbers in the units chosen in AppSettings. The inputs are degrees, pressure in mbar,
 * wind in miles per hour, precipitation in inches, icon ids and moon age. Other helpers pass text
 * through gzip, Base64 and URL encoding, parse JSON with Gson, and broadcast widget refreshes. The
 * class has no fields, so calls share no state and need no order; formatters, random sources and
 * Gson instances are built inside each call. Most failures are caught and mapped to a fallback
 * such as null, "", the input itself or an empty list.
 */
package com.example.weather_sdk.core.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.communication.fields.AQILevel;
import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.communication.fields.MoonPhase;
import com.example.weather_sdk.core.communication.fields.PrecipitationType;
import com.example.weather_sdk.core.communication.fields.UVILevel;
import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.communication.fields.WindDirection;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class WeatherUtils {

    /**
     * Maps current, between min and max, onto 180 down to 0 degrees. For min 0, max 100 and
     * current 25: 25 / (100 / 180.0) = 45, giving 180 - 45 = 135. Any current at or past max gives
     * 0.
     */
    public static int angleProgress(long current, long max, long min) {
        if (current >= max) return 0;
        return 180 - (int) Math.round((current - min) / ((max - min) / 180.0));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static byte[] compress(String text) {
        byte[] result = null;
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(text.length());
            GZIPOutputStream gzip = new GZIPOutputStream(byteStream);
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
            // Closing the gzip stream writes its trailer into byteStream, so it must come before
            // toByteArray or the result would be cut short.
            gzip.close();
            result = byteStream.toByteArray();
            byteStream.close();
        } catch (Exception exception) {
        }
        return result;
    }

    /**
     * Turns decimal degrees into degrees, minutes and seconds. 10.5 gives 37800 seconds, so 10
     * degrees with a remainder of 1800, which is 30 minutes and 0 seconds: 10°30'0"N.
     */
    public static String convertLocation(double latitude, double longitude) {
        try {
            int secs = (int) Math.round(latitude * 3600);
            int degrees = secs / 3600;
            // Java's % keeps the sign of the dividend, so abs is needed for negative input. For
            // -33.8688: round(-121927.68) = -121928, degrees = -33 (division truncates toward
            // zero), and -121928 % 3600 = -3128. Taking abs gives 52 minutes and 8 seconds,
            // printed as 33°52'8"S.
            secs = Math.abs(secs % 3600);
            int minutes = secs / 60;
            int seconds = secs % 60;

            secs = (int) Math.round(longitude * 3600);
            int lonDegrees = secs / 3600;
            secs = Math.abs(secs % 3600);
            int lonMinutes = secs / 60;
            int lonSeconds = secs % 60;

            // The hemisphere comes from the sign of the input, so a value between -1 and 0, such
            // as -0.5, reads S or W.
            String latDirection = latitude >= 0 ? "N" : "S";
            String lonDirection = longitude >= 0 ? "E" : "W";

            String latitudePosition = Math.abs(degrees) + "°" + minutes + "'" + seconds + "\"" + latDirection;
            String longitudePosition = Math.abs(lonDegrees) + "°" + lonMinutes + "'" + lonSeconds + "\"" + lonDirection;

            return latitudePosition + " " + longitudePosition;
        } catch (Exception e) {
        }
        // Reached only if the conversion above throws; prints both values with five decimals in
        // the default locale.
        return String.format("%8.5f", latitude) + "  " + String.format("%8.5f", longitude);
    }

    /**
     * Base64-decodes the text, gunzips it if the bytes start with the gzip magic (see extract),
     * then URL-decodes it. Null or empty input, or any exception, gives null.
     */
    public static String decodeBase64(String code) {
        if (code != null && !code.isEmpty()) {
            try {
                return urlDecodeString(extract(Base64.decode(code, Base64.DEFAULT)));
            } catch (Exception exception) {
            }
        }
        return null;
    }

    /**
     * Joins the parts as "<windDegrees> <speed> <unit> - <windDirection>", with the speed rounded,
     * so 11.6 prints as 12. The unit text is appSettings.windSpeed as stored.
     */
    public static String detailsWind(String windDegrees, String windDirection, double windSpeed, AppSettings appSettings) {
        return windDegrees + " " + Math.round(windSpeed) + " " + appSettings.windSpeed + " - " + windDirection;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String encodeBase64(String text) {
        String code = Base64.encodeToString(compress(text), Base64.DEFAULT);
        code = code.substring(0, 10) + randomString(5) + code.substring(10);
        return urlEncodeString((randomString(5) + code + randomString(5)).replace("\n", ""));
    }

    /**
     * Percentage form of angleProgress. For min 0, max 200 and current 50: 50 / 2.0 = 25. Any
     * current at or past max gives 100.
     */
    public static int endTimeProgress(long current, long max, long min) {
        if (current >= max) return 100;
        return (int) Math.round((current - min) / ((max - min) / 100.0));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static String extract(byte[] compressed) {
        String string = "";
        try {
            if (compressed == null || compressed.length == 0) return string;
            if (isCompressed(compressed)) {
                GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(compressed));
                BufferedReader bf = new BufferedReader(new InputStreamReader(gzipInputStream, StandardCharsets.UTF_8));
                StringBuffer outStr = new StringBuffer();
                String line;
                while ((line = bf.readLine()) != null) {
                    outStr.append(line);
                }
                return outStr.toString();
            } else {
                return new String(compressed);
            }
        } catch (Exception e) {
            return string;
        }
    }

    /**
     * Upper bounds are inclusive, so 50 is GOOD, 51 is MODERATED and anything above 300 is
     * HAZARDOUS.
     */
    public static AQILevel getAQILevel(Context context, int aqi) {
        if (aqi >= 0 && aqi <= 50) {
            return AQILevel.GOOD;
        } else if (aqi <= 100) {
            return AQILevel.MODERATED;
        } else if (aqi <= 150) {
            return AQILevel.UNHEALTHY;
        } else if (aqi <= 200) {
            return AQILevel.UNHEALTHY_HIGH;
        } else if (aqi <= 300) {
            return AQILevel.VERY_UNHEALTHY;
        } else {
            return AQILevel.HAZARDOUS;
        }
    }

    /**
     * Returns the last two comma-separated parts with their original spacing, so "A, B, C" gives "
     * B, C". Input with no comma gives "". Null input, or a trailing comma such as "A," (split
     * drops the empty tail and leaves one part), throws inside the try and also gives "".
     */
    public static String getCityCountryName(String city) {
        try {
            if (city.contains(",")) {
                String[] strings = city.split("\\,");
                return strings[strings.length - 2] + "," + strings[strings.length - 1];
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Returns the next-to-last comma part, so "A, B, C" gives " B". Input with no comma comes back
     * unchanged. "A," throws on index -1 and returns "A,". Null comes back as null.
     */
    public static String getCityName(String city) {
        try {
            if (city.contains(",")) {
                String[] strings = city.split("\\,");
                return strings[strings.length - 2];
            }
        } catch (Exception e) {
        }
        return city;
    }

    /**
     * Returns the last comma part, so "A, B" gives " B". Input with no comma, or null, gives "".
     */
    public static String getCountryName(String city) {
        try {
            if (city.contains(",")) {
                String[] strings = city.split("\\,");
                return strings[strings.length - 1];
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * distanceTo is in meters. Integer division truncates to whole kilometers, and miles are
     * computed from that truncated value. For 12,700 m: 12 km, and round(12 * 0.62) = round(7.44)
     * = 7 mi. Any unit other than km falls through to miles.
     */
    public static String getDistanceBetweenPoints(Location currentLocation, Location otherLocation, AppSettings appSettings) {
        int distance = Math.round(currentLocation.distanceTo(otherLocation)) / 1000;
        int distanceMi = (int) (Math.round(distance * 0.62));
        if (AppSettingsFields.Distance.DISTANCE_KM.getType().equalsIgnoreCase(appSettings.distance)) {
            return distance + " km";
        }
        return distanceMi + " mi";
    }

    public static String getEmojiWeatherStatus(WeatherStatus weatherStatus) {
        // Null, CLOUDY and any status not listed, such as STORM, all get the cloud symbol, because
        // default shares the CLOUDY branch.
        if (weatherStatus == null) return "☁️";
        switch (weatherStatus) {
            case CLEAR_DAY:
                return "☀️";
            case CLEAR_NIGHT:
                return "\uD83C\uDF1B";
            case PARTLY_CLOUD_NIGHT:
            case PARTLY_CLOUD_DAY:
                return "⛅";
            case SNOW:
            case SLEET:
                return "❄️";
            case WIND:
                return "\uD83C\uDF2C️";
            case FOG:
                return "\uD83C\uDF2B️";
            case RAIN:
                return "\uD83C\uDF27️";
            default:
            case CLOUDY:
                return "☁️";
        }
    }

    public static String getForecastFullMoon(int offsetMillis, long moonTime, double moonAge) {
        // 2.551392E9 ms is 29.53 days. moonAge is a fraction of the cycle, and adding 0.5 aims at
        // the full moon. moonTime comes in seconds.
        long millisMoonPhase = (long) ((1 - (moonAge + 0.5) % 1) * 2.5513920000000005E09);
        // moonTime is turned into milliseconds and moved forward by that share of the cycle. For
        // moonAge 0.25: (0.75 % 1) = 0.75, and 1 - 0.75 = 0.25 of the cycle, about 7.4 days.
        moonTime = moonTime * 1000L + millisMoonPhase;
        return TimeUtils.getDateTimeByOffSet(moonTime, offsetMillis, "dd/MM");
    }

    /**
     * Moves forward by the rest of the cycle, 1 - moonAge. For moonAge 0.25 that is 0.75 *
     * 2.551392E9 ms, about 22.1 days. A moonAge of 0 adds a whole cycle rather than zero.
     */
    public static String getForecastNewMoon(int offsetMillis, long moonTime, double moonAge) {
        long millisMoonPhase = (long) ((1 - moonAge + 0.0) * 2.5513920000000005E09);
        moonTime = moonTime * 1000L + millisMoonPhase;
        return TimeUtils.getDateTimeByOffSet(moonTime, offsetMillis, "dd/MM");
    }

    public static int getIdOutlookWithName(String name) {
        // The match is exact and case-sensitive; any other name gives 18. A switch on a null
        // String throws NullPointerException.
        switch (name) {
            case "Mold":
                return -12;

            case "Grass":
                return -11;

            case "Ragweed":
                return -13;

            case "Tree":
                return -14;

            default:
                return 18;
        }
    }

    /**
     * Formats the hour of time (epoch milliseconds) in the given zone, or in the default zone when
     * timeZone is null, and sorts it into six buckets. Hours 21 to 23 fall to key 5. An unknown
     * zone id gives GMT, as TimeZone.getTimeZone does.
     */
    public static int getKeyTime(long time, String timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        if (timeZone != null)
            sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        int key;

        int currentHour = Integer.parseInt(sdf.format(time));
        if (currentHour >= 0 && currentHour <= 3) {
            //0-3
            key = 0;
        } else if (currentHour <= 7) {
            //4-7
            key = 1;
        } else if (currentHour <= 12) {
            //8-12
            key = 2;

        } else if (currentHour <= 17 && currentHour > 12) {
            //13-17
            key = 3;
        } else if (currentHour <= 20) {
            //18 - 20
            key = 4;
        } else {
            key = 5;
        }
        return key;

    }

    /**
     * Quarter values are matched by exact equality, so they must arrive as exact doubles.
     * moonPhase(int) below returns only 0, 0.1, 0.25, 0.4, 0.5, 0.6, 0.75, 0.8 and 1, so each of
     * its results lands on one branch. Values outside 0 to 1, or a null context, give NEW_MOON.
     */
    public static MoonPhase getMoonPhaseWeather(double moonPhase, Context context) {
        if (context == null) return MoonPhase.NEW_MOON;
        if (moonPhase == 0) {
            return MoonPhase.NEW_MOON;
        } else if (0 < moonPhase && moonPhase < 0.25) {
            return MoonPhase.WAXING_CRESCENT;
        } else if (moonPhase == 0.25) {
            return MoonPhase.FIRST_QUARTER;
        } else if (0.25 < moonPhase && moonPhase < 0.5) {
            return MoonPhase.WAXING_GIBBOUS;

        } else if (moonPhase == 0.5) {
            return MoonPhase.FULL_MOON;

        } else if (0.5 < moonPhase && moonPhase < 0.75) {
            return MoonPhase.WANING_GIBBOUS;

        } else if (moonPhase == 0.75) {
            return MoonPhase.THIRD_QUARTER;

        } else if (0.75 < moonPhase && moonPhase < 1) {
            return MoonPhase.WANING_CRESCENT;

        } else if (moonPhase == 1) {
            return MoonPhase.DARK_MOON;
        } else
            return MoonPhase.NEW_MOON;
    }

    public static int getOffset(WeatherBean weatherBean) {
        if (weatherBean == null) return 0;
        // Turns an offset in hours into milliseconds in int arithmetic; an offset of 7 gives
        // 25,200,000.
        return weatherBean.offset * 60 * 60 * 1000;
    }

    public static PrecipitationType getPrecipitationType(Context context, String type) {
        PrecipitationType precipitationType = PrecipitationType.RAIN;
        // A string not listed keeps the RAIN default. A null type throws NullPointerException from
        // the String switch.
        switch (type) {
            case "rain":
                precipitationType = PrecipitationType.RAIN;
                break;
            case "snow":
                precipitationType = PrecipitationType.SNOW;
                break;
            case "sleet":
                precipitationType = PrecipitationType.SLEET;
                break;
        }
        return precipitationType;
    }

    /**
     * Input is in inches. The mm setting converts and then rounds, and any other setting rounds
     * the inches. The result is always a whole number held in a double.
     */
    public static double getPrecipitationWithAppSettings(double precipitation, AppSettings appSettings) {
        if (appSettings.precipitation.equalsIgnoreCase(AppSettingsFields.Precipitation.PRECIPITATION_MM.getType()))
            return Math.round(UnitUtils.convertInToMillimet(precipitation));
        return Math.round(precipitation);
    }

    public static String getPressureWithAppSettings(double pressureMbar, AppSettings appSettings) {
        double pressure = 0;
        String strPressure = "";
        // An unknown unit gives "".
        if (AppSettingsFields.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(appSettings.pressure)) {
            pressure = pressureMbar;
            strPressure = Math.round(pressure) + " " + appSettings.pressure;
        }
        if (AppSettingsFields.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(appSettings.pressure)) {
            // convert mbar -> hpa
            pressure = UnitUtils.convertMbarToHpa(pressureMbar);
            strPressure = Math.round(pressure) + " " + appSettings.pressure;
        }
        if (AppSettingsFields.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(appSettings.pressure)) {
            // convert mbar -> inHg
            pressure = UnitUtils.convertMbarToInHg(pressureMbar);
            strPressure = Math.round(pressure) + " " + appSettings.pressure;
        }
        if (AppSettingsFields.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(appSettings.pressure)) {
            // convert mbar -> mmhg
            pressure = UnitUtils.convertMbarToMmHg(pressureMbar);
            strPressure = Math.round(pressure) + " " + appSettings.pressure;
        }
        return strPressure;
    }

    @NonNull
    public static String getRandomId() {
        StringBuilder stringBuilder = new StringBuilder("" + System.currentTimeMillis());
        stringBuilder.append("_");
        String idChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < 20; i++)
            stringBuilder.append(idChars.charAt(new Random().nextInt(idChars.length())));
        return stringBuilder.toString();
    }

    public static String getSummaryTime(int offSet, Context context) {
        // Hours 6 through 17 inclusive count as "day"; every other hour, including 18, is "night".
        int hour = Integer.parseInt(TimeUtils.getHourTimeByOffset(offSet, "H", context));
        if (hour >= 6 && hour <= 17) return "day";
        return "night";
    }

    /**
     * Input is Celsius. The Fahrenheit branch converts the unrounded value and then rounds it, so
     * 21.6 gives 70.88 and then 71. Otherwise 21.6 rounds to 22.
     */
    public static int getTemperatureWithAppSettings(double temperature, AppSettings appSettings) {
        double temp = Math.round(temperature);
        if (appSettings.temperature.equalsIgnoreCase(AppSettingsFields.Temperature.TEMPERATURE_F.getType()))
            return (int) Math.round(UnitUtils.convertCtoF(temperature));
        return (int) temp;
    }

    public static String getTimeFormat(Context mContext, String timeString) {
        try {
            // The offset digits after the "-" are not parsed, so the clock time stays as written.
            // Only a leading "-" offset matches. Any parse failure returns the input unchanged.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-", Locale.ENGLISH);
            Date date = inputFormat.parse(timeString);
            return new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale.ENGLISH).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return timeString;
        }
    }

    public static String getTimeFormatHistorical(Context mContext, String timeString) {
        try {
            // Same as getTimeFormat but expects a "+" after the seconds; the offset after it is
            // not applied either.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+", Locale.ENGLISH);
            Date date = inputFormat.parse(timeString);
            return new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale.ENGLISH).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return timeString;
        }
    }

    public static UVILevel getUVILevel(Context context, float uvi) {
        // Lower bounds are inclusive, so 5.9 is MODERATED and 6 is HIGH. Anything at 11 or above
        // is EXTREME.
        if (uvi < 3) {
            return UVILevel.LOW;
        } else if (uvi < 6) {
            return UVILevel.MODERATED;
        } else if (uvi < 8) {
            return UVILevel.HIGH;
        } else if (uvi < 11) {
            return UVILevel.VERY_HIGH;
        } else {
            return UVILevel.EXTREME;
        }
    }

    public static WeatherStatus getWeatherStatus(int iconId) {
        // The order matters. The RAIN range leaves out 15, 16 and 17, so they reach the STORM
        // branch. Any other id is CLOUDY.
        if ((1 <= iconId && iconId <= 3) || iconId == 5) {
            return WeatherStatus.CLEAR_DAY;
        } else if (33 <= iconId && iconId <= 34) {
            return WeatherStatus.CLEAR_NIGHT;
        } else if (iconId == 11) {
            return WeatherStatus.FOG;
        } else if (iconId == 6 || iconId == 7 || iconId == 20 || iconId == 23) {
            return WeatherStatus.CLOUDY;
        } else if ((12 <= iconId && iconId <= 14) || iconId == 18 || iconId == 26 || iconId == 29) {
            return WeatherStatus.RAIN;
        } else if (iconId == 21) {
            return WeatherStatus.PARTLY_CLOUD_DAY;
        } else if (iconId == 35 || iconId == 36 || iconId == 38 || iconId == 39 || iconId == 40) {
            return WeatherStatus.PARTLY_CLOUD_NIGHT;
        } else if (iconId == 32) {
            return WeatherStatus.WIND;
        } else if (iconId == 25) {
            return WeatherStatus.SLEET;
        } else if (iconId == 22 || iconId == 44) {
            return WeatherStatus.SNOW;
        } else if (iconId == 15 || iconId == 16 || iconId == 17 || iconId == 41 || iconId == 42) {
            return WeatherStatus.STORM;
        }
        return WeatherStatus.CLOUDY;
    }


    public static double getWindSpeedWithAppSettings(double windSpeed, AppSettings appSettings) {
        // Input is miles per hour. The km and kph settings both convert from miles, mph only
        // rounds, and an unknown unit leaves 0.
        double convertedSpeed = 0;
        if (AppSettingsFields.WindSpeed.WIND_SPEED_KM.getType().equalsIgnoreCase(appSettings.windSpeed))
            convertedSpeed = Math.round(UnitUtils.convertMiToKm(windSpeed));
        if (AppSettingsFields.WindSpeed.WIND_SPEED_MPH.getType().equalsIgnoreCase(appSettings.windSpeed))
            convertedSpeed = Math.round(windSpeed);
        if (AppSettingsFields.WindSpeed.WIND_SPEED_KPH.getType().equalsIgnoreCase(appSettings.windSpeed))
            convertedSpeed = Math.round(UnitUtils.convertMiToKph(windSpeed));
        if (AppSettingsFields.WindSpeed.WIND_SPEED_MS.getType().equalsIgnoreCase(appSettings.windSpeed))
            convertedSpeed = Math.round(UnitUtils.convertMihToMs(windSpeed));
        if (AppSettingsFields.WindSpeed.WIND_SPEED_FT.getType().equalsIgnoreCase(appSettings.windSpeed))
            convertedSpeed = Math.round(UnitUtils.convertMihToFts(windSpeed));
        return convertedSpeed;
    }

    private static boolean isCompressed(byte[] data) {
        // Compares the first two bytes with GZIP_MAGIC, low byte first, as gzip stores it. Data
        // shorter than two bytes throws, and extract turns that into "".
        return (data[0] == (byte) (GZIPInputStream.GZIP_MAGIC)) && (data[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
    }

    public static boolean isDistanceBetweenPoints(Location currentLocation, Location otherLocation) {
        // True when the points are more than 2000 meters (2 km) apart.
        return currentLocation.distanceTo(otherLocation) > 2000;
    }

    public static boolean isReloadWeatherInApp(WeatherBean weatherBean, Context context) {
        // updatedTime must be epoch milliseconds for this difference to be an age. A null
        // weatherBean is not checked here, unlike in isReloadWeatherNews.
        long lastMillis = System.currentTimeMillis() - weatherBean.updatedTime;
        // half an hour
        return lastMillis > 1800000L;
    }

    public static boolean isReloadWeatherNews(WeatherBean weatherBean, Context context) {
        // With no cached bean it always asks for a reload; otherwise it reloads once the data is
        // older than 7,200,000 ms.
        if (weatherBean == null) return true;
        long lastMillis = System.currentTimeMillis() - weatherBean.updatedTime;
        // two hours
        return lastMillis > 7200000L;
    }

    public static <T> T parserObject(String jsonString, Class<T> clazz) {
        Gson gson = new Gson();
        T t = null;
        try {
            // Any Gson failure leaves t as null.
            t = gson.fromJson(jsonString, new DataUtils.ObjectOfJson(clazz));
        } catch (Exception e) {
        }
        return t;
    }

    private static String randomString(int len) {
        // Each character is drawn with SecureRandom from 62 letters and digits.
        SecureRandom rnd = new SecureRandom();
        String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer(len);
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }

    /**
     * Sends APPWIDGET_UPDATE with its widget ids to each widget provider of the app (the receivers
     * of that action in its package), the broadcast the app's own refresh sends.
     */
    public static void refreshWidgets(Context context) {
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName());
        for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(update, 0)) {
            // Builds a component for each receiver found; setPackage on update limits the query to
            // this app's own receivers.
            ComponentName provider = new ComponentName(context, receiver.activityInfo.name);
            // new Intent(update) copies the action and package, so each provider gets its own
            // copy, carrying only its own widget ids.
            context.sendBroadcast(new Intent(update).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    AppWidgetManager.getInstance(context).getAppWidgetIds(provider)));
        }
    }

    public static <T> List<T> toList(String jsonString, Class<T> clazz) {
        List<T> list = null;
        Gson gson = new Gson();
        try {
            // ListOfJson gives Gson the full ArrayList<T> type. Passing Class<T> alone could not
            // express a list element type, because of erasure. A parse error gives an empty list
            // instead of null.
            list = gson.fromJson(jsonString, new ListOfJson<>(clazz));
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static String urlDecodeString(String str) {
        try {
            if (str != null) {
                // '+' decodes to a space. A malformed escape throws, and the input comes back
                // unchanged; null stays null.
                str = URLDecoder.decode(str, "utf-8");
            }
        } catch (Exception exception) {
        }
        return str;
    }

    public static String urlEncodeString(String str) {
        try {
            if (str != null) {
                // Null input, or an encoding failure, gives "".
                return URLEncoder.encode(str, "utf-8");
            }
        } catch (Exception exception) {
        }
        return "";
    }

    public static WindDirection windDirectionFromDegress(double windDegress) {
        WindDirection[] list = new WindDirection[]{
                WindDirection.direction_north,
                WindDirection.direction_north_north_east,
                WindDirection.direction_north_east,
                WindDirection.direction_east_north_east,
                WindDirection.direction_east,
                WindDirection.direction_east_south_east,
                WindDirection.direction_south_east,
                WindDirection.direction_south_south_east,
                WindDirection.direction_south,
                WindDirection.direction_south_south_west,
                WindDirection.direction_south_west,
                WindDirection.direction_west_south_west,
                WindDirection.direction_west,
                WindDirection.direction_west_north_west,
                WindDirection.direction_north_west,
                WindDirection.direction_north_norh_west
        };
        // Splits the circle into 16 sectors of 22.5 degrees. Adding half a sector centres each
        // sector on its heading, so north covers 348.75 to 11.25. For 200: 211.25 / 22.5 = 9.39,
        // giving index 9, south-south-west. For 355: 366.25 / 22.5 = 16.27, and 16 % 16 = 0,
        // north.
        return list[(int) (((windDegress + 11.25) / 22.5)) % 16];
    }

    public static String windDirectionShort(Context context, WindDirection windDirection) {
        // Collapses the 16 points to 8; each three-letter point joins its nearest intercardinal,
        // so north-north-east and east-north-east both become "NE". Null or unmatched input gives
        // "".
        String direction = "";
        if (WindDirection.direction_north.equals(windDirection)) direction = "N";
        if (WindDirection.direction_east.equals(windDirection)) direction = "E";
        if (WindDirection.direction_south.equals(windDirection)) direction = "S";
        if (WindDirection.direction_west.equals(windDirection)) direction = "W";

        if (WindDirection.direction_north_east.equals(windDirection)
                || WindDirection.direction_north_north_east.equals(windDirection)
                || WindDirection.direction_east_north_east.equals(windDirection)) direction = "NE";
        if (WindDirection.direction_north_west.equals(windDirection)
                || WindDirection.direction_north_norh_west.equals(windDirection)
                || WindDirection.direction_west_north_west.equals(windDirection)) direction = "NW";

        if (WindDirection.direction_south_east.equals(windDirection)
                || WindDirection.direction_south_south_east.equals(windDirection)
                || WindDirection.direction_east_south_east.equals(windDirection)) direction = "SE";
        if (WindDirection.direction_south_west.equals(windDirection)
                || WindDirection.direction_south_south_west.equals(windDirection)
                || WindDirection.direction_west_south_west.equals(windDirection)) direction = "SW";

        return direction;
    }

    public static double windDirectionRotation(double angle) {
        return (angle + 0.5);
    }

    public static double windDirectionReal(double angle) {
        return (angle - 135);
    }

    public static double moonPhase(int age) {
        // Groups age in days into three-day bins, except the 21 to 26 bin, which is six days. For
        // age 13 it returns 0.5, which getMoonPhaseWeather maps to FULL_MOON. Ages of 27 or more,
        // and negative ages, give 1.
        if (0 <= age && age < 3) {
            return 0;
        } else if (3 <= age && age < 6) {
            return 0.1;
        } else if (6 <= age && age < 9) {
            return 0.25;
        } else if (9 <= age && age < 12) {
            return 0.4;
        } else if (12 <= age && age < 15) {
            return 0.5;
        } else if (15 <= age && age < 18) {
            return 0.6;

        } else if (18 <= age && age < 21) {
            return 0.75;

        } else if (21 <= age && age < 27) {
            return 0.8;
        }
        return 1;
    }

    /**
     * A ParameterizedType that stands for ArrayList<wrapped>, so Gson in toList builds a list of
     * the requested element class. The owner type is null because ArrayList is a top-level class.
     */
    public static class ListOfJson<T> implements ParameterizedType {

        private Class<?> wrapped;

        public ListOfJson(Class<T> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{wrapped};
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }
    }
}
