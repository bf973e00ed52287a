/*
 * Pins how WeatherUtils.getWeatherStatus maps icon numbers at the edge of the thunderstorm range:
 * 15 to 17 give STORM, while the neighbours 14 and 18 give RAIN.
 */
package com.example.weather_sdk.core.utils;

import static org.junit.Assert.assertEquals;

import com.example.weather_sdk.core.communication.fields.WeatherStatus;

import org.junit.Test;

public class WeatherUtilsTest {
    @Test
    public void thunderstormIconsShowAStormAndRainIconsRain() {
        for (int thunderstorm : new int[]{15, 16, 17}) {
            assertEquals(WeatherStatus.STORM, WeatherUtils.getWeatherStatus(thunderstorm));
        }
        assertEquals(WeatherStatus.RAIN, WeatherUtils.getWeatherStatus(14));
        assertEquals(WeatherStatus.RAIN, WeatherUtils.getWeatherStatus(18));
    }
}
