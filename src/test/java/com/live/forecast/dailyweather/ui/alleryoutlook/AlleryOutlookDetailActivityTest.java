/*
 * Opens the allergy outlook screen for saved Cairo with a fixed server clock and checks that its
 * category chips and weekly bar chart match the server's levels. serverLevels reads the same data
 * the screen shows, from two endpoints: the dust category comes from the outlook endpoint and the
 * pollen categories from the daily forecast's AirAndPollen lists. chartLevels reads the bars back
 * as whole levels, so each test compares two arrays of seven numbers.
 */
package com.live.forecast.dailyweather.ui.alleryoutlook;

import static org.junit.Assert.assertArrayEquals;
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
public class AlleryOutlookDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private AlleryOutlookDetailActivity activity;
    private RecyclerView chips;

    /** The screen opened for saved Cairo as the Home card opens it. */
    @Before
    public void openScreen() {
        WeatherServer.clock = () -> 1718942400000L;
        standIn.saveAddress("cairo", "Cairo, Egypt", 30.0444, 31.2357, 0, false);
        activity = Robolectric.buildActivity(AlleryOutlookDetailActivity.class, new Intent(standIn.context, AlleryOutlookDetailActivity.class)
                .putExtra("ALLERGY_ADDRESS_ID", "cairo")).setup().get();
        chips = activity.findViewById(R.id.rec_allergy_style);
        // More than three chips must be laid out before the tests read or tap them. The Tree chip
        // is found by name among the laid-out children.
        StandIn.awaitTrue(() -> chips.getChildCount() > 3);
    }

    @After
    public void resetClock() {
        WeatherServer.clock = System::currentTimeMillis;
    }

    @Test
    public void screenOpensOnTheCategoryHighestTodayWithItsWeek() throws Exception {
        // Five categories are expected: four pollen types and dust.
        assertEquals(5, chips.getAdapter().getItemCount());
        String first = chipName(0);
        int highestToday = 0;
        for (String category : new String[]{"Grass", "Mold", "Ragweed", "Tree", "Dust & Dander Forecast"}) {
            // Takes the maximum day-0 level over all categories. For example, levels 2, 4, 1, 3, 2
            // give 4, and the first chip must be a category at that level. A tie passes whichever
            // tied chip comes first.
            highestToday = Math.max(highestToday, serverLevels(category)[0]);
        }

        assertEquals(highestToday, serverLevels(first)[0]);
        assertArrayEquals(serverLevels(first), chartLevels());
    }

    @Test
    public void tappingACategoryChartsItsWeekAndShowsItsAdvice() throws Exception {
        String tree = "Tree";
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (chipName(i).equals(tree)) {
                // Only the card of the matching chip is clicked. If no chip named Tree were laid
                // out, the chart check below would fail against the default category.
                chips.getChildAt(i).findViewById(R.id.card_pollen_type).performClick();
            }
        }

        assertArrayEquals(serverLevels(tree), chartLevels());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_advise_pollen_tree).getVisibility());
        // Tapping Tree must show the tree advice and hide the grass advice.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_advise_pollen_grass).getVisibility());
    }

    private String chipName(int i) {
        return ((TextView) chips.getChildAt(i).findViewById(R.id.txt_pollen_type)).getText().toString();
    }

    private int[] chartLevels() {
        BarDataSet bars = ((BarChart) activity.findViewById(R.id.chart_allergy)).getData().getDataSetByIndex(0);
        int[] levels = new int[bars.getEntryCount()];
        for (int day = 0; day < levels.length; day++) {
            // Levels are whole numbers, so the bar height is cast to int.
            levels[day] = (int) bars.getEntryForIndex(day).getY();
        }
        return levels;
    }

    /** The category's level (1-5) for the first 7 days, as the server gives it. */
    private int[] serverLevels(String category) throws Exception {
        // Names beginning with "Dust" are read from the outlook endpoint. It returns a bare array
        // of day objects, each carrying its own Name and CategoryValue.
        boolean dust = category.startsWith("Dust");
        String json = ApiUtils.get(dust ? "weather/outlook?key=30.0444,31.2357" : "weather/daily?key=30.0444,31.2357");
        JSONArray days = dust ? new JSONArray(json) : new JSONObject(json).getJSONArray("DailyForecasts");
        int[] levels = new int[7];
        for (int day = 0; day < 7; day++) {
            // Wrapping a dust day in a one-element array lets one loop handle both JSON shapes. A
            // day with no matching name keeps level 0.
            JSONArray values = dust ? new JSONArray().put(days.getJSONObject(day)) : days.getJSONObject(day).getJSONArray("AirAndPollen");
            for (int i = 0; i < values.length(); i++) {
                if (values.getJSONObject(i).getString("Name").equals(category)) {
                    levels[day] = values.getJSONObject(i).getInt("CategoryValue");
                }
            }
        }
        return levels;
    }
}
