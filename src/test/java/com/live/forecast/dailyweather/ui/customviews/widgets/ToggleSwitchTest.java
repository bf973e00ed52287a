/*
 * Builds a two-label ToggleSwitch in code, selects the first label, taps the second and checks
 * both the listener callback and the text colours of the two buttons. The buttons are the children
 * of the switch's first child, and each holds a text_view.
 */
package com.live.forecast.dailyweather.ui.customviews.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.forecast.dailyweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ToggleSwitchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tappingAButtonChecksItUnchecksTheOtherAndTellsTheListener() {
        ToggleSwitch toggleSwitch = new ToggleSwitch(context, null);
        // Slot 0 takes the reported position and slot 1 the checked flag as 1 or 0. Slot 0 starts
        // at -1 so that a tap which reports nothing cannot match the expected array.
        int[] reported = {-1, 0};
        toggleSwitch.setOnToggleSwitchChangeListener((position, isChecked) -> {
            reported[0] = position;
            reported[1] = isChecked ? 1 : 0;
        });
        toggleSwitch.setLabels(new ArrayList<>(Arrays.asList("°F", "°C")));
        toggleSwitch.setCheckedTogglePosition(0);

        ViewGroup container = (ViewGroup) toggleSwitch.getChildAt(0);
        assertEquals(2, container.getChildCount());
        TextView fahrenheit = container.getChildAt(0).findViewById(R.id.text_view);
        TextView celsius = container.getChildAt(1).findViewById(R.id.text_view);
        assertEquals("°C", celsius.getText().toString());

        container.getChildAt(1).performClick();

        // The click must report position 1 as checked. The checked label turns white and the other
        // takes color_neutral04.
        assertArrayEquals(new int[]{1, 1}, reported);
        assertEquals(context.getColor(R.color.white), celsius.getCurrentTextColor());
        assertEquals(context.getColor(R.color.color_neutral04), fahrenheit.getCurrentTextColor());
    }
}
