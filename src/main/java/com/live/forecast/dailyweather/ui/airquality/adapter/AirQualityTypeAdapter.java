/*
 * Shows one card per pollutant on the air quality screen and reports taps to the screen through
 * OnClickTypeAirQuality. setListTypeAirQuality hands the list to BaseAdapter, which inflates cards
 * through getBinding and fills them through bind.
 */
package com.live.forecast.dailyweather.ui.airquality.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.weather_sdk.core.model.aqi.Pollutants;
import com.live.forecast.dailyweather.base.BaseAdapter;
import com.live.forecast.dailyweather.databinding.ItemAirQualityTypeBinding;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

/**
 * One card per pollutant on the air quality screen (short name, index, a ring on the 0..500 scale
 * in the level's colour); tapping a card asks the screen to chart that pollutant.
 */
public class AirQualityTypeAdapter extends BaseAdapter<Pollutants, ItemAirQualityTypeBinding> {
    private final Context context;
    /**
     * Called without a null check on every tap, so it must not be null.
     */
    private final OnClickTypeAirQuality onClickTypeAirQuality;

    public AirQualityTypeAdapter(Context context, OnClickTypeAirQuality onClickTypeAirQuality) {
        this.context = context;
        this.onClickTypeAirQuality = onClickTypeAirQuality;
    }

    public void setListTypeAirQuality(List<Pollutants> pollutantsList) {
        setItems(pollutantsList);
    }

    @Override
    public void bind(@NonNull ItemAirQualityTypeBinding binding, @NonNull Pollutants obj, int position, @NonNull BaseViewHolder<ItemAirQualityTypeBinding> viewHolder) {
        // Truncated to int for the text, the ring and the colour alike; 42.6 gives 42, and values
        // above 500 show a full ring.
        int index = (int) obj.plumeLabsIndex;
        binding.txtType.setText(Utils.getPollutantsName(context, obj.name));
        binding.txtPollutantsIndex.setText(String.valueOf(index));
        binding.progressPollutants.setMax(500);
        binding.progressPollutants.setProgress(index);
        binding.progressPollutants.setIndicatorColor(ContextCompat.getColor(context, Utils.getAirQualityColor(context, index)));
        // Set on every bind, replacing the previous listener, so a recycled card reports the
        // pollutant it currently shows, not the one it was first bound to.
        binding.cardTypeAirQuality.setOnClickListener(v -> onClickTypeAirQuality.typeAirQualityClick(obj));
    }

    @Override
    public ItemAirQualityTypeBinding getBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int type) {
        return ItemAirQualityTypeBinding.inflate(inflater, viewGroup, false);
    }

    public interface OnClickTypeAirQuality {
        void typeAirQualityClick(Pollutants pollutants);
    }
}
