/*
 * Fills a RecyclerView with one detailed card per DataHour, converting each reading into the units
 * from the app settings before it is shown. setDataHours supplies the list and redraws every row,
 * while setOffsetTime and setPressureHourly only store values that are used the next time a row is
 * bound. Settings are read again on each bind, so a unit change shows once rows rebind. The row at
 * position 0 also holds a native ad loaded through the hosting MainActivity.
 */
package com.live.forecast.dailyweather.ui.hourly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.WindDirection;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DataHour;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.UnitUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.android.adslib.R;
import com.live.forecast.dailyweather.databinding.ItemHourlyDetailBinding;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class DetailHourlyForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setDataHours is called; getItemCount then reports 0, so no row is bound
     * against a null list.
     */
    private List<DataHour> dataHours;
    private final Context context;
    /**
     * Whole hours added to each timestamp when it is formatted; for example, 7 becomes 7 * 3600 *
     * 1000 = 25,200,000 ms.
     */
    int offsetTime = 0;
    /**
     * Text placed as-is into the pressure field of every row, so all rows show the same value; it
     * is null until set.
     */
    String pressureHourly;
    /**
     * Overwritten on every bind, so each row uses the settings current at that moment.
     */
    private AppSettings appSettings;

    public DetailHourlyForecastAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataHours != null ? dataHours.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataHour hour = dataHours.get(position);

        ViewHolder hourlyHolder = (ViewHolder) holder;
        hourlyHolder.bindData(hour, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemHourlyDetailBinding binding = ItemHourlyDetailBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataHours(List<DataHour> data) {
        // The list is kept by reference and every row is redrawn, because the new list may differ
        // in length and content.
        this.dataHours = data;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public void setPressureHourly(String pressureHourly) {
        this.pressureHourly = pressureHourly;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHourlyDetailBinding mBinding;

        public ViewHolder(ItemHourlyDetailBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bindData(DataHour datum, int pos) {
            // The adapter's context is used here and again for the ad, where it must be a
            // MainActivity or the cast throws.
            appSettings = AmoEngine.getInstance().getAppSettings(context);
            int temperature = WeatherUtils.getTemperatureWithAppSettings(datum.temperature, appSettings);
            int feelsLikeTemperature = WeatherUtils.getTemperatureWithAppSettings(datum.apparentTemperature, appSettings);
            int icon = Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(datum.icon));

            // The int cast truncates toward zero, so a humidity of 67.9 is shown as 67; the UV
            // index below is cut the same way.
            int humidity = (int) datum.humidity;
            int rainProbability = datum.rainProbability;
            int visibility = Utils.getDistanceWithAppSettings(datum.visibility, appSettings);
            Double windSpeed = WeatherUtils.getWindSpeedWithAppSettings(datum.windSpeed, appSettings);
            WindDirection directionFromDegress = WeatherUtils.windDirectionFromDegress(datum.windBearing);
            String windDirection = WeatherUtils.windDirectionShort(context, directionFromDegress);
            int uvIndex = (int) datum.uvIndex;
            // The truncated UV index is first mapped to a level by WeatherUtils, then turned into
            // the label shown in brackets beside the number.
            String noteUV = Utils.getUVILevel(context, WeatherUtils.getUVILevel(context, uvIndex));

            // The hourly dew point is stored in Fahrenheit; it is shown in the user's temperature
            // unit, like the other temperatures.
            int dewPoint = WeatherUtils.getTemperatureWithAppSettings(UnitUtils.convertFtoC(datum.dewPoint), appSettings);
            int clouds = (int) datum.cloudCover;

            // datum.time holds seconds, so it is multiplied by 1000 to get milliseconds; the
            // pattern gives text such as "14:00, Mon".
            String timestamp = TimeUtils.getDateTimeByOffSet((datum.time * 1000L), offsetTime * 3600 * 1000, "HH:mm, E");

            mBinding.timeDetail.setText(timestamp);
            mBinding.imgWeatherStatus.setImageResource(icon);
            mBinding.txtIndexTemperature.setText(temperature + " " + appSettings.temperature);
            mBinding.txtIndexFeelsLike.setText(feelsLikeTemperature + " " + appSettings.temperature);

            mBinding.txtHumidity.setText(humidity + " %");
            mBinding.txtIndexRain.setText(rainProbability + " %");
            mBinding.txtIndexVisibility.setText(visibility + " " + appSettings.distance);
            mBinding.txtIndexWindSpeed.setText(windSpeed + " " + appSettings.windSpeed + ", " + windDirection);
            mBinding.txtIndexPressure.setText(pressureHourly);
            mBinding.txtIndexDewPoint.setText(dewPoint + " " + appSettings.temperature);
            mBinding.txtCloundCover.setText(clouds + " %");
            // Wind chill shows the same apparent-temperature value as the feels-like field.
            mBinding.txtWindChill.setText(feelsLikeTemperature + " " + appSettings.temperature);
            mBinding.txtUVIndex.setText(uvIndex + " (" + noteUV + ")");


            // Holders are recycled, so the else branch removes any ad left in a holder that was
            // last bound at position 0; without it the ad would reappear further down the list.
            if (pos == 0) {
                mBinding.frAdsItem.setVisibility(View.VISIBLE);
                ((MainActivity) context).getAdManager().initNativeOther(mBinding.frAdsItem, R.layout.layout_adsnative_google_small_2);
            } else {
                mBinding.frAdsItem.removeAllViews();
                mBinding.frAdsItem.setVisibility(View.GONE);
            }
        }
    }

}
