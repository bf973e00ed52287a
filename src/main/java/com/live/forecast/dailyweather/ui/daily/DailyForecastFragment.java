/*
 * Shows the multi-day forecast as a list of expandable detail rows. During view setup it takes the
 * activity-scoped MainViewModel and subscribes to its weather data through a DispatchObserver of
 * kind 0, which calls back into updateCurrentWeather. Each update converts the current pressure,
 * visibility and dew point to the user's units. It then pushes them, the time offset and the day
 * list into the adapter.
 */
package com.live.forecast.dailyweather.ui.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.weather.CurrentBean;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseFragment;
import com.live.forecast.dailyweather.databinding.FragmentDailyForecastBinding;
import com.live.forecast.dailyweather.ui.daily.adapter.DailyForecastAdapter;
import com.live.forecast.dailyweather.ui.main.MainViewModel;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class DailyForecastFragment extends BaseFragment<FragmentDailyForecastBinding> implements DailyForecastAdapter.OnItemDailyClickListener {
    private static final String TAG = "11DailyForecastFragment";
    private Context mContext;
    private DailyForecastAdapter dailyForecastAdapter;
    MainViewModel mainViewModel;

    public DailyForecastFragment() {

    }

    public static DailyForecastFragment newInstance() {
        return new DailyForecastFragment();
    }

    // Entry point used by the weather LiveData observer
    public static void updateCurrentWeather(DailyForecastFragment fragment, WeatherBean weatherBean) {
        fragment.getCurrentWeather(weatherBean);
    }

    @Override
    public void initViews() {
        super.initViews();
        mContext = requireContext();
        // Scoped to the activity, so this fragment gets the same MainViewModel instance as the
        // activity's other users of it.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // false selects the detailed, expandable row layout, and this fragment is passed as the
        // click listener.
        dailyForecastAdapter = new DailyForecastAdapter(mContext, false, this);
        mBinding.recWeatherDaily.setAdapter(dailyForecastAdapter);

        // Bound to the view's lifecycle, so updates stop once the view is destroyed and before
        // mBinding is cleared; kind 0 routes each value to updateCurrentWeather.
        mainViewModel.getWeatherBeanLiveData().observe(getViewLifecycleOwner(), new DispatchObserver(this, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    private void getCurrentWeather(WeatherBean weatherBean) {
        CurrentBean currentBean = weatherBean.currentBean;
        String pressure = WeatherUtils.getPressureWithAppSettings(currentBean.pressure, AmoEngine.getInstance().getAppSettings(mContext));
        int visibility = Utils.getDistanceWithAppSettings(currentBean.visibility, AmoEngine.getInstance().getAppSettings(mContext));
        int dewPoint = WeatherUtils.getTemperatureWithAppSettings(currentBean.dewPoint, AmoEngine.getInstance().getAppSettings(mContext));
        List<DataDay> dataDayList = weatherBean.dailyBean.dataDays;
        // Offset and shared values must be set before the list, because setListWeatherDaily calls
        // notifyDataSetChanged and the rebind reads them.
        dailyForecastAdapter.setOffsetTime(weatherBean.offset);
        dailyForecastAdapter.setDataDaily(pressure, visibility, dewPoint);
        dailyForecastAdapter.setListWeatherDaily(dataDayList);
    }

    @Override
    public FragmentDailyForecastBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDailyForecastBinding.inflate(inflater, container, false);
    }

    @Override
    public int getLayoutFragment() {
        return R.layout.fragment_daily_forecast;
    }

    /**
     * Left empty; the adapter's row click toggles expansion itself and does not call this method.
     */
    @Override
    public void onItemDailyClick(DataDay dataDay, int position) {

    }
}
