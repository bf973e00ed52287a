/*
 * Callbacks a LocationCenter uses to report location outcomes: doConnectGPS when settings are
 * satisfied, and disConnectGPS with the Status when they need resolving.
 */
package com.live.forecast.dailyweather.controllers;

import com.example.weather_sdk.core.model.address.AddressBean;
import com.google.android.gms.common.api.Status;

public interface LocationApiListener {
    void getCurrentLocationWithGoogleApi(AddressBean addressBean);
    void getCurrentLocationWithIpFind(AddressBean addressBean);
    void disConnectGPS(Status status);
    void doConnectGPS();
    void onDetectCurrentLocationFailure();
}
