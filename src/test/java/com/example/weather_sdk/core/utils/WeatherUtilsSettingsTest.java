/*
 * Checks that WeatherUtils formats temperature, wind, pressure and precipitation in the units
 * stored through DataUtils, and that a moon age leads to the right phase text and icon. Each test
 * writes settings through DataUtils and reads them back with getAppSettings, so the formatters see
 * the saved values. Robolectric gives every test a fresh application, so the fresh-install test
 * sees no changes made by other tests.
 */
package com.example.weather_sdk.core.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.communication.fields.MoonPhase;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherUtilsSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void freshInstallShowsTheStoredUnitsUnconverted() {
        // With no setting stored, the values keep their stored units and come back as whole
        // numbers: 21.4 gives 21, 12.3 gives 12.0, and 1013.2 gives "1013 mBar".
        assertEquals(21, WeatherUtils.getTemperatureWithAppSettings(21.4, DataUtils.getAppSettings(context)));
        assertEquals(12.0, WeatherUtils.getWindSpeedWithAppSettings(12.3, DataUtils.getAppSettings(context)), 0);
        assertEquals("1013 mBar", WeatherUtils.getPressureWithAppSettings(1013.2, DataUtils.getAppSettings(context)));
    }

    @Test
    public void fahrenheitSettingConvertsStoredCelsius() {
        DataUtils.changeTemperature(context, "°F");
        // 68 is 20 × 9/5 + 32, the Fahrenheit value of the stored 20 °C.
        assertEquals(68, WeatherUtils.getTemperatureWithAppSettings(20, DataUtils.getAppSettings(context)));
    }

    @Test
    public void thirdPressureToggleShowsHectopascal() {
        // GeneralSettingActivity stores this at toggle position 2, under the label getList() puts there.
        DataUtils.changePressure(context, "hPa");
        assertEquals("hPa", AppSettingsFields.Pressure.getList().get(2));
        assertEquals("1013 hPa", WeatherUtils.getPressureWithAppSettings(1013.2, DataUtils.getAppSettings(context)));
        DataUtils.changePressure(context, "inHg");
        // 1013.2 hPa is about 29.92 inHg, which is shown rounded to 30.
        assertEquals("30 inHg", WeatherUtils.getPressureWithAppSettings(1013.2, DataUtils.getAppSettings(context)));
    }

    @Test
    public void windAndPrecipitationFollowTheirSettings() {
        DataUtils.changeWindSpeed(context, "km/h");
        DataUtils.changePrecipitation(context, "mm");
        // 16 matches 10 mph in km/h (16.09) rounded, and 25 matches 1 inch in mm (25.4) rounded.
        assertEquals(16.0, WeatherUtils.getWindSpeedWithAppSettings(10, DataUtils.getAppSettings(context)), 0);
        assertEquals(25.0, WeatherUtils.getPrecipitationWithAppSettings(1, DataUtils.getAppSettings(context)), 0);
    }

    @Test
    public void moonTenDaysOldShowsWaxingGibbousOnHome() {
        // HomeFragment.updateSunMoonData joins these: the server's moon age, its phase, then the text and icon.
        MoonPhase phase = WeatherUtils.getMoonPhaseWeather(WeatherUtils.moonPhase(10), context);
        assertEquals("Waxing gibbous", Utils.getMoonPhase(context, phase));
        assertEquals(R.drawable.moon_waxing_gibbous, Utils.getMoonPhaseIcon(context, phase));
    }
}
