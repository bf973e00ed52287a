/*
 * Shows each pollutant of the current air quality as one row on the home card. setPollutantsList
 * hands the list to BaseAdapter, which inflates rows through getBinding and fills them through
 * bind. Each row derives a whole-number index and uses it for the text, the level label and the
 * ring.
 */
package com.live.forecast.dailyweather.ui.airquality.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.weather_sdk.core.model.aqi.Pollutants;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.base.BaseAdapter;
import com.live.forecast.dailyweather.databinding.ItemAirQualityHomeBinding;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

/**
 * The pollutants of the current air quality on the home card: short name, index, its level and a
 * ring filled on the same 0..500 scale as the card's AQI bar, in the level's colour.
 */
public class AirQualityHomeAdapter extends BaseAdapter<Pollutants, ItemAirQualityHomeBinding> {
    private final Context context;

    public AirQualityHomeAdapter(Context context) {
        this.context = context;
    }

    public void setPollutantsList(List<Pollutants> pollutantsList) {
        setItems(pollutantsList);
    }

    @Override
    public void bind(@NonNull ItemAirQualityHomeBinding binding, @NonNull Pollutants obj, int position, @NonNull BaseViewHolder<ItemAirQualityHomeBinding> viewHolder) {
        // The cast truncates, so 57.9 becomes 57, and that same value drives the text, the level
        // and the colour.
        int index = (int) obj.plumeLabsIndex;
        binding.txtPollutantsName.setText(Utils.getPollutantsName(context, obj.name));
        binding.txtPollutantsIndex.setText(String.valueOf(index));
        binding.txtPolltantsStatus.setText(Utils.getAirQualityText(context, WeatherUtils.getAQILevel(context, index)));
        // Max is set before progress because progress is clamped to the current max. In the other
        // order, an index of 150 would first be cut to the earlier max.
        binding.progressPollutants.setMax(500);
        binding.progressPollutants.setProgress(index);
        binding.progressPollutants.setIndicatorColor(ContextCompat.getColor(context, Utils.getAirQualityColor(context, index)));
    }

    @Override
    public ItemAirQualityHomeBinding getBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int type) {
        return ItemAirQualityHomeBinding.inflate(inflater, viewGroup, false);
    }
}
