/*
 * Checks that UvIndexDetailActivity charts 24 hourly UV values for a saved address. The
 * WeatherServer clock is pinned so the hours are repeatable, and each chart point is compared with
 * the UVIndex that the same server returns, after the screen's adjustment.
 */
package com.live.forecast.dailyweather.ui.uvindex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.example.weather_sdk.avn.task.ApiUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class UvIndexDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void resetClock() {
        // Puts the server back on wall-clock time so other tests are not pinned to this instant.
        WeatherServer.clock = System::currentTimeMillis;
    }

    /** Cairo at midsummer: the day climbs from 0 to 12, so both sides of the raise are seen. */
    @Test
    public void screenChartsTheServersUvOfTheNext24HoursRaisedByAHalfBelow11() throws Exception {
        // A fixed instant makes the server return the same day of hours on every run.
        WeatherServer.clock = () -> 1718942400000L;
        standIn.saveAddress("cairo", "Cairo, Egypt", 30.0444, 31.2357, 2, true);

        UvIndexDetailActivity activity = Robolectric.buildActivity(UvIndexDetailActivity.class,
                new Intent(standIn.context, UvIndexDetailActivity.class).putExtra("UV_ADDRESS_ID", "cairo")).setup().get();
        LineChart chart = activity.findViewById(R.id.chart_Uv_index);
        StandIn.awaitTrue(() -> chart.getVisibility() == View.VISIBLE);

        // Fetches the hourly data the screen charted, to derive the expected points.
        JSONArray hours = new JSONArray(ApiUtils.get("weather/hourly?key=30.0444,31.2357"));
        LineDataSet line = chart.getData().getDataSetByIndex(0);
        assertEquals(24, line.getEntryCount());
        for (int hour = 0; hour < 24; hour++) {
            int uv = hours.getJSONObject(hour).getInt("UVIndex");
            // Worked values: a UV of 5 gives 5.5, 11 and 12 are kept, and 13 gives 11.5. The delta
            // of 1e-3 absorbs float rounding.
            assertEquals(uv < 11 ? uv + 0.5f : uv > 12 ? 11.5f : uv, line.getEntryForIndex(hour).getY(), 1e-3);
        }
    }
}
