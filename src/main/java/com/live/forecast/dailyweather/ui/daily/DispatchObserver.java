/*
 * A single LiveData observer that routes each emitted value by its kind code. Kinds 0 and 1 pass a
 * WeatherBean to the daily or hourly fragment, kind 2 sets a TextView's text, and any other kind
 * hands a list to the preview activity.
 */
package com.live.forecast.dailyweather.ui.daily;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.ui.hourly.HourlyForecastFragment;
import com.live.forecast.dailyweather.ui.preview.PreviewLocationActivity;

import java.util.List;

public final class DispatchObserver implements Observer {
    public final int kind;
    public final Object target;

    public DispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Target and value are cast to what the kind expects, so pairing a kind with the wrong
        // target or data type throws ClassCastException when a value arrives.
        switch (kind) {
            case 0:
                DailyForecastFragment.updateCurrentWeather((DailyForecastFragment) target, (WeatherBean) obj);
                break;
            case 1:
                HourlyForecastFragment.updateWeather((HourlyForecastFragment) target, (WeatherBean) obj);
                break;
            case 2:
                ((TextView) target).setText((String) obj);
                break;
            default:
                PreviewLocationActivity.onPreviewListLoaded((PreviewLocationActivity) target, (List) obj);
                break;
        }
    }
}
