/*
 * Runs the AmoEngine singleton's weather, air quality, search and location calls against a local
 * WeatherServer, and compares what the callbacks get with the server's own JSON fetched through
 * ApiUtils. Every call is asynchronous, so each helper stores the callback result in an
 * AtomicReference and awaits it by idling the main looper. Failures are stored as "fail:" plus the
 * message, so one reference holds either outcome. The error tests stop the server first so every
 * request fails.
 */
package com.example.weather_sdk.avn.titles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.example.weather_sdk.avn.interfaces.AddressTaskCallback;
import com.example.weather_sdk.avn.interfaces.AirQualityCallback;
import com.example.weather_sdk.avn.interfaces.WeatherPreviewCallback;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.aqi.AirQualityBean;
import com.example.weather_sdk.core.model.weather.DailyInfo;
import com.example.weather_sdk.core.model.weather.WeatherBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class AmoEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AmoEngine engine = AmoEngine.getInstance();
    private WeatherServer server;

    @Before
    public void startServer() {
        server = WeatherServer.start(0);
        // Each test's server gets a new port, so the URL is set again per test.
        System.setProperty("weather.server.url", "http://localhost:" + server.port() + "/");
        engine.initAmoSdk(context);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("weather.server.url");
    }

    /** Runs the main looper until the value is there (at most 20 s). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        // Returns the first non-null value; a callback that never fires fails the test after 20 s.
        while (value.get() == null) {
            assertTrue("no callback", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

    /**
     * A null key makes the engine look one up; the id stays unset until the engine assigns one.
     */
    private static AddressBean address(String name, String key, double lat, double lon) {
        AddressBean address = new AddressBean();
        address.addressName = name;
        address.locationKey = key;
        address.latitude = lat;
        address.longitude = lon;
        return address;
    }

    /** The loaded weather, or the failure message prefixed with "fail:". */
    private Object loadWeather(AddressBean address) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        engine.getWeatherDataWithAddress(address, new WeatherTaskCallback() {
            public void showProgress() {
            }

            public void hideProgress() {
            }

            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                result.set(weatherBean);
            }

            public void onWeatherDataFail(String msg) {
                // The prefix lets a String and a WeatherBean share one reference, and callers test
                // it with startsWith("fail:").
                result.set("fail:" + msg);
            }
        });
        return await(result::get);
    }

    private Object loadAirQuality(boolean forecast, AddressBean address) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        AirQualityCallback callback = new AirQualityCallback() {
            public void showProgress() {
            }

            public void hideProgress() {
            }

            public <T> void onAirQualityLoaded(T data) {
                result.set(data);
            }

            public void onAirQualityFail(String msg) {
                result.set("fail:" + msg);
            }
        };
        // One callback serves both: the forecast delivers a list of beans and the current call a
        // single bean, hence the generic onAirQualityLoaded.
        if (forecast) {
            engine.getAirQualityForecast(address, callback);
        } else {
            engine.getAirQualityCurrent(address, callback);
        }
        return await(result::get);
    }

    @Test
    public void weatherOfTwoPlacesComesFromTheServerInCelsius() throws Exception {
        AddressBean singapore = address("Singapore, Singapore", "1.3521,103.8198", 1.3521, 103.8198);
        // a bundled-city search result has no key: the helper asks the server for it
        AddressBean oslo = address("Oslo, Norway", null, 59.9139, 10.7522);
        WeatherBean singaporeWeather = (WeatherBean) loadWeather(singapore);
        WeatherBean osloWeather = (WeatherBean) loadWeather(oslo);

        // The server's current temperature is read under Metric in Celsius, and the engine's value
        // must be within one degree of it.
        double serverCelsius = new JSONArray(ApiUtils.get("weather/current?key=1.3521,103.8198")).getJSONObject(0)
                .getJSONObject("Temperature").getJSONObject("Metric").getDouble("Value");
        assertEquals(serverCelsius, singaporeWeather.currentBean.temperature, 1.0);
        double serverMaxF = new JSONObject(ApiUtils.get("weather/daily?key=59.9139,10.7522")).getJSONArray("DailyForecasts")
                .getJSONObject(0).getJSONObject("Temperature").getJSONObject("Maximum").getDouble("Value");
        // The daily maximum arrives in Fahrenheit and is converted as (F − 32) × 5 / 9, so 50 °F
        // gives 10 °C, checked within one degree.
        assertEquals((serverMaxF - 32) * 5 / 9, osloWeather.dailyBean.dataDays.get(0).temperatureMax, 1.0);
        // The parsed forecast holds 15 days and 72 hours.
        assertEquals(15, osloWeather.dailyBean.dataDays.size());
        assertEquals(72, osloWeather.hourlyBean.dataHours.size());
        // The key lookup writes the key back into the caller's bean, in "lat,lon" form.
        assertEquals("59.9139,10.7522", oslo.locationKey);
        // Different temperatures show the two places were not served the same data.
        assertNotEquals(singaporeWeather.currentBean.temperature, osloWeather.currentBean.temperature, 0.1);
        // each address got an id, and its weather is stored under it
        assertEquals("Oslo, Norway", engine.getWeatherWithAddressId(context, oslo.id).addressName);
        assertNotEquals(singapore.id, oslo.id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void airQualityNowAndByHour() throws Exception {
        AddressBean hanoi = address("Hanoi, Vietnam", "21.0278,105.8342", 21.0278, 105.8342);
        AirQualityBean now = (AirQualityBean) loadAirQuality(false, hanoi);
        double serverIndex = new JSONObject(ApiUtils.get("aqi/current?key=21.0278,105.8342")).getJSONObject("data")
                .getDouble("overallPlumeLabsIndex");
        // The index must match the server's value exactly, and current data carries six
        // pollutants.
        assertEquals(serverIndex, now.overallPlumeLabsIndex, 0);
        assertEquals(6, now.pollutants.size());
        List<AirQualityBean> byHour = (List<AirQualityBean>) loadAirQuality(true, hanoi);
        assertEquals(72, byHour.size());
        // The first hourly forecast entry has the same index as the current reading.
        assertEquals(now.overallPlumeLabsIndex, byHour.get(0).overallPlumeLabsIndex, 0);
    }

    @Test
    public void failedAirQualityRequestsReachTheErrorCallback() throws Exception {
        // With the server stopped, every request fails at connection time.
        server.stop();
        AddressBean hanoi = address("Hanoi, Vietnam", "21.0278,105.8342", 21.0278, 105.8342);
        assertTrue(String.valueOf(loadAirQuality(false, hanoi)).startsWith("fail:"));
        assertTrue(String.valueOf(loadAirQuality(true, hanoi)).startsWith("fail:"));
    }

    @Test
    public void failedKeyLookupAndPreviewReachTheErrorCallback() throws Exception {
        server.stop();
        // For a keyless address the key lookup is the first request, so its failure must reach
        // onWeatherDataFail.
        assertTrue(String.valueOf(loadWeather(address("Oslo, Norway", null, 59.9139, 10.7522))).startsWith("fail:"));
        AtomicReference<String> preview = new AtomicReference<>();
        engine.getWeatherPreview(address("Hanoi, Vietnam", "21.0278,105.8342", 21.0278, 105.8342), new WeatherPreviewCallback() {
            public void onDailyInfoLoaded(DailyInfo dailyInfo) {
                preview.set("loaded");
            }

            public void onDailyInfoFail(String msg) {
                preview.set("fail:" + msg);
            }

            public void showProgress() {
            }

            public void hideProgress() {
            }
        });
        assertTrue(await(preview::get).startsWith("fail:"));
    }

    @Test
    public void searchFindsPlacesByName() throws Exception {
        AtomicReference<List<AddressBean>> result = new AtomicReference<>();
        // The lowercase prefix "lond" matches exactly one city, whose key comes back in lat,lon
        // form.
        engine.getAddressListSearch("lond", new AddressTaskCallback() {
            public void showProgress() {
            }

            public void hideProgress() {
            }

            public void onAddressListLoaded(List<AddressBean> addressList) {
                result.set(addressList);
            }

            public void onAddressDataFail(String msg) {
            }
        });
        List<AddressBean> found = await(result::get);
        assertEquals(1, found.size());
        assertEquals("London, United Kingdom", found.get(0).addressName);
        assertEquals("51.5074,-0.1278", found.get(0).locationKey);
    }

    @Test
    public void storedWeatherIsShownWhenTheServerIsDown() throws Exception {
        AddressBean singapore = address("Singapore, Singapore", "1.3521,103.8198", 1.3521, 103.8198);
        WeatherBean loaded = (WeatherBean) loadWeather(singapore);
        // an hour old: too old to be served without asking the server
        loaded.updatedTime -= 3600000L;
        // Saved again under the id the first load assigned; with the server down, the engine falls
        // back to this stored copy.
        DataUtils.saveWeatherEntity(context, singapore.id, loaded);
        server.stop();
        WeatherBean offline = (WeatherBean) loadWeather(singapore);
        // The same temperature shows the stored copy was served.
        assertEquals(loaded.currentBean.temperature, offline.currentBean.temperature, 0);
    }

    @Test
    public void detectedLocationBecomesTheCurrentAddress() throws Exception {
        // Fine location is granted and the location manager is given a last known network fix to
        // report.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(51.5080);
        location.setLongitude(-0.1290);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        AtomicReference<AddressBean> detected = new AtomicReference<>();
        // The callback fires once detection is done and reads the current address the engine
        // stored.
        engine.detectCurrentLocationNetwork(() -> detected.set(engine.getCurrentAddress(context)));
        AddressBean current = await(detected::get);
        // The fix at 51.5080,-0.1290 resolves to the named city and that city's key
        // "51.5074,-0.1278", not to the raw coordinates.
        assertEquals("London, United Kingdom", current.addressName);
        assertEquals("51.5074,-0.1278", current.locationKey);
        assertTrue(current.isCurrentAddress);
        assertNotNull(current.id);
    }
}
