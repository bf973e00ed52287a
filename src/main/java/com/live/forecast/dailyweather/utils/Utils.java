/*
 * Static helpers for a weather app's screens, widgets and notifications, with no fields and so no
 * state shared between calls. Most methods translate weather SDK values (air-quality levels,
 * weather status, moon phase, UV level, map layer type) or raw allergy and pollutant strings into
 * string or drawable resource ids. Each such method has its own fallback for unmatched input. The
 * rest read device state (network, lock screen, telephony country), launch intents (Wi-Fi
 * settings, store page, browser, email), show a network dialog or an action snackbar, read JSON
 * from assets or raw resources, and broadcast an update to five widget providers. The Wi-Fi
 * settings paths cast their Context to Activity, so callers there must pass an Activity.
 */
package com.live.forecast.dailyweather.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.weather_sdk.core.communication.fields.AQILevel;
import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.communication.fields.LayerType;
import com.example.weather_sdk.core.communication.fields.MoonPhase;
import com.example.weather_sdk.core.communication.fields.UVILevel;
import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.utils.UnitUtils;
import com.google.android.material.snackbar.Snackbar;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.widgets.Widget_Info_SS_2x2;
import com.live.forecast.dailyweather.widgets.Widget_Info_SS_2x3_a;
import com.live.forecast.dailyweather.widgets.Widget_Info_SS_2x3_b;
import com.live.forecast.dailyweather.widgets.Widget_Info_SS_4x2;
import com.live.forecast.dailyweather.widgets.Widget_Provider_Daily_4x2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class Utils {

    /**
     * Has the shape of DialogInterface.OnClickListener.onClick, so it can be passed as a method
     * reference; the button index is ignored and the dialog is only cancelled.
     */
    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Same listener shape. The dialog is cancelled first, then the Wi-Fi settings screen is
     * opened; a context that is not an Activity makes the cast throw ClassCastException.
     */
    public static void openNetworkSettingsFromDialog(Context context, DialogInterface dialog, int which) {
        dialog.cancel();
        gotoSettingNetworkIfDisconnect((Activity) context);
    }

    /**
     * Bridges the snackbar's View.OnClickListener to MyFunction; the clicked view is ignored and
     * only the callback runs.
     */
    public static void onSnackBarActionClick(MyFunction myFunction, View view) {
        myFunction.doSomething();
    }

    /**
     * applyDimension multiplies dp by the display density, and the int cast truncates toward zero:
     * at density 2.75, 10 dp gives 27.5 and returns 27.
     */
    public static int convertDPtoPixel(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A null status throws NullPointerException, because switching on an enum dereferences it; any
     * unmatched level falls back to the "good" description.
     */
    public static String getAirQualityDescription(Context context, AQILevel status) {
        switch (status) {
            case GOOD:         return context.getString(R.string.description_air_quality_good);
            case MODERATED:    return context.getString(R.string.description_air_quality_moderated);
            case UNHEALTHY:    return context.getString(R.string.description_air_quality_unhealthy);
            case UNHEALTHY_HIGH:   return context.getString(R.string.description_air_quality_unhealthy_2);
            case VERY_UNHEALTHY:   return context.getString(R.string.description_air_quality_very_unhealthy);
            case HAZARDOUS:    return context.getString(R.string.description_air_quality_hazardous);
            default:           return context.getString(R.string.description_air_quality_good);
        }
    }

    /**
     * UNHEALTHY maps to the drawable for sensitive groups, and UNHEALTHY_HIGH maps to the plain
     * unhealthy drawable, so drawable names sit one step off the enum names.
     */
    public static int getAirQualityIcon(Context context, AQILevel status) {
        switch (status) {
            case GOOD:      return R.drawable.air_quality_good;
            case MODERATED:    return R.drawable.air_quality_moderate;
            case UNHEALTHY:   return R.drawable.air_quality_unhealthy_sensitive;
            case UNHEALTHY_HIGH: return R.drawable.air_quality_unhealthy;
            case VERY_UNHEALTHY: return R.drawable.air_quality_very_unhealthy;
            case HAZARDOUS:  return R.drawable.air_quality_hazardous;
            default:        return R.drawable.moon_full;
        }
    }

    /**
     * Title counterpart of getAirQualityDescription, with the same case order and the same "good"
     * fallback; both need to change together when levels are added.
     */
    public static String getAirQualityText(Context context, AQILevel status) {
        switch (status) {
            case GOOD:         return context.getString(R.string.title_air_quality_good);
            case MODERATED:    return context.getString(R.string.title_air_quality_moderated);
            case UNHEALTHY:    return context.getString(R.string.title_air_quality_unhealthy);
            case UNHEALTHY_HIGH:   return context.getString(R.string.title_air_quality_unhealthy_2);
            case VERY_UNHEALTHY:   return context.getString(R.string.title_air_quality_very_unhealthy);
            case HAZARDOUS:    return context.getString(R.string.title_air_quality_hazardous);
            default:           return context.getString(R.string.title_air_quality_good);
        }
    }

    /**
     * Matches exact, case-sensitive strings. "Tree" has no case here, so it takes the tree-pollen
     * default, as any unknown type does; a null type throws NullPointerException.
     */
    public static int getAllergyIcon(Context context, String allergyType) {
        switch (allergyType) {
            case "Dust & Dander Forecast": return R.drawable.ic_dust_danger;
            case "Grass":                  return R.drawable.ic_grass;
            case "Ragweed":                return R.drawable.ic_ragweed;
            case "Mold":                   return R.drawable.ic_mold;
            default:                       return R.drawable.ic_tree_pollen;
        }
    }

    /**
     * Same keys and fallback as getAllergyIcon, but returns the notification variants; the two
     * lists must stay aligned.
     */
    public static int getAllergyIconNoti(Context context, String allergyType) {
        switch (allergyType) {
            case "Dust & Dander Forecast": return R.drawable.ic_dust_danger_noti;
            case "Grass":                  return R.drawable.ic_grass_noti;
            case "Ragweed":                return R.drawable.ic_ragweed_noti;
            case "Mold":                   return R.drawable.ic_mold_noti;
            default:                       return R.drawable.ic_tree_pollen_noti;
        }
    }

    /**
     * Levels 1 to 5 map to labels; 0, negatives and values above 5 all read as low. For example,
     * level 7 returns the low label.
     */
    public static String getAllergyLevel(Context context, int level) {
        switch (level) {
            case 1:  return context.getString(R.string.lbl_low);
            case 2:  return context.getString(R.string.lbl_moderate);
            case 3:  return context.getString(R.string.lbl_high);
            case 4:  return context.getString(R.string.lbl_very_high);
            case 5:  return context.getString(R.string.lbl_extreme);
            default: return context.getString(R.string.lbl_low);
        }
    }

    /**
     * Returns a string resource id, not text. Unlike the icon methods, "Tree" has its own case,
     * and unknown types get the "other allergies" label instead of tree pollen.
     */
    public static int getAllergyName(Context context, String allergyType) {
        switch (allergyType) {
            case "Dust & Dander Forecast": return R.string.lbl_dust_and_dander;
            case "Grass":                  return R.string.lbl_grass_pollen;
            case "Ragweed":                return R.string.lbl_ragweed_pollen;
            case "Tree":                   return R.string.lbl_tree_pollen;
            case "Mold":                   return R.string.lbl_mold;
            default:                       return R.string.lbl_other_allergies;
        }
    }

    /**
     * Picks the mask overlay drawn over a background. SLEET falls through to SNOW's mask, and FOG,
     * RAIN, STORM and WIND use day masks whatever the time of day.
     */
    public static int getBgMaskStatusWeather(WeatherStatus status) {
        switch (status) {
            case CLEAR_DAY:          return R.drawable.bg_mask_clear_day;
            case CLEAR_NIGHT:        return R.drawable.bg_mask_clear_night;
            case FOG:                return R.drawable.bg_mask_fog_day;
            case RAIN:               return R.drawable.bg_mask_rain_day;
            case PARTLY_CLOUD_DAY:   return R.drawable.bg_mask_partly_cloudy_day;
            case PARTLY_CLOUD_NIGHT: return R.drawable.bg_mask_partly_cloudy_night;
            case STORM:              return R.drawable.bg_mask_storm_day;
            case WIND:               return R.drawable.bg_mask_wind_day;
            case SLEET:
            case SNOW:               return R.drawable.bg_mask_snow_day;
            case CLOUDY:             return R.drawable.bg_mask_cloudy_day;
            default:                 return R.drawable.bg_mask_clear_day;
        }
    }

    /**
     * Small background variant. SLEET shares the snow drawable through fall-through, and RAIN maps
     * to a night image.
     */
    public static int getBgStatusMiniWeather(WeatherStatus status) {
        switch (status) {
            case CLEAR_DAY:          return R.drawable.bg_clear_day_mini;
            case CLEAR_NIGHT:        return R.drawable.bg_clear_night_mini;
            case FOG:                return R.drawable.bg_foggy_mini;
            case RAIN:               return R.drawable.bg_rain_night_mini;
            case PARTLY_CLOUD_DAY:   return R.drawable.bg_partly_cloud_day_mini;
            case PARTLY_CLOUD_NIGHT: return R.drawable.bg_partly_cloudy_night_mini;
            case STORM:              return R.drawable.bg_storm_mini;
            case WIND:               return R.drawable.bg_windy_mini;
            case SLEET:
            case SNOW:               return R.drawable.bg_snow_day_mini;
            case CLOUDY:             return R.drawable.bg_cloudy_mini;
            default:                 return R.drawable.bg_clear_day_mini;
        }
    }

    /**
     * Full-size background. Unlike the mask and mini variants, SLEET has its own drawable here.
     */
    public static int getBgStatusWeather(WeatherStatus status) {
        switch (status) {
            case CLEAR_DAY:          return R.drawable.clear_day_light;
            case CLEAR_NIGHT:        return R.drawable.clear_night_dark;
            case FOG:                return R.drawable.fog_day;
            case RAIN:               return R.drawable.rain_day;
            case SLEET:              return R.drawable.sleet_day;
            case SNOW:               return R.drawable.snow_day_light;
            case WIND:               return R.drawable.windy_day;
            case STORM:              return R.drawable.storm_day;
            case PARTLY_CLOUD_DAY:   return R.drawable.partly_cloud_day_light;
            case PARTLY_CLOUD_NIGHT: return R.drawable.partly_cloud_night_dark;
            case CLOUDY:             return R.drawable.cloud_day_light;
            default:                 return R.drawable.clear_day_light;
        }
    }

    /**
     * Callers can get three outcomes: an ISO country code from the current network, "NONE" when
     * the code is null or empty, or null when the telephony service is unavailable.
     */
    public static String getCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        if (manager != null) {
            String countryCodeValue = manager.getNetworkCountryIso();
            // TextUtils.isEmpty covers both a null and an empty string, so either one becomes the
            // "NONE" marker.
            return TextUtils.isEmpty(countryCodeValue) ? "NONE" : countryCodeValue;
        } else {
            return null;
        }
    }

    /**
     * Yields the same code-or-"NONE" result as getCountryCode, but has no null-return branch for
     * the manager.
     */
    public static String getCountryCodeByTelephone( Context context ) {

        TelephonyManager tm = ( TelephonyManager ) context.getSystemService( Context.TELEPHONY_SERVICE );

        String countryCodeValue = tm.getNetworkCountryIso();
        return TextUtils.isEmpty(countryCodeValue) ? "NONE" : countryCodeValue;
    }

    /**
     * Each check calls equals on the constant, so a null layerType matches nothing and returns the
     * radar description without throwing.
     */
    public static String getDesLayerRadar(Context context, LayerType layerType) {
        if (LayerType.RADAR_FORECAST.equals(layerType)) {
            return context.getString(R.string.wm_radar_desc);
        } else if (LayerType.TEMP_FORECAST.equals(layerType)) {
            return context.getString(R.string.temp_forecast_dsc);
        } else if (LayerType.WIND_SPEED_FORECAST.equals(layerType)) {
            return context.getString(R.string.wm_wind_forecast_des);
        } else if (LayerType.PRECIPITATION_RATE.equals(layerType)) {
            return context.getString(R.string.wm_precipitation_forecast_desc);
        } else if (LayerType.UV_FORECAST.equals(layerType)) {
            return context.getString(R.string.wm_uv_index_des);
        } else if (LayerType.CLOUDS_FORECAST.equals(layerType)) {
            return context.getString(R.string.wm_cloud_cover_dsc);
        } else if (LayerType.WAVES.equals(layerType)) {
            return context.getString(R.string.wm_waves_des);
        } else if (LayerType.DEWPOINT_FORECAST.equals(layerType)) {
            return context.getString(R.string.wm_dewpoint_des);
        }
        return context.getString(R.string.wm_radar_desc);
    }

    /**
     * Treats the input as kilometres. With the km setting, the value is only rounded: 12.5 becomes
     * 13, since Math.round rounds half up. Any other setting converts to miles first, then rounds.
     */
    public static int getDistanceWithAppSettings(double distance, AppSettings appSettings) {
        int roundedDistance;
        // equalsIgnoreCase lets the stored setting differ in case from the enum's type string and
        // still select kilometres.
        if (appSettings.distance.equalsIgnoreCase(AppSettingsFields.Distance.DISTANCE_KM.getType())) {
            roundedDistance = (int) Math.round(distance);
        } else {
            roundedDistance = (int) Math.round(UnitUtils.convertKmToMi(distance));
        }
        return roundedDistance;
    }

    /**
     * Same branch order and radar fallback as getDesLayerRadar, getTitleLayerRadar and
     * getThumbnailLayerRadar; a new layer needs a branch in all four.
     */
    public static int getIconLayerRadar(Context context, LayerType layerType) {
        if (LayerType.RADAR_FORECAST.equals(layerType)) {
            return R.drawable.ic_layer_radar;
        } else if (LayerType.TEMP_FORECAST.equals(layerType)) {
            return R.drawable.ic_layer_surface_temperature;
        } else if (LayerType.WIND_SPEED_FORECAST.equals(layerType)) {
            return R.drawable.ic_layer_wind;
        } else if (LayerType.PRECIPITATION_RATE.equals(layerType)) {
            return R.drawable.ic_layer_precipitation;
        } else if (LayerType.UV_FORECAST.equals(layerType)) {
            return R.drawable.ic_layer_uv;
        } else if (LayerType.CLOUDS_FORECAST.equals(layerType)) {
            return R.drawable.ic_layer_cloud_cover;
        } else if (LayerType.WAVES.equals(layerType)) {
            return R.drawable.ic_layer_waves;
        } else if (LayerType.DEWPOINT_FORECAST.equals(layerType)) {
            return R.drawable.ic_layer_dew_point;
        }
        return R.drawable.ic_layer_radar;
    }

    /**
     * FOG takes its drawable from the SDK's resource class, not the app's. Unlisted statuses
     * return 0, which Android treats as no resource.
     */
    public static int getIconStatusWeather(WeatherStatus status) {
        switch (status) {
            case CLEAR_DAY:          return R.drawable.ic_clear_day_big;
            case CLEAR_NIGHT:        return R.drawable.ic_clear_night_big;
            case FOG:                return com.example.weather_sdk.R.drawable.ic_status_fog_white;
            case RAIN:               return R.drawable.ic_rain_cloudy_big;
            case SLEET:              return R.drawable.ic_sleet_big;
            case SNOW:               return R.drawable.ic_snow_day_big;
            case WIND:               return R.drawable.ic_wind_big;
            case STORM:              return R.drawable.ic_storm_day_big;
            case PARTLY_CLOUD_DAY:   return R.drawable.ic_cloud_big;
            case PARTLY_CLOUD_NIGHT: return R.drawable.ic_party_cloud_night_big;
            case CLOUDY:             return R.drawable.ic_cloudy_big;
            default:                 return 0;
        }
    }

    /**
     * DARK_MOON has its own text, separate from NEW_MOON; unmatched phases read as new moon.
     */
    public static String getMoonPhase(Context context, MoonPhase phase) {
        switch (phase) {
            case NEW_MOON:       return context.getString(R.string.txt_new_moon);
            case WAXING_CRESCENT: return context.getString(R.string.txt_waxing_crescent);
            case FIRST_QUARTER:   return context.getString(R.string.txt_first_quarter);
            case WAXING_GIBBOUS:  return context.getString(R.string.txt_waxing_gibbous);
            case WANING_GIBBOUS:  return context.getString(R.string.txt_waning_gibbous);
            case THIRD_QUARTER:   return context.getString(R.string.txt_third_quarter);
            case WANING_CRESCENT: return context.getString(R.string.txt_waning_crescent);
            case DARK_MOON:       return context.getString(R.string.txt_dark_moon);
            case FULL_MOON:       return context.getString(R.string.txt_full_moon);
            default: return context.getString(R.string.txt_new_moon);
        }
    }

    /**
     * NEW_MOON and DARK_MOON share one drawable, and FULL_MOON falls through to the default, so
     * unmatched phases also show a full moon.
     */
    public static int getMoonPhaseIcon(Context context, MoonPhase phase) {
        switch (phase) {
            case NEW_MOON:       return R.drawable.moon_none;
            case WAXING_CRESCENT: return R.drawable.moon_waxing_cresent;
            case FIRST_QUARTER:   return R.drawable.moon_first_quarter;
            case WAXING_GIBBOUS:  return R.drawable.moon_waxing_gibbous;
            case WANING_GIBBOUS:  return R.drawable.moon_waning_gibbous;
            case THIRD_QUARTER:   return R.drawable.moon_last_quarter;
            case WANING_CRESCENT: return R.drawable.moon_waning_cresent;
            case DARK_MOON:       return R.drawable.moon_none;
            case FULL_MOON:
            default: return R.drawable.moon_full;
        }
    }

    /**
     * Turns full pollutant names into short symbols with Unicode subscript digits. An unknown or
     * differently spelled name yields an empty string, not null, so labels render blank.
     */
    public static String getPollutantsName(Context context, String name) {
        switch (name) {
            case "Particulate Matter 10": return "PM10";
            case "Ozone":                 return "O₃";
            case "Nitrogen Dioxide":      return "NO₂";
            case "Sulfur Dioxide":        return "SO₂";
            case "Carbon Monoxide":       return "CO";
            case "Particulate Matter 2.5":return "PM2.5";
            default:                      return "";
        }
    }

    /**
     * typeCode is a numeric string. "1" to "5" shift up one step: "3" returns hurricane_level_04.
     * Null, "0" and other numbers return level 01.
     */
    public static int getResIconStormTypeCode(String typeCode) {
        if (typeCode == null) {
            return R.drawable.hurricane_level_01;
        }
        // parseInt is outside any try, so a non-numeric string such as "" or "3a" throws
        // NumberFormatException to the caller.
        switch (Integer.parseInt(typeCode)) {
            case 1: return R.drawable.hurricane_level_02;
            case 2: return R.drawable.hurricane_level_03;
            case 3: return R.drawable.hurricane_level_04;
            case 4: return R.drawable.hurricane_level_05;
            case 5: return R.drawable.hurricane_level_06;
            default: return R.drawable.hurricane_level_01;
        }
    }

    /**
     * A null context returns 0 instead of throwing; callers dividing by this width must handle
     * that case.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics for the default display, so widthPixels follows the current orientation.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Null or unknown layers get ic_layer_radar, the same id getIconLayerRadar uses as its
     * fallback.
     */
    public static int getThumbnailLayerRadar(Context context, LayerType layerType) {
        if (LayerType.RADAR_FORECAST.equals(layerType)) {
            return R.drawable.ic_radar_01;
        } else if (LayerType.TEMP_FORECAST.equals(layerType)) {
            return R.drawable.ic_temperature;
        } else if (LayerType.WIND_SPEED_FORECAST.equals(layerType)) {
            return R.drawable.ic_wind;
        } else if (LayerType.PRECIPITATION_RATE.equals(layerType)) {
            return R.drawable.ic_precipitation;
        } else if (LayerType.UV_FORECAST.equals(layerType)) {
            return R.drawable.ic_uv;
        } else if (LayerType.CLOUDS_FORECAST.equals(layerType)) {
            return R.drawable.ic_cloudcover;
        } else if (LayerType.WAVES.equals(layerType)) {
            return R.drawable.ic_wave;
        } else if (LayerType.DEWPOINT_FORECAST.equals(layerType)) {
            return R.drawable.ic_dewpoint;
        }
        return R.drawable.ic_layer_radar;
    }

    /**
     * Title for the layer picker; null or unknown layers fall back to the radar label.
     */
    public static String getTitleLayerRadar(Context context, LayerType layerType) {
        if (LayerType.RADAR_FORECAST.equals(layerType)) {
            return context.getString(R.string.lbl_radar);
        } else if (LayerType.TEMP_FORECAST.equals(layerType)) {
            return context.getString(R.string.lbl_temperature);
        } else if (LayerType.WIND_SPEED_FORECAST.equals(layerType)) {
            return context.getString(R.string.lbl_wind_speed);
        } else if (LayerType.PRECIPITATION_RATE.equals(layerType)) {
            return context.getString(R.string.lbl_precipitation);
        } else if (LayerType.UV_FORECAST.equals(layerType)) {
            return context.getString(R.string.lbl_uv_index);
        } else if (LayerType.CLOUDS_FORECAST.equals(layerType)) {
            return context.getString(R.string.lbl_cloud_cover);
        } else if (LayerType.WAVES.equals(layerType)) {
            return context.getString(R.string.lbl_wave);
        } else if (LayerType.DEWPOINT_FORECAST.equals(layerType)) {
            return context.getString(R.string.lbl_dew_point);
        }
        return context.getString(R.string.lbl_radar);
    }

    /**
     * LOW and any unmatched level share the low text through fall-through, so only four cases need
     * explicit strings.
     */
    public static String getUVIContent(Context context, UVILevel level) {
        switch (level) {
            case MODERATED:
                return context.getString(R.string.uv_index_short_moderate);
            case HIGH:
                return context.getString(R.string.uv_index_short_high);
            case VERY_HIGH:
                return context.getString(R.string.uv_index_short_very_high);
            case EXTREME:
                return context.getString(R.string.uv_index_short_extreme);
            case LOW:
            default:
                return context.getString(R.string.uv_index_short_low);
        }
    }

    /**
     * Unmatched levels return 0, meaning no image, rather than the low icon that getUVIContent
     * falls back to.
     */
    public static int getUVIImgSrc(UVILevel level) {
        switch (level) {
            case LOW:       return R.drawable.ic_uvi_low;
            case MODERATED: return R.drawable.ic_uvi_moderate;
            case HIGH:      return R.drawable.ic_uvi_high;
            case VERY_HIGH: return R.drawable.ic_uvi_very_high;
            case EXTREME:   return R.drawable.ic_uvi_extreme;
            default:        return 0;
        }
    }

    /**
     * Reuses the lbl_ strings from getAllergyLevel, so UV and allergy levels share one wording.
     */
    public static String getUVILevel(Context context, UVILevel level) {
        switch (level) {
            case LOW:       return context.getString(R.string.lbl_low);
            case MODERATED: return context.getString(R.string.lbl_moderate);
            case HIGH:      return context.getString(R.string.lbl_high);
            case VERY_HIGH: return context.getString(R.string.lbl_very_high);
            case EXTREME:   return context.getString(R.string.lbl_extreme);
            default:        return context.getString(R.string.lbl_low);
        }
    }

    /**
     * Opens Wi-Fi settings with request code REQUEST_WIFI_SETTING, so the calling activity can spot
     * the return in onActivityResult.
     */
    public static void gotoSettingNetworkIfDisconnect(Activity activity) {
        activity.startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), Constants.REQUEST_WIFI_SETTING);
    }

    /**
     * A null context returns false. getActiveNetworkInfo returns null when there is no default
     * network, and that case also reads as disconnected.
     */
    public static boolean isNetworkConnect(Context context) {
        if (context == null)
            return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * When the keyguard service is unavailable, the device is reported as unlocked.
     */
    public static boolean isScreenLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Activity.KEYGUARD_SERVICE);
        if (km != null) {
            return km.isKeyguardLocked();
        }
        return false;
    }

    /**
     * Sizes one buffer from available(), fills it with a single read and decodes it as UTF-8. An
     * IOException from open or read reaches the caller, unlike readJsonFromRaw, which returns
     * null.
     */
    public static String loadJSONFromAsset(Context context, String fileName) throws IOException {
        InputStream is = context.getAssets().open(fileName);
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        return new String(buffer, StandardCharsets.UTF_8);
    }

    /**
     * Tries the store app's scheme first. If startActivity throws, for example when no app handles
     * that scheme, the web listing for the same package id opens instead; a failure there is not
     * caught.
     */
    public static void openAppOnPlayStore(Context context) {
        try {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("market://details?id=com.live.forecast.dailyweather"));
            context.startActivity(myIntent);
        } catch (Exception e) {
            Intent myIntent2 = new Intent(Intent.ACTION_VIEW);
            myIntent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.live.forecast.dailyweather"));
            context.startActivity(myIntent2);
        }
    }

    /**
     * A malformed URL or a missing handler is printed and swallowed, and nothing is returned, so
     * callers cannot tell that the browser did not open.
     */
    public static void openBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar until its action is tapped or it is dismissed or
     * replaced; the action runs myFunction through onSnackBarActionClick.
     */
    @SuppressLint("ShowToast")
    public static void popupSnackBarForAction(View view, String message, String action, MyFunction myFunction) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.parseColor("#2079FF"))
                .setAction(action, view1 -> onSnackBarActionClick(myFunction, view1));
        // Restyles the stock layout: white background, then black bold message text found through
        // the material library's snackbar_text id.
        View snackbarLayout = snackbar.getView();
        snackbarLayout.setBackgroundColor(Color.WHITE);
        TextView snackBarTv = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        snackBarTv.setTextColor(Color.BLACK);
        snackBarTv.setTypeface(null, Typeface.BOLD);
        snackbar.show();
    }

    /**
     * Reads a raw resource line by line and builds a JSONObject. readLine drops line breaks, which
     * is harmless for JSON because they only occur as whitespace. Any read or parse failure is
     * printed and returns null.
     */
    public static JSONObject readJsonFromRaw(Context context, int rawId) {

        final InputStream stream = context.getResources().openRawResource(rawId);
        final StringBuilder builder = new StringBuilder();

        try {
            final BufferedReader reader = new BufferedReader(
                    new InputStreamReader(stream, StandardCharsets.UTF_8));
            String line = null;
            // The loop stops when readLine returns null at end of stream; lines are concatenated
            // with no separator.
            while((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
            String jsonData = builder.toString();
            JSONObject res = new JSONObject(jsonData);
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Repeats one block for five widget provider classes. Each block looks up that provider's
     * placed widget ids and sends an explicit ACTION_APPWIDGET_UPDATE broadcast to that class
     * alone. One try wraps all five, so an exception in one block skips the blocks after it
     * without any trace.
     */
    public static void refreshWidgets(Context context) {
        try {
            Intent intentUpdate = new Intent(context, Widget_Info_SS_2x2.class);
            intentUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // The ComponentName limits the lookup to this provider class, so each broadcast
            // carries only its own widgets' ids.
            int[] appWidgetGroup = appWidgetManager.getAppWidgetIds(new ComponentName(context, Widget_Info_SS_2x2.class));

            // When no widgets of this type are placed, no broadcast is sent, so the provider gets
            // no update call.
            if (appWidgetGroup != null && appWidgetGroup.length > 0) {
                // EXTRA_APPWIDGET_IDS tells the provider which instances to redraw, the same data
                // the system passes with its own update broadcasts.
                intentUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetGroup);
                context.sendBroadcast(intentUpdate);
            }

            Intent intentUpdate1 = new Intent(context, Widget_Info_SS_2x3_b.class);
            intentUpdate1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appWidgetManager1 = AppWidgetManager.getInstance(context);
            int[] appWidgetGroup1 = appWidgetManager1.getAppWidgetIds(new ComponentName(context, Widget_Info_SS_2x3_b.class));

            if (appWidgetGroup1 != null && appWidgetGroup1.length > 0) {
                intentUpdate1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetGroup1);
                context.sendBroadcast(intentUpdate1);
            }

            Intent intentUpdate2 = new Intent(context, Widget_Info_SS_2x3_a.class);
            intentUpdate2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context);
            int[] appWidgetGroup2 = appWidgetManager2.getAppWidgetIds(new ComponentName(context, Widget_Info_SS_2x3_a.class));

            if (appWidgetGroup2 != null && appWidgetGroup2.length > 0) {
                intentUpdate2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetGroup2);
                context.sendBroadcast(intentUpdate2);
            }

            Intent intentUpdate3 = new Intent(context, Widget_Info_SS_4x2.class);
            intentUpdate3.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appWidgetManager3 = AppWidgetManager.getInstance(context);
            int[] appWidgetGroup3 = appWidgetManager3.getAppWidgetIds(new ComponentName(context, Widget_Info_SS_4x2.class));

            if (appWidgetGroup3 != null && appWidgetGroup3.length > 0) {
                intentUpdate3.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetGroup3);
                context.sendBroadcast(intentUpdate3);
            }

            Intent intentUpdate4 = new Intent(context, Widget_Provider_Daily_4x2.class);
            intentUpdate4.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appWidgetManager4 = AppWidgetManager.getInstance(context);
            int[] appWidgetGroup4 = appWidgetManager4.getAppWidgetIds(new ComponentName(context, Widget_Provider_Daily_4x2.class));

            if (appWidgetGroup4 != null && appWidgetGroup4.length > 0) {
                intentUpdate4.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetGroup4);
                context.sendBroadcast(intentUpdate4);
            }
        } catch (Exception e) { }
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The recipient goes in
     * as a one-element array, and a null subject or body is simply left out.
     */
    public static void sendEmail(Context context, String emailTo, String subject, String body) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
            if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user to open network settings. The positive button cancels and then opens Wi-Fi
     * settings, as openNetworkSettingsFromDialog does. The Activity cast runs only when the button
     * is clicked, after this try has ended, so a ClassCastException there is not caught here.
     */
    public static void showDialogNetworkSetting(Context context) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.network_not_found);
            builder.setMessage(R.string.lbl_go_to_network_settings);
            builder.setPositiveButton(R.string.lbl_goto_settings, (dialog, which) -> {
                dialog.cancel();
                Utils.gotoSettingNetworkIfDisconnect((Activity) context);
            });
            // The negative button only cancels, the same as cancelDialog.
            builder.setNegativeButton(R.string.lbl_cancel, (dialog, which) -> dialog.cancel());
            builder.show();
        } catch (Exception e) {
            // Catches failures while building or showing the dialog, such as an unsuitable
            // context; they are only logged, and the method returns normally.
            Log.e("ZZZZ",  "showDialogNetworkSetting: "+e.getMessage());
        }
    }

    /**
     * Bands by strict less-than: below 50 gives scale01, 50 to 99 scale02, 100 to 149 scale03, 150
     * to 199 scale04, 200 to 299 scale05, 300 and above scale06. So 50 gives scale02, and
     * negatives give scale01.
     */
    public static int getAirQualityColor(Context context, int aqi) {
        if (aqi < 50) return R.color.color_scale01;
        else if (aqi < 100) return R.color.color_scale02;
        else if (aqi < 150) return R.color.color_scale03;
        else if (aqi < 200) return R.color.color_scale04;
        else if (aqi < 300) return R.color.color_scale05;
        else return R.color.color_scale06;
    }

    /**
     * Uses the same thresholds as getAirQualityColor, picking graph images instead of colors; both
     * band lists must change together.
     */
    public static int getAirQualityImageColor(Context context, int aqi) {
        if (aqi < 50) return R.drawable.img_line_graph01;
        else if (aqi < 100) return R.drawable.img_line_graph02;
        else if (aqi < 150) return R.drawable.img_line_graph03;
        else if (aqi < 200) return R.drawable.img_line_graph04;
        else if (aqi < 300) return R.drawable.img_line_graph05;
        else return R.drawable.img_line_graph06;
    }

    /**
     * Shares the AQI color scale. Levels 2 to 5 map to scale02 to scale05, and 1 or any
     * out-of-range level maps to scale01; scale06 is never returned here.
     */
    public static int getAllergyColor(Context context, int level) {
        switch (level) {
            case 2:  return R.color.color_scale02;
            case 3:  return R.color.color_scale03;
            case 4:  return R.color.color_scale04;
            case 5:  return R.color.color_scale05;
            case 1:
            default: return R.color.color_scale01;
        }
    }

    /**
     * Single-method callback for the snackbar action, so callers can pass a lambda; it takes no
     * arguments and returns nothing.
     */
    public interface MyFunction {
        void doSomething();
    }
}
