/*
 * Starts MainActivity with Cairo as the current address and waits until Home's 24-hour list has
 * more than five rows, then checks the Hourly tab against the server's hourly forecast. One test
 * reads the temperature in the default °C, and one switches to °F and reads the dew point. The
 * last taps the sixth hour on Home and checks that the Hourly tab opens scrolled to it.
 */
package com.live.forecast.dailyweather.ui.hourly;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.task.DataUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.main.MainActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HourlyForecastFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private MainActivity main;

    /** Cairo saved as the current address and Home showing its weather. */
    @Before
    public void openHome() {
        WeatherServer.clock = () -> 1718942400000L;
        standIn.saveAddress("cairo", "Cairo, Egypt", 30.0444, 31.2357, 2, true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // More than five rows are needed because the last test taps child 5.
        StandIn.awaitTrue(() -> ((RecyclerView) main.findViewById(R.id.rec_next_24hours_home)).getChildCount() > 5);
    }

    @After
    public void resetClock() {
        WeatherServer.clock = System::currentTimeMillis;
    }

    @Test
    public void hourlyTabShowsTheServersTemperatureOfEachHour() throws Exception {
        // The hourly endpoint returns Fahrenheit. Index 0 is the first hour, matching child 0 of
        // the tab's list.
        double fahrenheit = new JSONArray(ApiUtils.get("weather/hourly?key=30.0444,31.2357")).getJSONObject(0)
                .getJSONObject("Temperature").getDouble("Value");

        main.findViewById(R.id.navigation_hourly).performClick();
        // The tab's list exists only after the navigation tap, so the test waits for it.
        RecyclerView hours = StandIn.await(() -> main.findViewById(R.id.recyclerView_item_24hours));
        StandIn.awaitTrue(() -> hours.getChildCount() > 0);

        // For example, 95 °F gives (95 − 32) × 5 / 9 = 35, shown as "35 °C".
        assertEquals(Math.round((fahrenheit - 32) * 5 / 9) + " °C",
                ((TextView) hours.getChildAt(0).findViewById(R.id.txt_index_temperature)).getText().toString());
    }

    @Test
    public void inFahrenheitEachHourShowsTheServersDewPoint() throws Exception {
        double fahrenheit = new JSONArray(ApiUtils.get("weather/hourly?key=30.0444,31.2357")).getJSONObject(0)
                .getJSONObject("DewPoint").getDouble("Value");
        // The unit is changed before the tab opens, so the new fragment reads °F when it binds. In
        // °F the server value is only rounded, not converted.
        DataUtils.changeTemperature(main, "°F");

        main.findViewById(R.id.navigation_hourly).performClick();
        RecyclerView hours = StandIn.await(() -> main.findViewById(R.id.recyclerView_item_24hours));
        StandIn.awaitTrue(() -> hours.getChildCount() > 0);

        assertEquals(Math.round(fahrenheit) + " °F",
                ((TextView) hours.getChildAt(0).findViewById(R.id.txt_index_dew_point)).getText().toString());
    }

    @Test
    public void tappingAnHourOnHomeOpensTheHourlyTabAtThatHour() {
        ((RecyclerView) main.findViewById(R.id.rec_next_24hours_home)).getChildAt(5).performClick();
        RecyclerView hours = StandIn.await(() -> main.findViewById(R.id.recyclerView_item_24hours));
        StandIn.awaitTrue(() -> hours.getChildCount() > 0);

        assertEquals(R.id.navigation_hourly, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        // Tapping the sixth Home hour must both select the Hourly item in the bottom navigation
        // and leave position 5 as the first visible row.
        assertEquals(5, ((LinearLayoutManager) hours.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
