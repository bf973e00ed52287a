package com.live.forecast.dailyweather.ui.hourly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.core.model.weather.CurrentBean;
import com.example.weather_sdk.core.model.weather.DataHour;
import com.example.weather_sdk.core.model.weather.HourlyBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.main.MainViewModel;
import com.live.forecast.dailyweather.utils.SharePresManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HourlyForecastFragmentTest {

    @Test
    public void hourlyTabListsTheHoursOfTheSharedWeather() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        SharePresManager.setFirstOpenApp(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();

        main.clickItemHourly(true);
        shadowOf(Looper.getMainLooper()).idle();
        WeatherBean weather = new WeatherBean();
        weather.currentBean = new CurrentBean();
        weather.hourlyBean = new HourlyBean();
        for (int hour = 0; hour < 24; hour++) {
            DataHour dataHour = new DataHour();
            dataHour.time = 1700000000L + hour * 3600L;
            weather.hourlyBean.dataHours.add(dataHour);
        }
        new ViewModelProvider(main).get(MainViewModel.class).setWeatherBeanLiveData(weather);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = main.findViewById(R.id.recyclerView_item_24hours);
        assertEquals(24, list.getAdapter().getItemCount());
    }
}
