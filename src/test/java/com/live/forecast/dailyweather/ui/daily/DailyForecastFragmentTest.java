/*
 * Reaches the Daily tab the way a user does: it saves Cairo as current, starts MainActivity, waits
 * for Home's seven-day list and taps the Daily navigation item. The tests then compare the second
 * day's high and low with the server's daily forecast converted to Celsius. They also check that
 * only the first day's detail panel is open at start and that a day's panel toggles on each tap.
 */
package com.live.forecast.dailyweather.ui.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.task.ApiUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.main.MainActivity;

import org.json.JSONObject;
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
public class DailyForecastFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private RecyclerView days;

    /** Cairo saved as the current address, Home loaded, then the Daily tab tapped. */
    @Before
    public void openDailyTab() {
        WeatherServer.clock = () -> 1718942400000L;
        standIn.saveAddress("cairo", "Cairo, Egypt", 30.0444, 31.2357, 2, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is tapped only once Home has drawn its seven-day list, so the switch happens
        // after the first load.
        StandIn.awaitTrue(() -> ((RecyclerView) main.findViewById(R.id.rec_next_7days_home)).getChildCount() > 0);
        main.findViewById(R.id.navigation_daily).performClick();
        // The Daily fragment's list exists only after the tab switch, so the test waits for the
        // view rather than looking it up once.
        days = StandIn.await(() -> main.findViewById(R.id.rec_weather_daily));
        StandIn.awaitTrue(() -> days.getChildCount() > 1);
    }

    @After
    public void resetClock() {
        WeatherServer.clock = System::currentTimeMillis;
    }

    @Test
    public void dailyTabShowsTheServersHighAndLowOfEachDay() throws Exception {
        JSONObject temperature = new JSONObject(ApiUtils.get("weather/daily?key=30.0444,31.2357"))
                .getJSONArray("DailyForecasts").getJSONObject(1).getJSONObject("Temperature");
        View secondDay = days.getChildAt(1);

        assertEquals(celsius(temperature.getJSONObject("Maximum").getDouble("Value")) + " °C",
                ((TextView) secondDay.findViewById(R.id.txt_temperature_high)).getText().toString());
        assertEquals(celsius(temperature.getJSONObject("Minimum").getDouble("Value")) + " °C",
                ((TextView) secondDay.findViewById(R.id.txt_temperature_low)).getText().toString());
    }

    @Test
    public void tappingADayOpensItsDetailsAndTappingAgainClosesThem() {
        assertEquals(View.VISIBLE, days.getChildAt(0).findViewById(R.id.layout_detail).getVisibility());
        assertEquals(View.GONE, days.getChildAt(1).findViewById(R.id.layout_detail).getVisibility());

        days.getChildAt(1).performClick();
        // The toggle is checked by waiting for the visibility rather than reading it at once, so
        // any rebind has finished first.
        StandIn.awaitTrue(() -> days.getChildAt(1).findViewById(R.id.layout_detail).getVisibility() == View.VISIBLE);
        days.getChildAt(1).performClick();
        StandIn.awaitTrue(() -> days.getChildAt(1).findViewById(R.id.layout_detail).getVisibility() == View.GONE);
    }

    private static long celsius(double fahrenheit) {
        // Rounds to the nearest degree. For example, 100.4 °F gives 68.4 × 5 / 9 = 38.0, so 38.
        return Math.round((fahrenheit - 32) * 5 / 9);
    }
}
