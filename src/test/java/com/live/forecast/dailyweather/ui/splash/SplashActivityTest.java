package com.live.forecast.dailyweather.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.preview.PreviewLocationActivity;
import com.live.forecast.dailyweather.utils.SharePresManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Launches the splash from the launcher and runs its countdown; returns the screen it opened. */
    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        for (int second = 0; second < 10; second++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensThePreviewScreenWhenTheCountdownEnds() {
        Intent next = launch();
        assertEquals(PreviewLocationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningUserEndsOnMainShowingTheSavedAddress() throws Exception {
        SharePresManager.setFirstOpenApp(false);
        AddressBean address = WeatherUtils.toList(ApiUtils.get("locations/search?q=Lisbon"), AddressBean.class).get(0);
        AtomicReference<WeatherBean> weather = new AtomicReference<>();
        AmoEngine.getInstance().getWeatherDataWithAddress(address, new WeatherTaskCallback() {
            public void showProgress() {
            }

            public void hideProgress() {
            }

            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                weather.set(weatherBean);
            }

            public void onWeatherDataFail(String msg) {
            }
        });
        StandIn.await(weather::get);
        AddressHelper.saveNewAddress(standIn.context, address);
        AddressHelper.saveCurrentAddress(standIn.context, address);

        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView name = main.findViewById(R.id.txt_location);
        StandIn.awaitTrue(() -> name.getText().length() > 0);
        assertEquals(address.addressName, name.getText().toString());
    }
}
