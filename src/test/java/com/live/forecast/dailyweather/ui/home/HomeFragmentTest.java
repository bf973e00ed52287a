/*
 * Starts MainActivity on Home for an address found by the server's location search, with °F chosen
 * and the first-open flag cleared, then checks the Home cards against the server. serverFahrenheit
 * reads a Celsius value from the server's current weather and converts it the way Home shows it,
 * so the temperature and feels-like tests share one conversion. Other tests read the full-moon
 * card and follow the UV card's tap to its detail screen. The server clock is fixed in setUp and
 * restored in tearDown because it is a static field.
 */
package com.live.forecast.dailyweather.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.uvindex.UvIndexDetailActivity;
import com.live.forecast.dailyweather.utils.SharePresManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private AddressBean address;
    private MainActivity main;

    /** Home of a saved address with °F chosen, as the splash opens Main for a returning user. */
    @Before
    public void setUp() throws Exception {
        WeatherServer.clock = () -> Instant.parse("2026-02-21T12:00:00Z").toEpochMilli();
        SharePresManager.setFirstOpenApp(false);
        // The unit is stored before MainActivity starts, so Home formats its first load in °F.
        DataUtils.changeTemperature(standIn.context, "°F");
        address = WeatherUtils.toList(ApiUtils.get("locations/search?q=Madrid"), AddressBean.class).get(0);
        // A fresh id is given before saving, and the UV detail intent is expected to carry this
        // id.
        address.id = WeatherUtils.getRandomId();
        AddressHelper.saveNewAddress(standIn.context, address);
        AddressHelper.saveCurrentAddress(standIn.context, address);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(standIn.context, MainActivity.class)).setup().get();
        // The tests begin only once the current temperature has text, which means the first load
        // is done.
        StandIn.awaitTrue(() -> text(R.id.txt_current_temperature).length() > 0);
    }

    @After
    public void tearDown() {
        WeatherServer.clock = System::currentTimeMillis;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A °C reading of the stand-in server's current weather of the address, in °F as Home shows it. */
    private String serverFahrenheit(String reading) throws Exception {
        JsonObject current = JsonParser.parseString(ApiUtils.get("weather/current?key=" + address.locationKey))
                .getAsJsonArray().get(0).getAsJsonObject();
        double celsius = current.getAsJsonObject(reading).getAsJsonObject("Metric").get("Value").getAsDouble();
        // Converts, rounds and adds a degree sign. For example, 21.5 °C gives 21.5 × 9 / 5 + 32 =
        // 70.7, shown as "71°".
        return Math.round(celsius * 9 / 5 + 32) + "°";
    }

    @Test
    public void showsTheServersCurrentTemperatureInTheChosenUnitUnderTheAddressName() throws Exception {
        assertEquals(address.addressName, text(R.id.txt_location));
        assertEquals(serverFahrenheit("Temperature"), text(R.id.txt_current_temperature));
    }

    @Test
    public void windCardFeelsLikeFollowsTheChosenUnit() throws Exception {
        assertEquals(serverFahrenheit("ApparentTemperature"), text(R.id.txt_wind_chill));
    }

    @Test
    public void nextFullMoonFallsWithinOneMoonCycle() {
        // The card's text is split as day/month, and the year comes from the fixed clock. A gap
        // under 30 days, counted from the clock's day, covers one lunar cycle.
        String[] dayMonth = text(R.id.txt_fullmoon_day).split("/");
        LocalDate fullMoon = LocalDate.of(2026, Integer.parseInt(dayMonth[1]), Integer.parseInt(dayMonth[0]));
        long days = ChronoUnit.DAYS.between(LocalDate.of(2026, 2, 21), fullMoon);
        assertTrue(days + " days", days >= 0 && days < 30);
    }

    @Test
    public void uvCardOpensTheUvDetailOfTheAddressAfterTheHomeInterstitial() {
        // Activities started during loading are cleared first, so the next started activity is the
        // one the tap opens.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.card_UV_index).performClick();

        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(UvIndexDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(address.id, detail.getStringExtra("UV_ADDRESS_ID"));
    }
}
