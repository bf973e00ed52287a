/*
 * Wraps one private SharedPreferences file and a shared Gson instance: getters read a key and
 * parse its JSON, and setters serialize and write with apply. Weather uses one key per address id.
 * Settings are changed by reading the whole AppSettings object, setting one field and writing it
 * all back. The radar layer is a plain string. getPreferences also records the application
 * context, which isCacheWeatherData needs because it takes no context, so some other call must
 * come before it.
 */
package com.example.weather_sdk.avn.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.core.communication.fields.LayerType;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The SDK's storage, kept as JSON in one SharedPreferences file: the weather of each address (by
 * address id), the unit settings and switches, and the chosen radar layer. The addresses
 * themselves are kept by AddressHelper in the same file.
 */
public class DataUtils {

    /**
     * Renaming this starts from an empty file; the old data stays under the old name.
     */
    private static final String PREFERENCES_NAME = "weather_sdk_data";
    /**
     * Prefix for the id: an address with id "a1" is stored under "weather_a1".
     */
    private static final String KEY_WEATHER = "weather_";
    private static final String KEY_APP_SETTINGS = "app_settings";
    private static final String KEY_LAYER_TYPE_RADAR = "layer_type_radar";

    /**
     * Gson is thread-safe, so one instance serves every call.
     */
    private static final Gson gson = new Gson();

    /**
     * The application context of the last call that passed one, for isCacheWeatherData.
     */
    private static Context appContext;

    public static SharedPreferences getPreferences(Context context) {
        // Keeps the application context, not the activity passed in, so the static field does not
        // hold an activity. Every call refreshes it.
        appContext = context.getApplicationContext();
        return appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static <T> T parserObject(String json, Class<T> clazz) {
        try {
            // A null json makes Gson return null, and any parse error is caught and also becomes
            // null, so callers only need to handle null.
            return gson.fromJson(json, new ObjectOfJson<>(clazz));
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static WeatherBean getWeatherEntity(Context context, String addressId) {
        return parserObject(getPreferences(context).getString(KEY_WEATHER + addressId, null), WeatherBean.class);
    }

    public static void saveWeatherEntity(Context context, String addressId, WeatherBean weatherBean) {
        // Writes the id into the caller's bean as well, so both the stored copy and the caller's
        // object carry it.
        weatherBean.address_id = addressId;
        getPreferences(context).edit().putString(KEY_WEATHER + addressId, toJson(weatherBean)).apply();
    }

    public static void removeWeatherEntity(Context context, String addressId) {
        // Removing a key that is not there changes nothing.
        getPreferences(context).edit().remove(KEY_WEATHER + addressId).apply();
    }

    /**
     * True when the stored weather of the address is still fresh for the app (see
     * WeatherUtils.isReloadWeatherInApp), so it can be shown without a new request.
     */
    public static boolean isCacheWeatherData(AddressBean address) {
        // Until some method has called getPreferences, there is no context, and the answer is
        // false, which treats the weather as not cached.
        if (appContext == null) return false;
        WeatherBean weatherBean = getWeatherEntity(appContext, address.id);
        return weatherBean != null && !WeatherUtils.isReloadWeatherInApp(weatherBean, appContext);
    }

    /**
     * The current address or a saved one with this id; null when there is none.
     */
    public static AddressBean getAddressById(Context context, String id) {
        AddressBean currentAddress = AddressHelper.getCurrentAddress(context);
        // The current address is checked first, so when it and a saved entry share the id, the
        // current one is returned.
        if (currentAddress != null && TextUtils.equals(currentAddress.id, id)) return currentAddress;
        for (AddressBean addressBean : AddressHelper.getAddressList(context)) {
            if (TextUtils.equals(addressBean.id, id)) return addressBean;
        }
        return null;
    }

    /**
     * The stored settings, or the defaults of AppSettings when nothing is stored yet.
     */
    public static AppSettings getAppSettings(Context context) {
        AppSettings appSettings = parserObject(getPreferences(context).getString(KEY_APP_SETTINGS, null), AppSettings.class);
        // A missing or unreadable entry both fall back to a new AppSettings with its defaults.
        return appSettings != null ? appSettings : new AppSettings();
    }

    public static void saveAppSettings(Context context, AppSettings appSettings) {
        // Replaces the whole stored object, so every field comes from the object passed in.
        getPreferences(context).edit().putString(KEY_APP_SETTINGS, toJson(appSettings)).apply();
    }

    public static void changeTemperature(Context context, String temperature) {
        // The same pattern holds for every change method below: read, set one field, write back.
        // Fields that are not touched keep their stored values.
        AppSettings appSettings = getAppSettings(context);
        appSettings.temperature = temperature;
        saveAppSettings(context, appSettings);
    }

    public static void changeDistance(Context context, String distance) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.distance = distance;
        saveAppSettings(context, appSettings);
    }

    public static void changePrecipitation(Context context, String precipitation) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.precipitation = precipitation;
        saveAppSettings(context, appSettings);
    }

    public static void changeWindSpeed(Context context, String windSpeed) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.windSpeed = windSpeed;
        saveAppSettings(context, appSettings);
    }

    public static void changePressure(Context context, String pressure) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.pressure = pressure;
        saveAppSettings(context, appSettings);
    }

    public static void changeStatusTemperature(Context context, boolean isEnable) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.isDailyTemperature = isEnable;
        saveAppSettings(context, appSettings);
    }

    public static void changeStatusOnGoing(Context context, boolean isEnable) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.isOngoingNotification = isEnable;
        saveAppSettings(context, appSettings);
    }

    public static void changeStatusWeatherNews(Context context, boolean isEnable) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.isWeatherNews = isEnable;
        saveAppSettings(context, appSettings);
    }

    public static void changeStatusRainSnow(Context context, boolean isEnable) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.isDailyRain = isEnable;
        saveAppSettings(context, appSettings);
    }

    public static void changeStatusFsiNotification(Context context, boolean isEnable) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.isFSINotification = isEnable;
        saveAppSettings(context, appSettings);
    }

    public static void changeStatusAutoAudio(Context context, boolean isEnable) {
        AppSettings appSettings = getAppSettings(context);
        appSettings.isAutoAudio = isEnable;
        saveAppSettings(context, appSettings);
    }

    /**
     * The chosen radar layer (a LayerType name); the radar forecast until one is chosen.
     */
    public static String getLayerTypeRadar(Context context) {
        // The default is returned only while the key is absent; once saved, the stored string is
        // returned as it is.
        return getPreferences(context).getString(KEY_LAYER_TYPE_RADAR, LayerType.RADAR_FORECAST.getName());
    }

    public static void saveLayerTypeRadar(Context context, String layerType) {
        // Stores any string without checking that it names a LayerType.
        getPreferences(context).edit().putString(KEY_LAYER_TYPE_RADAR, layerType).apply();
    }

    /**
     * The type of a plain (non-generic) class for Gson, as WeatherUtils.ListOfJson is for lists.
     */
    public static class ObjectOfJson<T> implements ParameterizedType {

        /**
         * The class that the JSON is read into.
         */
        private Class<?> wrapped;

        public ObjectOfJson(Class<T> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type[] getActualTypeArguments() {
            // No type arguments, so Gson works from the raw class alone.
            return new Type[0];
        }

        @Override
        public Type getOwnerType() {
            // No owner type, so the class is treated as a top-level type.
            return null;
        }

        @Override
        public Type getRawType() {
            return wrapped;
        }
    }
}
