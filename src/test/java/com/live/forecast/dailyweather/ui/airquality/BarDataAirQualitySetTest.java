/*
 * Builds six bars whose heights fall in successive AQI bands and checks that BarDataAirQualitySet
 * gives each bar the colour of its band from the six-colour scale. Values are paired with colours
 * by index: 300 must still take the fifth colour and 301 the sixth, which fixes the upper edge of
 * that band.
 */
package com.live.forecast.dailyweather.ui.airquality;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.github.mikephil.charting.data.BarEntry;
import com.live.forecast.dailyweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BarDataAirQualitySetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachBarTakesTheColourOfItsIndexBand() {
        int[] colors = {R.color.color_scale01, R.color.color_scale02, R.color.color_scale03,
                R.color.color_scale04, R.color.color_scale05, R.color.color_scale06};
        float[] values = {50, 100, 120, 200, 300, 301};
        BarEntry[] entries = new BarEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new BarEntry(i, values[i]);
        }
        BarDataAirQualitySet set = new BarDataAirQualitySet(Arrays.asList(entries), "Air Quality");
        // setColors takes resource ids plus a context, so the expected values are resolved with
        // context.getColor before comparing.
        set.setColors(colors, context);

        for (int i = 0; i < values.length; i++) {
            assertEquals("value " + values[i], context.getColor(colors[i]), set.getColor(i));
        }
    }
}
