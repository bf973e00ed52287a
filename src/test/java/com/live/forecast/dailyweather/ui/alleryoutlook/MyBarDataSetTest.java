/*
 * Checks how MyBarDataSet picks bar colours from a five-colour scale. Whole levels 1 to 4 take the
 * colour at that position, while a height outside them, such as 0 or the fraction 2.5, falls
 * through to the fifth colour.
 */
package com.live.forecast.dailyweather.ui.alleryoutlook;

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
public class MyBarDataSetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void levelsOneToFourTakeTheirColourAndAnyOtherHeightTheFifth() {
        int[] colors = {R.color.color_scale01, R.color.color_scale02, R.color.color_scale03,
                R.color.color_scale04, R.color.color_scale05};
        MyBarDataSet set = new MyBarDataSet(Arrays.asList(new BarEntry(0, 4), new BarEntry(1, 1),
                new BarEntry(2, 0), new BarEntry(3, 2.5f)), "");
        // Colours are passed as resource ids with a context, so the expected ints are resolved
        // with getColor.
        set.setColors(colors, context);

        assertEquals(context.getColor(R.color.color_scale04), set.getColor(0));
        assertEquals(context.getColor(R.color.color_scale01), set.getColor(1));
        assertEquals(context.getColor(R.color.color_scale05), set.getColor(2));
        assertEquals(context.getColor(R.color.color_scale05), set.getColor(3));
    }
}
