/*
 * Adapter for the daily forecast list that builds either compact home rows or detailed rows,
 * depending on a flag fixed at construction. Callers set the hour offset and the shared
 * current-condition values first, then the day list, whose notifyDataSetChanged rebinds every row
 * with those values. A tap on a detailed row adds or removes its position in expandedItemPositions
 * and rebinds only that row. The first row shows expanded on its first bind, and the third row
 * hosts a native ad.
 */
package com.live.forecast.dailyweather.ui.daily.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.UVILevel;
import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.ItemDailyDetailBinding;
import com.live.forecast.dailyweather.databinding.ItemDailyHomeBinding;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DailyForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Chosen once; onCreateViewHolder and onBindViewHolder both branch on it, so every holder in
     * one adapter has the same type and the casts in onBindViewHolder hold.
     */
    private final boolean isLayoutMain;
    /**
     * Per instance, so setting it in one adapter does not affect the item count or binding of
     * the others.
     */
    private List<DataDay> mListWeatherDaily;
    /**
     * Set through setDataDaily from current conditions rather than per day, so every detailed row
     * shows the same pressure, visibility and dew point.
     */
    String pressureDaily;
    int visibilityDaily;
    int dewPointDaily;
    /**
     * Offset in hours; binds turn it into milliseconds, e.g. 7 × 60 × 60 × 1000 = 25,200,000.
     */
    int offsetTime = 0;
    final OnItemDailyClickListener mListener;
    /**
     * Positions of detailed rows expanded by a tap, stored as values; the home layout ignores
     * them.
     */
    private final List<Integer> expandedItemPositions = new ArrayList<>();
    //biến expand Item đầu tiên
    private boolean isFirstItemExpanded = true;

    public DailyForecastAdapter(Context context, boolean isLayoutMain, OnItemDailyClickListener mListener) {
        this.context = context;
        this.isLayoutMain = isLayoutMain;
        this.mListener = mListener;
        //Expand đầu tiên
        if (getItemCount() > 0) {
            expandedItemPositions.add(0);
        }
    }

    public interface OnItemDailyClickListener {
        void onItemDailyClick(DataDay daily, int position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isLayoutMain) {
            ItemDailyHomeBinding itemDailyHomeBinding = ItemDailyHomeBinding.inflate(inflater, viewGroup, false);
            return new DailyHomeViewHolder(itemDailyHomeBinding);
        } else {
            ItemDailyDetailBinding itemDailyDetailBinding = ItemDailyDetailBinding.inflate(inflater, viewGroup, false);
            return new DailyDetailViewHolder(itemDailyDetailBinding);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only reached for positions below getItemCount, which is positive only when the list is
        // non-null.
        DataDay dataDay = mListWeatherDaily.get(position);
        boolean isExpanded = expandedItemPositions.contains(position);
        if (isLayoutMain) {
            DailyHomeViewHolder dailyViewHolder = (DailyHomeViewHolder) holder;
            dailyViewHolder.bindData(dataDay);
        } else {
            DailyDetailViewHolder dailyViewHolder = (DailyDetailViewHolder) holder;
            dailyViewHolder.bindData(dataDay, position, isExpanded);
        }
    }

    @Override
    public int getItemCount() {
        return mListWeatherDaily != null ? mListWeatherDaily.size() : 0;
    }

    /**
     * Only stores the values without notifying; they appear at the next bind, so call this before
     * setListWeatherDaily.
     */
    public void setDataDaily(String pressure, int visibility, int dewPoint) {
        this.pressureDaily = pressure;
        this.visibilityDaily = visibility;
        this.dewPointDaily = dewPoint;
    }

    /**
     * Replaces the list and rebinds every row, which is also when the offset and shared values set
     * earlier take effect.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setListWeatherDaily(List<DataDay> list) {
        mListWeatherDaily = list;
        notifyDataSetChanged();
    }


    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public class DailyHomeViewHolder extends RecyclerView.ViewHolder {
        private final ItemDailyHomeBinding binding;


        public DailyHomeViewHolder(ItemDailyHomeBinding itemDailyHomeBinding) {
            super(itemDailyHomeBinding.getRoot());
            this.binding = itemDailyHomeBinding;
        }

        @SuppressLint("SetTextI18n")
        public void bindData(DataDay dataDay) {
            AppSettings appSettings = AmoEngine.getInstance().getAppSettings(context);
            // Day time is in seconds, so ×1000L gives milliseconds; the hour offset is converted
            // the same way, e.g. offset 2 gives 7,200,000.
            binding.tvTimeDaily.setText(TimeUtils.getDateTimeByOffSet(dataDay.time * 1000L, offsetTime * 60 * 60 * 1000, "EE"));
            // Converted to the user's temperature unit and followed by that unit's label from the
            // same AppSettings.
            binding.txtDailyMaxTemp.setText(WeatherUtils.getTemperatureWithAppSettings(dataDay.temperatureMax,appSettings) + " " + appSettings.temperature);
            binding.txtDailyMinTemp.setText(WeatherUtils.getTemperatureWithAppSettings(dataDay.temperatureMin, appSettings) + " " + appSettings.temperature);
            WeatherStatus weatherStatusDaily = WeatherUtils.getWeatherStatus(dataDay.icon);
            int iconWeatherId = Utils.getIconStatusWeather(weatherStatusDaily);
            binding.imgWeatherStatus.setImageResource(iconWeatherId);
        }
    }

    public class DailyDetailViewHolder extends RecyclerView.ViewHolder {

        private final ItemDailyDetailBinding binding;

        public DailyDetailViewHolder(ItemDailyDetailBinding itemDailyDetailBinding) {
            super(itemDailyDetailBinding.getRoot());
            this.binding = itemDailyDetailBinding;
        }

        @SuppressLint("SetTextI18n")
        public void bindData(DataDay dataDay, int position, boolean isExpanded) {
            AppSettings appSettings = AmoEngine.getInstance().getAppSettings(context);
            WeatherStatus weatherStatusDaily = WeatherUtils.getWeatherStatus(dataDay.icon);
            int iconWeatherId = Utils.getIconStatusWeather(weatherStatusDaily);
            binding.imgWeatherStatus.setImageResource(iconWeatherId);

            binding.timeDetail.setText(TimeUtils.getDateTimeByOffSet(dataDay.time * 1000L, offsetTime * 60 * 60 * 1000, "E,dd MM"));
            binding.txtTemperatureHigh.setText(WeatherUtils.getTemperatureWithAppSettings(dataDay.temperatureMax, appSettings) + " " + appSettings.temperature);
            binding.txtTemperatureLow.setText(WeatherUtils.getTemperatureWithAppSettings(dataDay.temperatureMin, appSettings) + " " + appSettings.temperature);
            binding.txtIndexPrecipitation.setText(WeatherUtils.getPrecipitationWithAppSettings(dataDay.precipitationIntensity, appSettings) + " " + appSettings.precipitation);
            binding.txtIndexRain.setText(dataDay.rainProbability + " " + "%");
            double windSpeed = WeatherUtils.getWindSpeedWithAppSettings(dataDay.windSpeed, appSettings);
            String windDirection = WeatherUtils.windDirectionShort(context, WeatherUtils.windDirectionFromDegress(dataDay.windBearing));
            binding.txtIndexWindSpeed.setText(windSpeed + " " + appSettings.windSpeed + ", " + windDirection);
            // The cast drops any fractional part before the percent sign.
            binding.txtIndexHumidity.setText((int) dataDay.humidity + " " + "%");
            // Visibility, pressure and dew point come from setDataDaily, not from dataDay, so they
            // are identical on every row.
            binding.txtIndexVisibility.setText(visibilityDaily + " " + appSettings.distance);
            binding.txtIndexPressure.setText(pressureDaily);
            binding.txtWindChill.setText(WeatherUtils.getTemperatureWithAppSettings(dataDay.temperatureMax, appSettings) + " " + appSettings.temperature);
            binding.txtIndexDewPoint.setText(dewPointDaily + " " + appSettings.temperature);

            int uviIndex = dataDay.uvIndex;
            // The numeric UV index is first mapped to a level, then to a localized label shown
            // after the number.
            UVILevel uvIndexLevel = WeatherUtils.getUVILevel(context, uviIndex);
            String uviLevel = Utils.getUVILevel(context, uvIndexLevel);
            binding.txtUVIndex.setText(uviIndex + " " + uviLevel);

            // Sunrise and sunset seconds are widened to long before ×1000, shifted by the same
            // hour offset, and shown as hours and minutes.
            binding.txtSunrise.setText(TimeUtils.getDateTimeByOffSet((long) dataDay.sunriseSun * 1000L, offsetTime * 60 * 60 * 1000, "HH:mm"));
            binding.txtSunset.setText(TimeUtils.getDateTimeByOffSet((long) dataDay.sunsetSun * 1000L, offsetTime * 60 * 60 * 1000, "HH:mm"));


            // Forces row 0 open on its first bind only. Position 0 is not stored in
            // expandedItemPositions by this, so tapping it removes nothing, and the rebind, with
            // the flag now false, shows it collapsed. The flag is per adapter, so a later
            // setListWeatherDaily does not reopen row 0.
            if (position == 0 && isFirstItemExpanded) {
                isFirstItemExpanded = false;
                isExpanded = true;
            }
            // Expanded rows show the detail block and divider and get a stroke of width 2 in
            // color_stroke_daily; collapsed rows set the width to 0 and leave the color as it was.
            if (isExpanded) {
                binding.layoutDetail.setVisibility(View.VISIBLE);
                binding.viewDetailLine.setVisibility(View.VISIBLE);
                binding.cardItemDaily.setStrokeWidth(2);
                binding.cardItemDaily.setStrokeColor(ContextCompat.getColor(context,R.color.color_stroke_daily));
            } else {
                binding.layoutDetail.setVisibility(View.GONE);
                binding.viewDetailLine.setVisibility(View.GONE);
                binding.cardItemDaily.setStrokeWidth(0);
            }
            // Row 2 hosts a native ad, and context must be a MainActivity here or the cast fails
            // once the list has three rows. Other positions empty the container, because holders
            // are recycled and would otherwise keep an ad's views.
            if (position == 2) {
                binding.frAdsItem.setVisibility(View.VISIBLE);
                ((MainActivity) context).getAdManager().initNativeOther(binding.frAdsItem, com.google.android.adslib.R.layout.layout_adsnative_google_small_2);
            } else {
                binding.frAdsItem.removeAllViews();
                binding.frAdsItem.setVisibility(View.GONE);
            }
            // Captures the state used for this bind, so a tap toggles away from what the row
            // currently shows.
            final boolean itemExpanded = isExpanded;
            binding.itemDaily.setOnClickListener(v -> {
                if (itemExpanded) {
                    // The Integer cast selects remove(Object), which removes the position by
                    // value; remove(int) would instead drop whatever entry sits at that index.
                    expandedItemPositions.remove((Integer) position);
                } else {
                    expandedItemPositions.add(position);
                }
                // Rebinds only this row, which reads the updated expandedItemPositions.
                notifyItemChanged(position);
            });

        }
    }

}
