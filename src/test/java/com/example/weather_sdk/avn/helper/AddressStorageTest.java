/*
 * Exercises on-device storage of weather and addresses with Robolectric's application context.
 * Weather saved through DataUtils is read back by AmoWeatherHelper while fresh and refused once an
 * hour old. Addresses saved through AddressHelper come back in order, by id and by name. Each test
 * starts on fresh storage, which currentAddressIsFoundById relies on when it first expects no
 * current address.
 */
package com.example.weather_sdk.avn.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.weather_sdk.avn.interfaces.GetWeatherResult;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.CurrentBean;
import com.example.weather_sdk.core.model.weather.DailyBean;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.OutlookBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static AddressBean address(String id, String name) {
        AddressBean addressBean = new AddressBean();
        addressBean.id = id;
        addressBean.addressName = name;
        // The key follows the id, so "b2" gives "key-b2", as savedAddressesSurviveStorage checks;
        // latitude and offset are fixed so their round trip can be checked.
        addressBean.locationKey = "key-" + id;
        addressBean.latitude = 21.03;
        addressBean.offset = 7;
        return addressBean;
    }

    @Test
    public void savedWeatherIsServedFromStorageWhileFresh() {
        WeatherBean weatherBean = new WeatherBean();
        // Stamped now, so the stored copy counts as fresh and the helper answers from storage.
        weatherBean.updatedTime = System.currentTimeMillis();
        weatherBean.currentBean = new CurrentBean();
        weatherBean.currentBean.temperature = 23.5;
        weatherBean.dailyBean = new DailyBean();
        DataDay dataDay = new DataDay();
        OutlookBean outlook = new OutlookBean();
        outlook.name = "Grass";
        // A nested outlook inside a day checks that deep lists survive storage, not just top-level
        // fields.
        dataDay.outLooks.add(outlook);
        weatherBean.dailyBean.dataDays.add(dataDay);
        DataUtils.saveWeatherEntity(context, "a1", weatherBean);

        WeatherBean[] loaded = new WeatherBean[1];
        // The assertions read loaded[0] right after this call, so on the fresh-cache path success
        // must be delivered before the call returns.
        new AmoWeatherHelper(context).getWeatherDataWithSource(address("a1", "Hanoi"), new GetWeatherResult() {
            @Override
            public void onGetWeatherSuccess(WeatherBean bean) {
                loaded[0] = bean;
            }

            @Override
            public void onGetWeatherError(String msg) {
            }
        });
        assertEquals(23.5, loaded[0].currentBean.temperature, 0);
        assertEquals("Grass", loaded[0].dailyBean.dataDays.get(0).outLooks.get(0).name);
        // The test never sets address_id on the saved bean, yet the loaded one carries "a1".
        assertEquals("a1", loaded[0].address_id);
    }

    @Test
    public void staleWeatherIsNotTakenFromTheCache() {
        WeatherBean weatherBean = new WeatherBean();
        // Stamped 3,600,000 ms (one hour) back, old enough for isCacheWeatherData to refuse it.
        weatherBean.updatedTime = System.currentTimeMillis() - 3600000L;
        DataUtils.saveWeatherEntity(context, "a2", weatherBean);
        assertFalse(DataUtils.isCacheWeatherData(address("a2", "Hue")));
    }

    @Test
    public void savedAddressesSurviveStorage() {
        AddressHelper.saveNewAddress(context, address("b1", "Paris"));
        AddressHelper.saveNewAddress(context, address("b2", "Lyon"));
        // The list keeps saving order, b1 then b2, so index 1 holds b2's key.
        List<AddressBean> list = AddressHelper.getAddressListWithOutCurrentLocations(context);
        assertEquals(2, list.size());
        assertEquals("key-b2", list.get(1).locationKey);
        // Addresses saved through AddressHelper are also found by DataUtils.getAddressById, and
        // the offset of 7 survives.
        assertEquals(7, DataUtils.getAddressById(context, "b1").offset);
    }

    @Test
    public void currentAddressIsFoundById() {
        assertNull(AddressHelper.getCurrentAddress(context));
        AddressHelper.saveCurrentAddress(context, address("c1", "Rome"));
        assertEquals("Rome", DataUtils.getAddressById(context, "c1").addressName);
        assertEquals(21.03, AddressHelper.getCurrentAddress(context).latitude, 0);
    }

    @Test
    public void addressExistsOnlyWhenSavedUnderThatName() {
        AddressHelper.saveCurrentAddress(context, address("d0", "Madrid"));
        AddressHelper.saveNewAddress(context, address("d1", "Oslo"));
        assertTrue(AddressHelper.isAddressExist(context, "Oslo"));
        assertFalse(AddressHelper.isAddressExist(context, "Bergen"));
        // Madrid was saved only as the current address, and isAddressExist does not count it.
        assertFalse(AddressHelper.isAddressExist(context, "Madrid"));
    }
}
