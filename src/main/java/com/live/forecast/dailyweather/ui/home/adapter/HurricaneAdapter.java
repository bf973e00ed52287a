/*
 * Binds each AdvisoryInfo to a row: a category icon from the type code, then the name and type
 * text. It then builds two Location points, the shown place from the stored WeatherBean and the
 * storm from its advisory. The distance between them is formatted with the app's unit settings,
 * and the bearing from place to storm becomes a short compass label. Every bind reads weatherBean,
 * so it must be set before rows are bound.
 */
package com.live.forecast.dailyweather.ui.home.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.storm.AdvisoryInfo;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.base.BaseAdapter;
import com.live.forecast.dailyweather.databinding.ItemHurricaneBinding;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

/**
 * The active storms on the home card: category icon, name, kind, and the distance and compass
 * direction from the shown location to the storm. setWeatherBean comes before setHurricaneList.
 */
public class HurricaneAdapter extends BaseAdapter<AdvisoryInfo, ItemHurricaneBinding> {
    /**
     * Used to read the app settings and to resolve direction strings.
     */
    private final Context context;
    private WeatherBean weatherBean;

    public HurricaneAdapter(Context context) {
        this.context = context;
    }

    public void setWeatherBean(WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }

    public void setHurricaneList(List<AdvisoryInfo> hurricaneList) {
        setItems(hurricaneList);
    }

    @Override
    public void bind(@NonNull ItemHurricaneBinding binding, @NonNull AdvisoryInfo obj, int position, @NonNull BaseViewHolder<ItemHurricaneBinding> viewHolder) {
        binding.imgLevelHurricane.setImageResource(Utils.getResIconStormTypeCode(obj.typeCode));
        binding.txtNameHurricane.setText(obj.name);
        binding.txtStyleHurricane.setText(obj.type);

        // The Location objects only carry coordinates for distanceTo-style and bearing
        // calculations; the provider name is left empty.
        Location here = new Location("");
        here.setLatitude(weatherBean.latitude);
        here.setLongitude(weatherBean.longitude);
        Location storm = new Location("");
        storm.setLatitude(obj.latitude);
        storm.setLongitude(obj.longitude);
        // Distance units follow the app settings read at bind time.
        binding.txtDistance.setText(WeatherUtils.getDistanceBetweenPoints(here, storm, AmoEngine.getInstance().getAppSettings(context)));
        // bearingTo gives -180..180 degrees; the compass lookup takes 0..360.
        float bearing = (here.bearingTo(storm) + 360) % 360;
        // Example: a storm due west gives bearingTo -90, which becomes 270 before the direction
        // lookup.
        binding.txtDirection.setText(WeatherUtils.windDirectionShort(context, WeatherUtils.windDirectionFromDegress(bearing)));
    }

    @Override
    public ItemHurricaneBinding getBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int type) {
        return ItemHurricaneBinding.inflate(inflater, viewGroup, false);
    }
}
