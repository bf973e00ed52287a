/*
 * Stores two JSON strings in the DataUtils preferences file: the saved address list under one key
 * and the current address under another. Every read parses the stored JSON again. Every change
 * reads the whole list, edits it and writes it all back, so callers get a new list each time, and
 * their edits stay local until saved. Removing an address also drops its cached weather through
 * DataUtils.
 */
package com.example.weather_sdk.avn.helper;

import android.content.Context;
import android.text.TextUtils;

import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the saved addresses and the current address (the one the app shows) in the SDK's storage.
 */
public class AddressHelper {

    private static final String KEY_ADDRESS_LIST = "address_list";
    private static final String KEY_CURRENT_ADDRESS = "current_address";

    /**
     * True when a saved address has this name.
     */
    public static boolean isAddressExist(Context context, String name) {
        // Names are compared with TextUtils.equals, so the check is case-sensitive and two null
        // names count as a match.
        for (AddressBean addressBean : getAddressList(context)) {
            if (TextUtils.equals(addressBean.addressName, name)) return true;
        }
        return false;
    }

    public static List<AddressBean> getAddressList(Context context) {
        List<AddressBean> list = WeatherUtils.toList(DataUtils.getPreferences(context).getString(KEY_ADDRESS_LIST, null), AddressBean.class);
        // When WeatherUtils.toList yields null, an empty ArrayList takes its place, so callers can
        // add to the result without a null check.
        return list != null ? list : new ArrayList<>();
    }

    public static void saveNewAddress(Context context, AddressBean addressBean) {
        List<AddressBean> list = getAddressList(context);
        // Appends without checking for a duplicate name or id; a caller that wants unique names
        // checks isAddressExist first.
        list.add(addressBean);
        saveAddressList(context, list);
    }

    /**
     * The saved addresses other than the current address and any detected (GPS) address.
     */
    public static List<AddressBean> getAddressListWithOutCurrentLocations(Context context) {
        AddressBean currentAddress = getCurrentAddress(context);
        List<AddressBean> list = new ArrayList<>();
        for (AddressBean addressBean : getAddressList(context)) {
            // Drops entries flagged isCurrentAddress, then the entry whose id equals the current
            // address's id; with no current address set, only the flag filters.
            if (addressBean.isCurrentAddress) continue;
            if (currentAddress != null && TextUtils.equals(addressBean.id, currentAddress.id)) continue;
            list.add(addressBean);
        }
        return list;
    }

    /**
     * Drops the saved address with this id and its stored weather.
     */
    public static void removeAddress(Context context, AddressBean addressBean) {
        List<AddressBean> list = getAddressList(context);
        // Walks backwards so that removing index i does not shift the entries still to be checked;
        // every entry with a matching id is removed, not just the first.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).id, addressBean.id)) list.remove(i);
        }
        saveAddressList(context, list);
        // The weather key is removed even when no list entry matched the id.
        DataUtils.removeWeatherEntity(context, addressBean.id);
    }

    public static void saveCurrentAddress(Context context, AddressBean addressBean) {
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getCurrentAddress right after this already sees the new value.
        DataUtils.getPreferences(context).edit().putString(KEY_CURRENT_ADDRESS, DataUtils.toJson(addressBean)).apply();
    }

    /**
     * The current address, or null before one is set.
     */
    public static AddressBean getCurrentAddress(Context context) {
        // Each call parses a new object, so changing it does not change the stored address until
        // it is passed to saveCurrentAddress.
        return DataUtils.parserObject(DataUtils.getPreferences(context).getString(KEY_CURRENT_ADDRESS, null), AddressBean.class);
    }

    private static void saveAddressList(Context context, List<AddressBean> list) {
        DataUtils.getPreferences(context).edit().putString(KEY_ADDRESS_LIST, DataUtils.toJson(list)).apply();
    }
}
