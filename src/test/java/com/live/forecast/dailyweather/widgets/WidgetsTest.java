/*
 * Robolectric tests of the home-screen widgets. Helpers load London's weather through AmoEngine
 * and save it as the current address, place a widget of a given provider through
 * ShadowAppWidgetManager, read its texts and tap its views to see which activity starts. The info
 * and daily widgets are checked against the loaded weather, and the daily list's factory is
 * checked to reread stored weather. Two tests seed a stale, impossible temperature and wait for a
 * refresh, started by the widget button or by opening MainActivity, to redraw with fetched data.
 * Widgets placed with no current address must open search.
 */
package com.live.forecast.dailyweather.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.search.SearchLocationActivity;
import com.live.forecast.dailyweather.widgets.helper.WidgetDailyService;
import com.live.forecast.dailyweather.widgets.helper.WidgetWork;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Fields initialise in textual order, so standIn already exists when its context is read here.
     */
    private final Context context = standIn.context;
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
    /**
     * One bean is shared by the helpers. loadCurrentAddress fills it in, and address.id is read
     * only after that call.
     */
    private final AddressBean address = new AddressBean();

    /** Loads London from the stand-in as the current address; the load caches its weather. */
    private WeatherBean loadCurrentAddress() {
        address.addressName = "London, United Kingdom";
        address.locationKey = "51.5074,-0.1278";
        address.latitude = 51.5074;
        address.longitude = -0.1278;
        address.timeZone = "GMT+0";
        AtomicReference<WeatherBean> loaded = new AtomicReference<>();
        AmoEngine.getInstance().getWeatherDataWithAddress(address, new WeatherTaskCallback() {
            public void showProgress() {
            }

            public void hideProgress() {
            }

            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                loaded.set(weatherBean);
            }

            public void onWeatherDataFail(String msg) {
            }
        });
        // Saving it as the current address is what the widget providers read when they draw.
        AddressHelper.saveCurrentAddress(context, address);
        // Returns the loaded weather, which gives the tests their expected values.
        return StandIn.await(loaded::get);
    }

    /** Places a widget of the provider; the provider's delayed pushes are let run. */
    private View place(Class<? extends BaseAppWidget> provider, int layoutId) {
        int id = widgets.createWidget(provider, layoutId);
        // Advancing the main looper by 300 ms runs messages posted with delays up to that.
        // Anything posted later would not be drawn yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // getViewFor gives the view built from the last RemoteViews pushed for this widget id.
        return widgets.getViewFor(id);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private Intent tap(View view) {
        // performClick fires whatever PendingIntent the provider set on the view. Idling then
        // delivers it, and the application's shadow records the activity it started.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void singleInfoWidgetsDrawTheCachedWeatherAndOpenMain() {
        WeatherBean weather = loadCurrentAddress();
        // The two arrays run in parallel: the provider at index i is placed with the layout at
        // index i.
        Class<?>[] providers = {Widget_Info_SS_2x2.class, Widget_Info_SS_2x3_a.class, Widget_Info_SS_2x3_b.class, Widget_Info_SS_4x2.class};
        int[] layouts = {R.layout.widget_info_ss_2x2, R.layout.widget_info_ss_2x3_a, R.layout.widget_info_ss_2x3_b, R.layout.widget_info_ss_4x2};
        for (int i = 0; i < providers.length; i++) {
            View widget = place((Class<? extends BaseAppWidget>) providers[i], layouts[i]);
            assertEquals(address.addressName, text(widget, R.id.tv_address_name_widget));
            // Expected text is the rounded temperature plus a degree sign, so 17.6 becomes "18°".
            assertEquals(Math.round(weather.currentBean.temperature) + "°", text(widget, R.id.tv_temperature_widget));
            assertEquals(MainActivity.class.getName(), tap(widget.findViewById(R.id.view_widget)).getComponent().getClassName());
        }
    }

    @Test
    public void dailyWidgetDrawsTheCachedWeatherAndFiveDays() {
        WeatherBean weather = loadCurrentAddress();
        // Robolectric reapplies an update without the widget's host view, where setRemoteAdapter is refused;
        // a widget view built anew per update has it.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        View widget = place(Widget_Provider_Daily_4x2.class, R.layout.widget_provider_daily_4x2);
        assertEquals(address.addressName, text(widget, R.id.tv_address_name_widget));
        assertEquals(Math.round(weather.currentBean.temperature) + "°", text(widget, R.id.tv_temperature_widget));
        GridView days = widget.findViewById(R.id.list_daily_widget);
        // The daily grid's adapter must offer exactly five days.
        assertEquals(5, days.getAdapter().getCount());
        DataDay fifth = weather.dailyBean.dataDays.get(4);
        // For the fifth day, a minimum of 9.4 and a maximum of 15.5 give "9/16°".
        assertEquals(Math.round(fifth.temperatureMin) + "/" + Math.round(fifth.temperatureMax) + "°",
                text(days.getAdapter().getView(4, null, days), R.id.txt_daily_min_max_temp));
        assertEquals(MainActivity.class.getName(), tap(widget).getComponent().getClassName());
    }

    @Test
    public void dailyRowsFollowTheStoredWeatherWhenTheListIsToldItChanged() {
        WeatherBean weather = loadCurrentAddress();
        // Builds the service and asks it for the factory behind the daily list, as the widget host
        // would.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(WidgetDailyService.class)
                .onGetViewFactory(new Intent(context, WidgetDailyService.class));
        // onCreate runs before any data calls, matching the order the host uses.
        factory.onCreate();
        weather.dailyBean.dataDays.get(0).temperatureMin = -31;
        weather.dailyBean.dataDays.get(0).temperatureMax = -22;
        // Overwrites the stored weather under the address id without telling the factory yet.
        DataUtils.saveWeatherEntity(context, address.id, weather);
        // Only after onDataSetChanged does getViewAt show the new values. The assertion proves the
        // factory rereads storage there.
        factory.onDataSetChanged();
        // apply inflates the row's RemoteViews with no parent, so its text can be read.
        assertEquals("-31/-22°", text(factory.getViewAt(0).apply(context, null), R.id.txt_daily_min_max_temp));
    }

    /**
     * A 2x2 widget over a cached value no fetch gives, from a load an hour ago (older than the app's half-hour
     * cache, so the next load fetches).
     */
    private View placeOverStaleWeather() {
        WeatherBean weather = loadCurrentAddress();
        weather.currentBean.temperature = -55;
        weather.updatedTime -= 3600000;
        DataUtils.saveWeatherEntity(context, address.id, weather);
        // Robolectric hands an explicit broadcast also to every receiver whose filter matches it, where Android
        // hands it to the named provider only: keep just the provider of the placed widget.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Receivers other than the 2x2 provider are unregistered.
            if (!(wrapper.getBroadcastReceiver() instanceof Widget_Info_SS_2x2)) {
                context.unregisterReceiver(wrapper.getBroadcastReceiver());
            }
        }
        View widget = place(Widget_Info_SS_2x2.class, R.layout.widget_info_ss_2x2);
        // Confirms that the widget first drew the cached value, so any later change must come from
        // a fetch.
        assertEquals("-55°", text(widget, R.id.tv_temperature_widget));
        return widget;
    }

    /** Waits for the widget to show the temperature of the weather stored by the fetch. */
    private void awaitRedrawWithFetchedWeather(View widget) {
        // The widget is redrawn asynchronously, so the test waits until the seeded temperature is
        // gone.
        StandIn.awaitTrue(() -> !text(widget, R.id.tv_temperature_widget).equals("-55°"));
        // Reads the weather the fetch stored, to check that the widget shows exactly that value.
        WeatherBean fetched = AmoEngine.getInstance().getWeatherWithAddressId(context, address.id);
        assertEquals(Math.round(fetched.currentBean.temperature) + "°", text(widget, R.id.tv_temperature_widget));
    }

    @Test
    public void refreshRunsWidgetWorkAndRedrawsTheWidget() throws Exception {
        View widget = placeOverStaleWeather();
        // Taps the widget's refresh icon and idles so the resulting work is enqueued.
        widget.findViewById(R.id.iv_update_data_widget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WorkInfo work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("WIDGET_UPDATED").get().get(0);
        // WorkManager tags every request with its worker's class name, so this proves the unique
        // work runs WidgetWork.
        assertTrue(work.getTags().contains(WidgetWork.class.getName()));
        awaitRedrawWithFetchedWeather(widget);
        // After the redraw, the refresh icon must be back and the progress bar hidden.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.iv_update_data_widget).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.progress_bar_widget).getVisibility());
    }

    @Test
    public void mainOpenedFromTheWidgetRedrawsItAfterItsLoad() {
        View widget = placeOverStaleWeather();
        // Starts MainActivity from the intent the widget's tap fired, so its load is the one that
        // triggers the widget redraw.
        Robolectric.buildActivity(MainActivity.class, tap(widget.findViewById(R.id.view_widget))).setup();
        awaitRedrawWithFetchedWeather(widget);
    }

    @Test
    public void emptyWidgetsUpdatedTogetherEachOpenSearch() {
        // Both widgets are created in one call, so the provider updates two ids at once. The loop
        // taps each one, so a view set up for only one of the ids fails.
        int[] ids = widgets.createWidgets(Widget_Info_SS_4x2.class, R.layout.widget_info_ss_4x2, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (int id : ids) {
            assertEquals(SearchLocationActivity.class.getName(), tap(widgets.getViewFor(id)).getComponent().getClassName());
        }
    }

    @Test
    public void emptyWidgetOpensSearch() {
        // loadCurrentAddress is not called, so no current address is saved, and the empty widget's
        // tap must open search.
        View widget = place(Widget_Info_SS_4x2.class, R.layout.widget_info_ss_4x2);
        assertEquals(SearchLocationActivity.class.getName(), tap(widget).getComponent().getClassName());
    }
}
