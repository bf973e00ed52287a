/*
 * Checks the generated view binding and resources the app relies on, and that TimeSettings keeps
 * reminder times in storage that outlives a single instance.
 */
package com.live.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.live.forecast.dailyweather.databinding.ItemLanDialogBinding;
import com.live.forecast.dailyweather.notifications.helper.TimeSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void givenBindingInflatesItsLayoutThroughThePinnedIds() {
        ItemLanDialogBinding binding = ItemLanDialogBinding.inflate(LayoutInflater.from(context));
        // The layout's root is itself the llItemCountry view, so the binding adds no extra
        // wrapper.
        assertSame(binding.getRoot(), binding.llItemCountry);
        assertSame(binding.rbCheckCountry, binding.getRoot().findViewById(R.id.rb_check_country));
        // The id value is fixed in the assertion, so a regenerated resource that moves this id
        // fails here.
        assertEquals(2131363071, binding.tvItemCountry.getId());
        assertEquals("Daily Weather", context.getString(R.string.app_name));
    }

    @Test
    public void reminderTimesSurviveANewInstance() {
        TimeSettings settings = new TimeSettings(context);
        // The morning time on a fresh install, before anything has been set.
        assertEquals("06:00", settings.getTimeFsiMorning());
        settings.setTimeFsiAfternoon("19:30");
        // Read through a new instance, which shows the value is persisted rather than kept in the
        // first object.
        assertEquals("19:30", new TimeSettings(context).getTimeFsiAfternoon());
    }
}
