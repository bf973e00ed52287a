/*
 * Receives an address lookup's progress state and either its address list or a failure message.
 */
package com.example.weather_sdk.avn.interfaces;

import com.example.weather_sdk.core.model.address.AddressBean;

import java.util.List;

public interface AddressTaskCallback {

    void showProgress();

    void hideProgress();

    void onAddressListLoaded(List<AddressBean> addressList);

    void onAddressDataFail(String msg);
}
