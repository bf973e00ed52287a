/*
 * Lists the detailed hourly forecast. initViews reads the start hour argument, gets the
 * activity-scoped MainViewModel, attaches a DetailHourlyForecastAdapter and observes the weather
 * LiveData with a DispatchObserver. Each delivered WeatherBean goes through the static
 * updateWeather to getCurrentWeather, which loads the adapter and scrolls to the saved hour. The
 * binding is cleared in onDestroyView, after the view-bound observer has stopped.
 */
package com.live.forecast.dailyweather.ui.hourly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseFragment;
import com.live.forecast.dailyweather.databinding.FragmentHourlyForecastBinding;
import com.live.forecast.dailyweather.ui.daily.DispatchObserver;
import com.live.forecast.dailyweather.ui.hourly.adapter.DetailHourlyForecastAdapter;
import com.live.forecast.dailyweather.ui.main.MainViewModel;

/**
 * Shows the detailed hourly list, refilling it each time the shared weather data changes and
 * scrolling to the hour given as the "hourly_position" argument (the first hour without one).
 */
public class HourlyForecastFragment extends BaseFragment<FragmentHourlyForecastBinding> {
    private Context mContext;
    private DetailHourlyForecastAdapter detailHourlyForecastAdapter;
    MainViewModel mainViewModel;
    /**
     * Zero, the first hour, unless the argument says otherwise.
     */
    private int hourlyPosition;

    public HourlyForecastFragment() {

    }

    public static HourlyForecastFragment newInstance() {
        return new HourlyForecastFragment();
    }

    // Entry point used by the weather LiveData observer
    public static void updateWeather(HourlyForecastFragment fragment, WeatherBean weatherBean) {
        // Static and public, so the observer can reach the private getCurrentWeather.
        fragment.getCurrentWeather(weatherBean);
    }

    @Override
    public void initViews() {
        super.initViews();
        mContext = requireContext();
        if (getArguments() != null) {
            // Read once. Every later weather update scrolls back to this same hour.
            hourlyPosition = getArguments().getInt("hourly_position", 0);
        }
        // Scoped to the activity, so this fragment sees the same weather data as its sibling
        // screens.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The adapter exists before the observer is registered, so the first delivered value finds
        // it.
        detailHourlyForecastAdapter = new DetailHourlyForecastAdapter(mContext);
        mBinding.recyclerViewItem24hours.setAdapter(detailHourlyForecastAdapter);

        // Bound to the view lifecycle so updates stop after onDestroyView, when mBinding is
        // cleared.
        mainViewModel.getWeatherBeanLiveData().observe(getViewLifecycleOwner(), new DispatchObserver(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding; getCurrentWeather needs it, and updates stop with the view
        // lifecycle.
        mBinding = null;
    }

    /**
     * Offset and pressure are set before the list, because setDataHours triggers the rebind that
     * reads them. The pressure is the current one, shown on every hour.
     */
    private void getCurrentWeather(WeatherBean weatherBean) {
        // Formatted with the settings at each update, so a unit change shows on the next data
        // delivery.
        String pressure = WeatherUtils.getPressureWithAppSettings(weatherBean.currentBean.pressure, AmoEngine.getInstance().getAppSettings(mContext));
        detailHourlyForecastAdapter.setOffsetTime(weatherBean.offset);
        detailHourlyForecastAdapter.setPressureHourly(pressure);
        detailHourlyForecastAdapter.setDataHours(weatherBean.hourlyBean.dataHours);
        // Scrolls after the new hours are set, so the position refers to the new list.
        mBinding.recyclerViewItem24hours.scrollToPosition(hourlyPosition);
    }

    @Override
    public FragmentHourlyForecastBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHourlyForecastBinding.inflate(inflater, container, false);
    }

    @Override
    public int getLayoutFragment() {
        return R.layout.fragment_hourly_forecast;
    }
}
