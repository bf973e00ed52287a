package weatherserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WeatherServerTest {
    private static WeatherServer server;

    @BeforeClass
    public static void startServer() {
        server = WeatherServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static JsonElement get(String path) throws IOException {
        try (InputStream in = new URL("http://localhost:" + server.port() + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static double currentTemperature(String key) throws IOException {
        return get("/weather/current?key=" + key).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonObject("Temperature").getAsJsonObject("Metric").get("Value").getAsDouble();
    }

    @Test
    public void twoCitiesGetDifferentCurrentTemperatures() throws IOException {
        assertNotEquals(currentTemperature("59.9139,10.7522"), currentTemperature("1.3521,103.8198"), 0.05);
    }

    @Test
    public void locationKeyIsTheKeyOfTheNearestCity() throws IOException {
        JsonObject answer = get("/location/key?lat=48.80&lon=2.45").getAsJsonObject();
        assertEquals("48.8566,2.3522", answer.get("locationKey").getAsString());
    }

    @Test
    public void searchFindsACityByPartOfItsName() throws IOException {
        JsonArray found = get("/locations/search?q=lisb").getAsJsonArray();
        assertEquals(1, found.size());
        assertEquals("Lisbon, Portugal", found.get(0).getAsJsonObject().get("addressName").getAsString());
        assertEquals("38.7223,-9.1393", found.get(0).getAsJsonObject().get("locationKey").getAsString());
    }

    @Test
    public void dailyAnswerHoldsWhatAmoWeatherHelperReads() throws IOException {
        JsonObject daily = get("/weather/daily?key=51.5074,-0.1278").getAsJsonObject();
        assertTrue(daily.getAsJsonObject("Headline").has("Text"));
        assertTrue(daily.getAsJsonObject("Headline").has("Category"));
        JsonArray days = daily.getAsJsonArray("DailyForecasts");
        assertEquals(15, days.size());
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            assertTrue(day.get("EpochDate").getAsLong() > 1_500_000_000L);
            assertTrue(day.getAsJsonObject("Sun").get("EpochRise").getAsLong() < day.getAsJsonObject("Sun").get("EpochSet").getAsLong());
            assertTrue(day.getAsJsonObject("Moon").has("EpochRise") && day.getAsJsonObject("Moon").has("EpochSet"));
            int age = day.getAsJsonObject("Moon").get("Age").getAsInt();
            assertTrue(age >= 0 && age < 30);
            double min = day.getAsJsonObject("Temperature").getAsJsonObject("Minimum").get("Value").getAsDouble();
            double max = day.getAsJsonObject("Temperature").getAsJsonObject("Maximum").get("Value").getAsDouble();
            assertTrue(min <= max);
            assertTrue(day.getAsJsonObject("RealFeelTemperature").getAsJsonObject("Maximum").has("Value"));
            JsonObject part = day.getAsJsonObject("Day");
            for (String field : new String[]{"Icon", "IconPhrase", "HasPrecipitation", "RainProbability", "CloudCover"}) {
                assertTrue(field, part.has(field));
            }
            assertTrue(part.getAsJsonObject("Rain").has("Value"));
            assertTrue(part.getAsJsonObject("Wind").getAsJsonObject("Speed").has("Value"));
            assertTrue(part.getAsJsonObject("Wind").getAsJsonObject("Direction").has("Degrees"));
            assertTrue(part.getAsJsonObject("RelativeHumidity").has("Average"));
            JsonArray airAndPollen = day.getAsJsonArray("AirAndPollen");
            assertEquals(6, airAndPollen.size());
            String[] names = {"AirQuality", "Grass", "Mold", "Ragweed", "Tree", "UVIndex"};
            for (int i = 0; i < names.length; i++) {
                JsonObject entry = airAndPollen.get(i).getAsJsonObject();
                assertEquals(names[i], entry.get("Name").getAsString());
                assertTrue(entry.has("Value") && entry.has("Category"));
                int level = entry.get("CategoryValue").getAsInt();
                assertTrue(level >= 1 && level <= 6);
            }
        }
    }
}
