/*
 * Opens the air-quality detail screen for saved Cairo with the server clock fixed. It then
 * compares the pollutant list and bar chart with the hourly AQI forecast fetched from the same
 * server through ApiUtils. The forecast is read only after the screen has loaded, so both sides
 * see the same clock. assertChartShows is shared by the tests: one checks the default chart, the
 * other taps the second pollutant card and checks that the chart follows it.
 */
package com.live.forecast.dailyweather.ui.airquality;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.task.ApiUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;

import org.json.JSONArray;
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
public class AirQualityDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private AirQualityDetailActivity activity;
    private RecyclerView pollutants;
    private JSONArray forecast;

    /** The screen opened for saved Cairo as the Home card opens it, and the server's hourly AQI forecast. */
    @Before
    public void openScreen() throws Exception {
        // A fixed clock keeps the server's answers the same for the screen's request and the
        // test's own request. resetClock puts the real clock back because the field is static and
        // shared by every test.
        WeatherServer.clock = () -> 1718942400000L;
        standIn.saveAddress("cairo", "Cairo, Egypt", 30.0444, 31.2357, 0, false);
        activity = Robolectric.buildActivity(AirQualityDetailActivity.class, new Intent(standIn.context, AirQualityDetailActivity.class)
                .putExtra("AIR_QUALITY_ADDRESS_ID", "cairo")).setup().get();
        pollutants = activity.findViewById(R.id.rec_air_quality);
        // Waiting for more than one row makes sure the second card exists for the tap in
        // tappingAPollutantChartsItsHours.
        StandIn.awaitTrue(() -> pollutants.getChildCount() > 1);
        forecast = new JSONObject(ApiUtils.get("aqi/forecast?key=30.0444,31.2357")).getJSONArray("data");
    }

    @After
    public void resetClock() {
        WeatherServer.clock = System::currentTimeMillis;
    }

    @Test
    public void screenListsTheServersPollutantsAndChartsNitrogenDioxide() throws Exception {
        JSONArray now = forecast.getJSONObject(0).getJSONArray("pollutants");
        // The adapter must have one row per pollutant in the first forecast hour. The first row's
        // index text must equal that pollutant's integer index.
        assertEquals(now.length(), pollutants.getAdapter().getItemCount());
        View first = pollutants.getChildAt(0);
        assertEquals("PM2.5", ((TextView) first.findViewById(R.id.txt_type)).getText().toString());
        assertEquals(String.valueOf(now.getJSONObject(0).getInt("plumeLabsIndex")),
                ((TextView) first.findViewById(R.id.txt_Pollutants_Index)).getText().toString());

        assertChartShows("Nitrogen Dioxide");
    }

    @Test
    public void tappingAPollutantChartsItsHours() throws Exception {
        // The second card is expected to be Particulate Matter 10, so tapping it must switch the
        // chart from nitrogen dioxide to that pollutant.
        pollutants.getChildAt(1).findViewById(R.id.card_type_air_quality).performClick();

        assertChartShows("Particulate Matter 10");
    }

    /** The chart holds the pollutant's index for each of the next 24 hours. */
    private void assertChartShows(String pollutant) throws Exception {
        BarDataSet bars = ((BarChart) activity.findViewById(R.id.chart_air_quality)).getData().getDataSetByIndex(0);
        assertEquals(24, bars.getEntryCount());
        for (int hour = 0; hour < 24; hour++) {
            JSONArray all = forecast.getJSONObject(hour).getJSONArray("pollutants");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("name").equals(pollutant)) {
                    // Chart entries hold floats, so the server's double is compared within 1e-3.
                    // An hour that lacks the pollutant checks nothing for that bar.
                    assertEquals(all.getJSONObject(i).getDouble("plumeLabsIndex"), bars.getEntryForIndex(hour).getY(), 1e-3);
                }
            }
        }
    }
}
