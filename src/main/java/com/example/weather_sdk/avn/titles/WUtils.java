/*
 * Maps a radar layer name to the drawable of its legend. Each name is checked against LayerType
 * names one at a time, and the first match wins.
 */
package com.example.weather_sdk.avn.titles;

import com.example.weather_sdk.R;
import com.example.weather_sdk.core.communication.fields.LayerType;

public class WUtils {

    /**
     * The legend drawable of a radar layer, by LayerType.getName(); an unknown name gets the radar
     * legend.
     */
    public static int getLegendWithLayerType(String layerName) {
        // The comparisons run on each constant's name, so a null layerName matches nothing and
        // also gets the radar legend.
        if (LayerType.TEMP_FORECAST.getName().equals(layerName)) return R.drawable.legend_temps;
        if (LayerType.WIND_SPEED_FORECAST.getName().equals(layerName)) return R.drawable.legend_wind_speed;
        if (LayerType.PRECIPITATION_RATE.getName().equals(layerName)) return R.drawable.legend_1hr_precip;
        if (LayerType.UV_FORECAST.getName().equals(layerName)) return R.drawable.legend_uv_index;
        if (LayerType.CLOUDS_FORECAST.getName().equals(layerName)) return R.drawable.legend_clouds_fcst;
        if (LayerType.WAVES.getName().equals(layerName)) return R.drawable.legend_winds;
        if (LayerType.DEWPOINT_FORECAST.getName().equals(layerName)) return R.drawable.legend_dewpoint;
        if (LayerType.AQI_PM10.getName().equals(layerName)) return R.drawable.legend_airquality;
        return R.drawable.legend_radar;
    }
}
