/*
 * Renders the home weather screen from the activity-scoped MainViewModel. Each WeatherBean
 * emission fans out to section updaters that fill the current, detail, UV, allergy, sun/moon,
 * precipitation, wind and hurricane cards, and it also feeds the hourly and daily adapters. Each
 * AddressBean emission records the address id and requests air quality for that address. Storm and
 * air-quality data arrive through AmoEngine callbacks, so those paths recheck the binding before
 * touching views. The UV and AQI markers are placed in posted runnables once their chart bar has a
 * measured width. Card taps go through CardClickListener, which maps a fixed id to a handler that
 * opens a detail activity (some behind a popup ad) or the radar screen, or that swaps in the
 * hourly or daily fragment through MainActivity and notifies the host's ClickListenerMain.
 */
package com.live.forecast.dailyweather.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.core.adslib.sdk.OnAdsPopupListener;
import com.example.weather_sdk.avn.interfaces.AirQualityCallback;
import com.example.weather_sdk.avn.interfaces.StormTaskCallback;
import com.example.weather_sdk.avn.map.widget.SizeUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.AQILevel;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.aqi.AirQualityBean;
import com.example.weather_sdk.core.model.aqi.Pollutants;
import com.example.weather_sdk.core.model.storm.StormBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.CurrentBean;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.DataHour;
import com.example.weather_sdk.core.model.weather.OutlookBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.android.adslib.R;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.live.forecast.dailyweather.base.BaseFragment;
import com.live.forecast.dailyweather.databinding.FragmentHomeBinding;
import com.live.forecast.dailyweather.ui.airquality.AirQualityDetailActivity;
import com.live.forecast.dailyweather.ui.airquality.adapter.AirQualityHomeAdapter;
import com.live.forecast.dailyweather.ui.alleryoutlook.AlleryOutlookDetailActivity;
import com.live.forecast.dailyweather.ui.daily.DailyForecastFragment;
import com.live.forecast.dailyweather.ui.daily.adapter.DailyForecastAdapter;
import com.live.forecast.dailyweather.ui.home.adapter.HurricaneAdapter;
import com.live.forecast.dailyweather.ui.hourly.HourlyForecastFragment;
import com.live.forecast.dailyweather.ui.hourly.adapter.HourlyHomeAdapter;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.main.MainViewModel;
import com.live.forecast.dailyweather.ui.radar.RadarActivity;
import com.live.forecast.dailyweather.ui.uvindex.UvIndexDetailActivity;
import com.live.forecast.dailyweather.utils.ClickListenerMain;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

/**
 * Serves as the row-click listener for both the hourly and the daily adapter, each of which
 * receives this in initViews. initViews, onClickViews, inflateBinding and getLayoutFragment
 * override hooks declared by BaseFragment.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements HourlyHomeAdapter.OnItemClickListener, DailyForecastAdapter.OnItemDailyClickListener {
    private static final String TAG = "111HomeFragment";
    /**
     * The host activity, cast in onAttach and cleared in onDetach. It is told whether an hourly
     * (true) or a daily (false) screen was opened from the home screen.
     */
    private ClickListenerMain onClickItemHourly;
    private DailyForecastAdapter dailyForecastAdapter;
    private Context mContext;
    /**
     * Obtained with requireActivity() as owner, so it is the same instance that anything else
     * asking the same activity for MainViewModel receives. Its two LiveData streams drive every
     * data update here.
     */
    MainViewModel mainViewModel;
    private HourlyHomeAdapter hourlyForecastAdapter;
    /**
     * Id of the last non-null AddressBean received. It is passed as an extra to the UV, allergy
     * and air-quality detail screens and stays null until the first address arrives.
     */
    private String addressIdCurrent;
    private AirQualityHomeAdapter airQualityHomeAdapter;
    private HurricaneAdapter hurricaneAdapter;
    /**
     * Unit settings, read only once in initViews. Every conversion and unit label in this class
     * uses this snapshot.
     */
    private AppSettings appSettings;


    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Cached because later callbacks and click handlers use it. It is cast to MainActivity for
        // ads and fragment navigation, so the host must be that activity or a ClassCastException
        // follows.
        mContext = requireContext();
        // Fetched before the observers are registered, because every update method converts values
        // through appSettings.
        appSettings = AmoEngine.getInstance().getAppSettings(mContext);

        // Khởi tạo ViewModel để dùng Activity scope
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        //init quảng cáo native
        initNativeAds();

        //khởi tạo adapter của dự báo theo giờ
        hourlyForecastAdapter = new HourlyHomeAdapter(mContext, this);
        // Each adapter is attached before the observers below start, because getCurrentWeather
        // pushes data into them straight away.
        mBinding.layoutNext24hours.recNext24hoursHome.setAdapter(hourlyForecastAdapter);

        //khởi tạo adapter dự báo airquality
        airQualityHomeAdapter = new AirQualityHomeAdapter(mContext);
        mBinding.layoutAirQuality.recAirQualityHome.setAdapter(airQualityHomeAdapter);

        //Huricane
        hurricaneAdapter = new HurricaneAdapter(mContext);
        mBinding.layoutHurricane.recItemHurricane.setAdapter(hurricaneAdapter);

        //dự báo theo ngày
        dailyForecastAdapter = new DailyForecastAdapter(mContext, true, this);
        mBinding.layoutNext7days.recNext7daysHome.setAdapter(dailyForecastAdapter);

        // Both observers are bound to the view lifecycle, so they stop at onDestroyView. When the
        // view is created again, LiveData delivers the latest stored value to the new observers,
        // which repaints the whole screen.
        mainViewModel.getWeatherBeanLiveData().observe(getViewLifecycleOwner(), this::getCurrentWeather);
        mainViewModel.getAddressBeanLiveData().observe(getViewLifecycleOwner(), this::handleAddressChanged);


    }

    /**
     * Hands the top and bottom frame containers to the activity's ad manager along with two
     * layouts. R here is the ad library's resource class from the imports, not the app's own.
     */
    private void initNativeAds() {

        ((MainActivity) mContext).getAdManager().initNativeTopHome(mBinding.frContainerTop, R.layout.layout_adsnative_google_small_2);
        ((MainActivity) mContext).getAdManager().initNativeBottomHome(mBinding.frContainerBottom, R.layout.layout_adsnative_google_high_style_1);
    }

    @Override
    public FragmentHomeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the returned root to the fragment framework, which adds
        // it to the container itself.
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    /**
     * Entry point for every weather emission. The sections read dataDays.get(0) as today, so the
     * daily list must hold at least one day, and currentBean, dailyBean and hourlyBean are
     * dereferenced without checks. The hurricane section starts a new asynchronous storm request
     * on each call.
     */
    public void getCurrentWeather(WeatherBean weatherBean) {
        updateWeatherCurrent(weatherBean);
        updateWeatherCurrentDetail(weatherBean);
        updateUVIndexData(weatherBean);
        updateAllergyOutlook(weatherBean);
        updateSunMoonData(weatherBean);
        updatePrecipitationData(weatherBean);
        updateWindData(weatherBean);
        updateHurricaneData(weatherBean);

        // The offset is handed over before each list, so it is already in place when the adapter
        // receives the new rows.
        hourlyForecastAdapter.setOffsetTime(weatherBean.offset);
        hourlyForecastAdapter.setDataHours(weatherBean.hourlyBean.dataHours);
        dailyForecastAdapter.setOffsetTime(weatherBean.offset);
        dailyForecastAdapter.setListWeatherDaily(weatherBean.dailyBean.dataDays);
    }

    /**
     * A null address is only logged. In that case addressIdCurrent keeps its previous value and no
     * air-quality request is made.
     */
    private void handleAddressChanged(AddressBean addressBean) {
        if (addressBean != null) {
            addressIdCurrent = addressBean.id;
            updateAirQualityCurrentData(addressBean);
        } else {
            Log.e("FragmentName", "AddressBean is null");
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateWeatherCurrent(WeatherBean weatherBean) {
        // The summary text comes straight from current conditions. Temperatures below are
        // converted to the chosen unit and shown as whole numbers with a degree sign.
        mBinding.layoutCurrentWeather.txtWeatherStatus.setText(weatherBean.currentBean.summary);
        int temperature = WeatherUtils.getTemperatureWithAppSettings(weatherBean.currentBean.temperature,appSettings);
        // The low label shows today's temperatureMin and the high label shows temperatureMax.
        int temperatureMin = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMin,appSettings);
        int temperatureMax = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMax,appSettings);

        // Two steps: the provider's icon code becomes a weather status, and that status becomes a
        // drawable resource id.
        int weatherIcon = Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon));


        mBinding.layoutCurrentWeather.txtCurrentTemperature.setText(temperature + "°");
        mBinding.layoutCurrentWeather.txtTemperatureLow.setText(temperatureMin + "°");
        mBinding.layoutCurrentWeather.txtTemperatureHigh.setText(temperatureMax + "°");
        mBinding.layoutCurrentWeather.imgWeatherStatus.setImageResource(weatherIcon);
    }

    @SuppressLint("SetTextI18n")
    private void updateWeatherCurrentDetail(WeatherBean weatherBean) {
        CurrentBean currentBean = weatherBean.currentBean;
        // Humidity and rain probability come from today's daily entry. Feels-like, wind,
        // visibility and pressure come from current conditions.
        DataDay data = weatherBean.dailyBean.dataDays.get(0);


        double rainProbability = data.rainProbability;
        int feelsLike = WeatherUtils.getTemperatureWithAppSettings(currentBean.feelLike,appSettings);
        double windSpeed = WeatherUtils.getWindSpeedWithAppSettings(currentBean.windSpeed,appSettings);
        int humidity = (int) Math.round(data.humidity);
        int visibility = Utils.getDistanceWithAppSettings(currentBean.visibility,appSettings);
        String ppressure = WeatherUtils.getPressureWithAppSettings(currentBean.pressure,appSettings);

        // Rounded to the nearest whole percent, so 62.5 shows as "63 %" because Math.round rounds
        // halves up.
        mBinding.layoutCurrentDetailWeather.txtChangeOfRain.setText((int) Math.round(rainProbability) + " %");
        mBinding.layoutCurrentDetailWeather.txtFeelsLike.setText(feelsLike + " °");
        // The value is converted to the chosen unit first and rounded second. For example, 12.6 in
        // that unit shows as "13" followed by the appSettings label.
        mBinding.layoutCurrentDetailWeather.txtWindSpeed.setText((int) Math.round(windSpeed) + " " + appSettings.windSpeed);
        mBinding.layoutCurrentDetailWeather.txtHumidity.setText(humidity + " %");
        mBinding.layoutCurrentDetailWeather.txtVisibility.setText(visibility + " " + appSettings.distance);
        mBinding.layoutCurrentDetailWeather.txtPressure.setText(ppressure);
    }

    /**
     * These null checks guard only this section. The UV level is worked out three times from the
     * same value, once each for the label, the description and the icon.
     */
    private void updateUVIndexData(WeatherBean weatherBean) {
        if (weatherBean != null && weatherBean.currentBean != null) {
            CurrentBean currentBean = weatherBean.currentBean;
            int uvIndexValue = currentBean.uvIndex;

            String levelText = Utils.getUVILevel(mContext, WeatherUtils.getUVILevel(mContext, (float) uvIndexValue));
            String description = Utils.getUVIContent(mContext, WeatherUtils.getUVILevel(mContext, (float) uvIndexValue));
            int iconResId = Utils.getUVIImgSrc(WeatherUtils.getUVILevel(mContext, (float) uvIndexValue));

            // Đảm bảo tất cả các view liên quan đều hợp lệ
            if (mBinding != null && mBinding.layoutUVIndex != null) {
                mBinding.layoutUVIndex.txtIndexUV.setText(String.valueOf(uvIndexValue));
                mBinding.layoutUVIndex.txtUVStatus.setText(levelText);
                mBinding.layoutUVIndex.txtContentUVI.setText(description);
                mBinding.layoutUVIndex.imgUVType.setImageResource(iconResId);

                // Đảm bảo view `llProgressChartUvi` không null
                if (mBinding.layoutUVIndex.llProgressChartUvi != null) {
                    //vì view chưa có measuredWidth nên phải đợi view được vẽ rồi m, dùng post()
                    mBinding.layoutUVIndex.llProgressChartUvi.post(() -> updateUvPointerPosition(uvIndexValue));
                } else {
                    Log.e("HomeFragment", "llProgressChartUvi or null");
                }
            } else {
                Log.e("HomeFragment", "mBinding or layoutUVIndex null");
            }
        } else {
            Log.e("HomeFragment", "weatherBean or currentBean null");
        }
    }

    /**
     * update điểm trỏ vào thanh chart
     */
    private void updateUvPointerPosition(int uvIndex) {
        // This runs from a posted runnable, so onDestroyView may have cleared the binding in the
        // meantime. In that case the method logs and stops.
        if (mBinding == null || mBinding.layoutUVIndex == null ||
                mBinding.layoutUVIndex.llProgressChartUvi == null || mBinding.layoutUVIndex.ivPointChart == null) {
            Log.e("HomeFragment", "Một trong các view or mBinding là null trong post()");
            return;
        }
        //1 get width của thanh chart
        final int measuredWidth = mBinding.layoutUVIndex.llProgressChartUvi.getMeasuredWidth();
        // A width of zero means the bar has not been laid out yet, so the pointer is left where it
        // is.
        if (measuredWidth > 0) {
            // Tạo LayoutParams và cập nhật margin cho ivPointChart
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    SizeUtils.dp2px(mContext, 12f), // width
                    SizeUtils.dp2px(mContext, 12f)  // height
            );
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // The bar is treated as 14 UV steps wide, with left margin = width / 14 * uvIndex. A
            // 700 px bar with UV 5 gives 250 px, and UV 14 puts the pointer at the bar's right
            // edge.
            layoutParams.setMargins((int) (measuredWidth / 14f * uvIndex), 0, 0, 0); // left margin

            // Fresh LayoutParams replace the old ones each time, so the marker is always 12 dp
            // square and vertically centred with only the new margin applied.
            mBinding.layoutUVIndex.ivPointChart.setLayoutParams(layoutParams);
            mBinding.layoutUVIndex.ivPointChart.requestLayout();
        } else {
            Log.e("HomeFragment", "measuredWidth của llProgressChartUvi exception: " + measuredWidth);
        }
    }

    /**
     * update xu hướng bệnh dị ứng
     */
    private void updateAllergyOutlook(WeatherBean weatherBean) {
        // Only today's outlooks are shown. List.sort reorders this list in place with the highest
        // categoryValue first, so values 2, 5, 3 become 5, 3, 2 and the strongest allergens fill
        // the top rows.
        List<OutlookBean> outLooks = weatherBean.dailyBean.dataDays.get(0).outLooks;
        outLooks.sort((bean1, bean2) -> Integer.compare(bean2.categoryValue, bean1.categoryValue));

        int maxItems = 5; // Chỉ hiển thị tối đa 5 item
        // With fewer than five outlooks, the remaining rows are not touched and keep whatever they
        // showed before.
        int count = Math.min(outLooks.size(), maxItems);

        for (int i = 0; i < count; i++) {
            OutlookBean outLook = outLooks.get(i);
            TextView txtAlleryOutlook = null;
            TextView txtAlleryOutlookStatus = null;
            ImageView imgAlleryOutlook = null;
            BaseProgressIndicator progressAlleryOutlook = null;

            // The layout has five fixed rows, and the index selects that row's four views. i never
            // goes past 4 because count is capped at maxItems.
            switch (i) {
                case 0:
                    txtAlleryOutlook = mBinding.layoutAllergyOutlook.txtAlleryOutlook1;
                    txtAlleryOutlookStatus = mBinding.layoutAllergyOutlook.txtAlleryOutlookStatus1;
                    imgAlleryOutlook = mBinding.layoutAllergyOutlook.imgAlleryOutlook1;
                    progressAlleryOutlook = mBinding.layoutAllergyOutlook.progressAlleryOutlook1;
                    break;
                case 1:
                    txtAlleryOutlook = mBinding.layoutAllergyOutlook.txtAlleryOutlook2;
                    txtAlleryOutlookStatus = mBinding.layoutAllergyOutlook.txtAlleryOutlookStatus2;
                    imgAlleryOutlook = mBinding.layoutAllergyOutlook.imgAlleryOutlook2;
                    progressAlleryOutlook = mBinding.layoutAllergyOutlook.progressAlleryOutlook2;
                    break;
                case 2:
                    txtAlleryOutlook = mBinding.layoutAllergyOutlook.txtAlleryOutlook3;
                    txtAlleryOutlookStatus = mBinding.layoutAllergyOutlook.txtAlleryOutlookStatus3;
                    imgAlleryOutlook = mBinding.layoutAllergyOutlook.imgAlleryOutlook3;
                    progressAlleryOutlook = mBinding.layoutAllergyOutlook.progressAlleryOutlook3;
                    break;
                case 3:
                    txtAlleryOutlook = mBinding.layoutAllergyOutlook.txtAlleryOutlook4;
                    txtAlleryOutlookStatus = mBinding.layoutAllergyOutlook.txtAlleryOutlookStatus4;
                    imgAlleryOutlook = mBinding.layoutAllergyOutlook.imgAlleryOutlook4;
                    progressAlleryOutlook = mBinding.layoutAllergyOutlook.progressAlleryOutlook4;
                    break;
                case 4:
                    txtAlleryOutlook = mBinding.layoutAllergyOutlook.txtAlleryOutlook5;
                    txtAlleryOutlookStatus = mBinding.layoutAllergyOutlook.txtAlleryOutlookStatus5;
                    imgAlleryOutlook = mBinding.layoutAllergyOutlook.imgAlleryOutlook5;
                    progressAlleryOutlook = mBinding.layoutAllergyOutlook.progressAlleryOutlook5;
                    break;
            }

            if (txtAlleryOutlook != null && txtAlleryOutlookStatus != null && imgAlleryOutlook != null && progressAlleryOutlook != null) {
                txtAlleryOutlook.setText(outLook.name);
                String text = Utils.getAllergyLevel(mContext, outLook.categoryValue);
                txtAlleryOutlookStatus.setText(text);
                int icon = Utils.getAllergyIcon(mContext, outLook.name);
                imgAlleryOutlook.setImageResource(icon);
                // categoryValue sets the bar's progress and also selects the status text and
                // indicator colour through Utils.
                progressAlleryOutlook.setProgress(outLook.categoryValue);
                int color = Utils.getAllergyColor(mContext, outLook.categoryValue);
                progressAlleryOutlook.setIndicatorColor(ContextCompat.getColor(mContext, color));
            }
        }
    }

    /**
     * update hurricane
     */
    private void updateHurricaneData(WeatherBean weatherBean) {
        // A storm request is sent on every weather update. The callback captures this weatherBean
        // and gives it to the adapter before the advisory list.
        AmoEngine.getInstance().getStormRadar(new StormTaskCallback() {
            @Override
            public void onStormLoaded(StormBean mStormBean) {

                // A null bean or an empty advisory list hides the whole hurricane subview. The
                // mBinding check covers a callback that arrives after onDestroyView.
                if (mStormBean != null && !mStormBean.advisoryInfo.isEmpty()) {
                    hurricaneAdapter.setWeatherBean(weatherBean);
                    hurricaneAdapter.setHurricaneList(mStormBean.advisoryInfo);
                } else if (mBinding != null) {
                    mBinding.layoutHurricane.subviewHurricane.setVisibility(View.GONE);
                }
            }

            // Failures and progress events are ignored, so a failed load leaves the section
            // showing its current content.
            @Override
            public void onStormLoadFail(String msgError) {
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updatePrecipitationData(WeatherBean weatherBean) {
        // Amount, humidity, rain chance and cloud cover come from today's entry. Only the dew
        // point comes from current conditions.
        DataDay dataDay = weatherBean.dailyBean.dataDays.get(0);
        Log.d(TAG, "updatePrecipitationData: "+dataDay.precipitationIntensity);
        double amountOfRain = WeatherUtils.getPrecipitationWithAppSettings(dataDay.precipitationIntensity,appSettings);
        int humidity = (int) Math.round(dataDay.humidity);
        int changeOfRain = dataDay.rainProbability;
        int dewPoint = WeatherUtils.getTemperatureWithAppSettings(weatherBean.currentBean.dewPoint,appSettings);
        int cloudCover = (int) Math.round(dataDay.cloudCover);

        // The converted amount is printed without rounding through String.valueOf, so 2.5 shows as
        // "2.5". The unit label sits in its own view.
        mBinding.layoutPrecipitation.txtAmountOfRain.setText(String.valueOf(amountOfRain));
        mBinding.layoutPrecipitation.txtRainUnit.setText(appSettings.precipitation);

        mBinding.layoutPrecipitation.txtHumidity.setText(humidity + "%");
        mBinding.layoutPrecipitation.txtChangeOfRain.setText(changeOfRain + "%");
        mBinding.layoutPrecipitation.txtDewPoint.setText(dewPoint + "°");
        mBinding.layoutPrecipitation.txtCloudCover.setText(cloudCover + "%");
    }

    /**
     * update sun moon
     */
    private void updateSunMoonData(WeatherBean weatherBean) {
        // The maximum is set before any progress, so the values from endTimeProgress are read on a
        // 0–100 scale.
        mBinding.layoutSunMoon.circularSeekBarSun.setMax(100);
        mBinding.layoutSunMoon.circularSeekBarMoon.setMax(100);

        int offset = WeatherUtils.getOffset(weatherBean);

        DataDay dataDay = weatherBean.dailyBean.dataDays.get(0);

        double moonPhase = weatherBean.dailyBean.dataDays.get(0).moonPhase;
        String moonPhaseText = Utils.getMoonPhase(mContext, WeatherUtils.getMoonPhaseWeather(moonPhase, mContext));
        // New-moon and full-moon dates are projected from today's time and moon phase, shifted by
        // the location offset.
        String dayNewMoon = WeatherUtils.getForecastNewMoon(offset, dataDay.time, moonPhase);
        String dayFullMoon = WeatherUtils.getForecastFullMoon(offset, dataDay.time, moonPhase);
        int moonPhaseIcon = Utils.getMoonPhaseIcon(mContext, WeatherUtils.getMoonPhaseWeather(moonPhase, mContext));

        mBinding.layoutSunMoon.imgMoonToday.setImageResource(moonPhaseIcon);
        mBinding.layoutSunMoon.txtTypeMoon.setText(moonPhaseText);
        mBinding.layoutSunMoon.txtNewmoonDay.setText(dayNewMoon);
        mBinding.layoutSunMoon.txtFullmoonDay.setText(dayFullMoon);

        // The sun and moon times are Unix seconds. Casting to long before multiplying by 1000
        // keeps the milliseconds in 64-bit range, since any current time in seconds times 1000
        // exceeds int's maximum of 2,147,483,647. "HH:mm a" prints a 24-hour hour together with an
        // AM/PM marker.
        mBinding.layoutSunMoon.tvSunriseAddress.setText(TimeUtils.getDateTimeByOffSet((long) dataDay.sunriseSun * 1000L, offset, "HH:mm a"));
        mBinding.layoutSunMoon.tvSunsetAddress.setText(TimeUtils.getDateTimeByOffSet((long) dataDay.sunsetSun * 1000L, offset, "HH:mm a"));
        mBinding.layoutSunMoon.tvMoonriseAddress.setText(TimeUtils.getDateTimeByOffSet((long) dataDay.sunriseMoon * 1000L, offset, "HH:mm a"));
        mBinding.layoutSunMoon.tvMoonsetAddress.setText(TimeUtils.getDateTimeByOffSet((long) dataDay.sunsetMoon * 1000L, offset, "HH:mm a"));

        // Converted to seconds so that it matches the units of the rise and set fields passed
        // below.
        long currentTime = System.currentTimeMillis() / 1000;

        // Arguments go in the order now, set time, rise time, and the moon arc uses the same order
        // with the moon fields.
        int progressSun = WeatherUtils.endTimeProgress(currentTime, (long) dataDay.sunsetSun, (long) dataDay.sunriseSun);
        int progressMoon = WeatherUtils.endTimeProgress(currentTime, (long) dataDay.sunsetMoon, (long) dataDay.sunriseMoon);

        mBinding.layoutSunMoon.circularSeekBarSun.setProgress(progressSun);
        mBinding.layoutSunMoon.circularSeekBarMoon.setProgress(progressMoon);
    }

    /**
     * update gió
     */
    @SuppressLint("SetTextI18n")
    private void updateWindData(WeatherBean weatherBean) {
        // The wind card uses today's daily wind speed and bearing, while the detail card uses the
        // current wind speed. The wind chill label shows the current feels-like temperature.
        DataDay data = weatherBean.dailyBean.dataDays.get(0);

        double windSpeed = WeatherUtils.getWindSpeedWithAppSettings(data.windSpeed,appSettings);
        // Rounded once and reused for both the label and the spin speed, so the two always agree.
        int windSpeedDec = (int) Math.round(windSpeed);

        // tốc độ, viết tắt, hướng gió
        String direction = WeatherUtils.windDirectionShort(mContext, WeatherUtils.windDirectionFromDegress(data.windBearing));
        // nhiệt độ gió
        int temperature = WeatherUtils.getTemperatureWithAppSettings(weatherBean.currentBean.feelLike, appSettings);

        // The binding is checked here because rotateWindSpeed also writes to layoutWind.
        if (mBinding != null && mBinding.layoutWind != null) {
            mBinding.layoutWind.txtSpeedWind.setText(String.valueOf(windSpeedDec));
            mBinding.layoutWind.txtSpeedWindUnit.setText(appSettings.windSpeed);
            mBinding.layoutWind.txtWindDirection.setText(direction);
            mBinding.layoutWind.txtWindChill.setText(temperature + "°");
            rotateWindSpeed(windSpeedDec);
        } else {
            Log.e("HomeFragment", "mBinding or layoutWind null");
        }
    }

    /**
     * update chất lượng không khí theo địa điểm
     */
    private void updateAirQualityCurrentData(AddressBean addressBean) {
        // Exceptions thrown out of the getAirQualityCurrent call are logged instead of propagating
        // to the observer.
        try {
            AmoEngine.getInstance().getAirQualityCurrent(addressBean, new AirQualityCallback() {
                @Override
                public void showProgress() {
                    // Hiển thị tiến trình nếu cần
                }

                @Override
                public void hideProgress() {
                    // Ẩn tiến trình nếu cần
                }

                @Override
                public void onAirQualityFail(String errorMsg) {
                    // Failures are only logged, so the card keeps its previous values.
                    Log.e(TAG, "Air quality loading failed: " + errorMsg);
                }

                @SuppressLint("SetTextI18n")
                @Override
                public <T> void onAirQualityLoaded(T data) {
                    // Đảm bảo Fragment đã được gắn và hợp lệ
                    if (!isAdded() || getView() == null || mBinding == null || mBinding.layoutAirQuality == null) {
                        return;
                    }

                    // Kiểm tra kiểu dữ liệu
                    AirQualityBean airQualityBean;
                    // The callback is generic, so data is used only when it is an AirQualityBean.
                    // Anything else is logged and dropped.
                    if (data instanceof AirQualityBean) {
                        airQualityBean = (AirQualityBean) data;
                    } else {
                        Log.e(TAG, "Invalid data type received for air quality");
                        return;
                    }

                    if (airQualityBean == null) return;

                    // The index is truncated to an int before it is mapped to a level, so 50.9 is
                    // treated as 50. The same level drives the icon, the status text and the
                    // description.
                    AQILevel aqiLevel = WeatherUtils.getAQILevel(mContext, (int) airQualityBean.overallPlumeLabsIndex);

                    // Cập nhật icon
                    if (mBinding.layoutAirQuality.imgAirQualityStatus != null) {
                        mBinding.layoutAirQuality.imgAirQualityStatus.setImageResource(Utils.getAirQualityIcon(mContext, aqiLevel));
                    }

                    // Cập nhật trạng thái chất lượng không khí
                    if (mBinding.layoutAirQuality.txtAirQualityStatus != null) {
                        mBinding.layoutAirQuality.txtAirQualityStatus.setText(Utils.getAirQualityText(mContext, aqiLevel));
                        // Selecting the TextView lets a marquee ellipsize setting scroll the text,
                        // if the layout declares one.
                        mBinding.layoutAirQuality.txtAirQualityStatus.setSelected(true);
                    }

                    // Cập nhật nội dung mô tả chất lượng không khí
                    if (mBinding.layoutAirQuality.txtContentAirQuality != null) {
                        mBinding.layoutAirQuality.txtContentAirQuality.setText(Utils.getAirQualityDescription(mContext, aqiLevel));
                    }

                    // Cập nhật chỉ số AQI
                    if (mBinding.layoutAirQuality.txtNumAirQuality != null) {
                        mBinding.layoutAirQuality.txtNumAirQuality.setText((int) airQualityBean.overallPlumeLabsIndex + "");
                    }

                    // Cập nhật vị trí điểm chỉ trên biểu đồ tiến trình
                    if (mBinding.layoutAirQuality.llProgressAirQuality != null && mBinding.layoutAirQuality.ivPointChart != null) {
                        // Posted so the bar has been measured first. The runnable checks
                        // attachment again because it may run after the view is gone.
                        mBinding.layoutAirQuality.llProgressAirQuality.post(() -> {
                            if (!isAdded() || mBinding == null || mBinding.layoutAirQuality == null) return;

                            int measuredWidth = mBinding.layoutAirQuality.llProgressAirQuality.getMeasuredWidth();
                            if (measuredWidth > 0) {
                                // The bar spans an index range of 0–500, with margin = width / 500
                                // * index. A 1000 px bar with index 75 gives 150 px. The raw index
                                // is used here, not the truncated one.
                                int leftMargin = (int) ((measuredWidth / 500f) * airQualityBean.overallPlumeLabsIndex);
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                        SizeUtils.dp2px(mContext, 12f), // Chiều rộng
                                        SizeUtils.dp2px(mContext, 12f)  // Chiều cao
                                );
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                layoutParams.setMargins(leftMargin, 0, 0, 0);
                                mBinding.layoutAirQuality.ivPointChart.setLayoutParams(layoutParams);
                                mBinding.layoutAirQuality.ivPointChart.requestLayout();
                            }
                        });
                    }

                    // Cập nhật danh sách chất ô nhiễm lên adapter
                    List<Pollutants> pollutantsList = airQualityBean.pollutants;
                    // A null pollutant list leaves the adapter's previous list in place.
                    if (pollutantsList != null && airQualityHomeAdapter != null) {
                        airQualityHomeAdapter.setPollutantsList(pollutantsList);
                    }
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "updateAirQualityCurrentData: " + e);
        }
    }


    /**
     * xoay ảnh wind
     */
    private void rotateWindSpeed(double windSpeed) {
        // Tính toán tốc độ quay của icon có hướng gió dựa trên tốc độ gió
        long durationOfRotation = (long) (25000 / (windSpeed <= 0 ? 1 : windSpeed));  // 25 giây là vòng quay đầy đủ khi tốc độ gió = 1

        // Tạo animation xoay
        Animation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,  // Điểm gốc quay ở giữa
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The duration is 25000 ms divided by the speed, so stronger wind spins faster. A speed of
        // 10 gives 2500 ms per turn, and a speed of 0 or below falls back to 25000 ms.
        rotateAnimation.setDuration(durationOfRotation);  // Đặt thời gian quay một vòng
        // Each weather update starts a new endless animation, which replaces the one already
        // running on the image.
        rotateAnimation.setRepeatCount(Animation.INFINITE);  // Xoay liên tục
        rotateAnimation.setInterpolator(new LinearInterpolator());  // Xoay đều

        // Bắt đầu animation
        mBinding.layoutWind.imgWindHome.startAnimation(rotateAnimation);
    }

    @Override
    public int getLayoutFragment() {
        // Written in full because the imported R is the ad library's resource class.
        return com.live.forecast.dailyweather.R.layout.fragment_home;
    }

    @Override
    public void onClickViews() {
        super.onClickViews();
        // The second argument is the id that CardClickListener switches on: 0 UV, 1 allergy, 2 air
        // quality, 3 hurricane radar, 4 daily, 5 hourly.
        mBinding.layoutUVIndex.cardUVIndex.setOnClickListener(new CardClickListener(this, 0));
        mBinding.layoutAllergyOutlook.cardAllergyOutlook.setOnClickListener(new CardClickListener(this, 1));
        mBinding.layoutAirQuality.cardAirQuality.setOnClickListener(new CardClickListener(this, 2));
        mBinding.layoutHurricane.btnGoRadarHurricane.setOnClickListener(new CardClickListener(this, 3));
        mBinding.layoutNext7days.card7daysHome.setOnClickListener(new CardClickListener(this, 4));
        mBinding.layoutNext24hours.cardNext24h.setOnClickListener(new CardClickListener(this, 5));
    }

    // xử lý sự kiện click
    private static class CardClickListener implements View.OnClickListener {
        /**
         * Holding the fragment lets this static class call the fragment's private handlers. The
         * reference lives as long as the view the listener is set on.
         */
        private final HomeFragment fragment;
        private final int cardId;

        public CardClickListener(HomeFragment fragment, int cardId) {
            this.fragment = fragment;
            this.cardId = cardId;
        }

        @Override
        public void onClick(View view) {
            // Ids outside 0–5 fall through and do nothing.
            switch (cardId) {
                case 0:
                    fragment.handleUvCardClick(view);
                    break;
                case 1:
                    fragment.handleAllergyCardClick(view);
                    break;
                case 2:
                    fragment.handleAirQualityCardClick(view);
                    break;
                case 3:
                    fragment.handleHurricaneRadarClick(view);
                    break;
                case 4:
                    fragment.handleDailyCardClick(view);
                    break;
                case 5:
                    fragment.handleHourlyCardClick(view);
                    break;

            }
        }
    }

    /**
     * Phương thức xử lý khi card UV được nhấn.
     *
     * @param view View được nhấn.
     */
    private void handleUvCardClick(View view) {
        ((MainActivity) mContext).getAdManager().showPopupHome(new OnAdsPopupListener() {
            @Override
            public void onAdsClose() {
                // The UV detail screen opens only from onAdsClose, so navigation waits on the ad
                // manager calling it. The extra carries the current address id, which may still be
                // null.
                startActivity(new Intent(mContext, UvIndexDetailActivity.class).putExtra("UV_ADDRESS_ID", addressIdCurrent));
            }

            @Override
            public void onAdOpened() {
            }

            // Asks the ad manager to load the next home popup.
            @Override
            public void onReloadPopupAds() {
                ((MainActivity) mContext).getAdManager().reloadPopupHome();
            }
        });
    }

    /**
     * Phương thức xử lý khi card AllergyCard được nhấn.
     *
     * @param view View được nhấn.
     */
    private void handleAllergyCardClick(View view) {
        // The allergy detail screen opens directly, without a popup ad.
        startActivity(new Intent(mContext, AlleryOutlookDetailActivity.class).putExtra("ALLERGY_ADDRESS_ID", addressIdCurrent));
    }

    /**
     * Phương thức xử lý khi card AirQualityCard được nhấn.
     *
     * @param view View được nhấn.
     */
    private void handleAirQualityCardClick(View view) {
        ((MainActivity) mContext).getAdManager().showPopupHome(new OnAdsPopupListener() {
            @Override
            public void onAdsClose() {
                // As with the UV card, this screen starts only after the popup reports it has
                // closed.
                startActivity(new Intent(mContext, AirQualityDetailActivity.class).putExtra("AIR_QUALITY_ADDRESS_ID", addressIdCurrent));
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onReloadPopupAds() {
                ((MainActivity) mContext).getAdManager().reloadPopupHome();
            }
        });
    }

    /**
     * Phương thức xử lý khi card hurricaneRadar được nhấn.
     *
     * @param view View được nhấn.
     */
    private void handleHurricaneRadarClick(View view) {
        // Opens the radar screen without a popup ad and tags the intent with a RADAR_TYPE extra.
        startActivity(new Intent(mContext, RadarActivity.class).putExtra("RADAR_TYPE", "Hurricane"));
    }

    /**
     * Phương thức xử lý khi card 7 ngày được nhấn.
     *
     * @param view View được nhấn.
     */
    private void handleDailyCardClick(View view) {
        // The new fragment's tag is read before any transaction adds it, so null is what gets
        // passed to loadFragment.
        Fragment dailyForecastFragment = DailyForecastFragment.newInstance();
        ((MainActivity) mContext).loadFragment(false, dailyForecastFragment, dailyForecastFragment.getTag());
        // onClickItemHourly is assigned in onAttach, so this call needs the fragment to still be
        // attached. false marks a daily screen.
        onClickItemHourly.clickItemHourly(false);
    }

    /**
     * Phương thức xử lý khi card 24h được nhấn.
     *
     * @param view View được nhấn.
     */
    private void handleHourlyCardClick(View view) {
        Fragment hourlyForecastFragment = HourlyForecastFragment.newInstance();
        ((MainActivity) mContext).loadFragment(false, hourlyForecastFragment, hourlyForecastFragment.getTag());
        // true marks an hourly screen, the same value onItemHourlyClick sends.
        onClickItemHourly.clickItemHourly(true);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement ClickListenerMain,
        // before any view is built.
        if (context instanceof ClickListenerMain) {
            onClickItemHourly = (ClickListenerMain) context;
        } else {
            throw new RuntimeException(context + "must implement SomeListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view tree. The air-quality callback, its posted
        // runnable and the UV pointer runnable check for null and stop after this.
        if (mBinding != null) {
            mBinding = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer points at the activity.
        onClickItemHourly = null;
    }

    @Override
    public void onItemHourlyClick(DataHour dataHour, int position) {
        Bundle bundle = new Bundle();
        // The tapped row's position is passed to HourlyForecastFragment under the key
        // hourly_position. The host is then told an hourly screen was opened.
        bundle.putInt("hourly_position", position);
        Fragment hourlyForecastFragment = HourlyForecastFragment.newInstance();

        // Đặt Bundle vào Fragment mới
        hourlyForecastFragment.setArguments(bundle);
        ((MainActivity) mContext).loadFragment(false, hourlyForecastFragment, hourlyForecastFragment.getTag());
        onClickItemHourly.clickItemHourly(true);
    }

    @Override
    public void onItemDailyClick(DataDay dataDay, int position) {

    }
}
