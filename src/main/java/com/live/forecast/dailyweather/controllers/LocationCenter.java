/*
 * Reports location readiness to a LocationApiListener along two separate paths. buildGPSGoogleApi
 * connects a GoogleApiClient. Once it is connected, onConnected checks whether a high-accuracy
 * request can be met. onResult then disconnects the client and tells the listener to proceed or to
 * resolve the settings. Separately, a receiver for the "DETECT_LOCATION" action stores the
 * coordinates of a Location extra and passes them to buildAddressWithLatLng.
 * registerReceiverDetectLocation and unregisterReceiverDetectLocation must be called in pairs on
 * the same context.
 */
package com.live.forecast.dailyweather.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.live.forecast.dailyweather.app.Constants;

/**
 * This instance is the client's connection and failure callback and the settings-check result
 * callback, so every answer comes back here.
 */
public class LocationCenter implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<LocationSettingsResult> {

    private Context mContext;
    private final LocationApiListener mListener;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest locationRequest;
    /**
     * Both stay 0 until a broadcast carrying a Location arrives.
     */
    private double latitude = 0;
    private double longitude = 0;
    private volatile boolean isDetected = false;

    public LocationCenter(Context mContext, LocationApiListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    public void buildGPSGoogleApi() {
        Log.d("ZZZZ", "buildGPSGoogleApi: ");
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // connect() returns before the connection exists. onConnected reads locationRequest, which
        // is set just below, so it must be non-null when that callback runs.
        mGoogleApiClient.connect();

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Preferred interval 30 * 1000 = 30 000 ms; updates are accepted no faster than 5 * 1000 =
        // 5 000 ms.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(this);
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    public void registerReceiverDetectLocation() {
        // The flag overload exists from API 33 (TIRAMISU). RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out of this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(receiver, new IntentFilter("DETECT_LOCATION"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(receiver, new IntentFilter("DETECT_LOCATION"));
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a LOCATION_DATA_EXTRA are ignored, as are extras that are not a
            // Location.
            if (null != intent.getExtras() && intent.getExtras().get(Constants.LOCATION_DATA_EXTRA) instanceof Location) {
                isDetected = true;
                Location location = (Location) intent.getExtras().get(Constants.LOCATION_DATA_EXTRA);
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // Reads back the fields just written, so the arguments are this Location's
                // coordinates.
                buildAddressWithLatLng(getLatitude(), getLongitude());
            }

        }
    };



    /**
     * Must follow a matching registerReceiverDetectLocation; Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public void unregisterReceiverDetectLocation() {
        mContext.unregisterReceiver(receiver);
    }


    @Override
    public void onResult(@NonNull LocationSettingsResult result) {
        final Status status = result.getStatus();
        // The client served only this settings check, so it is disconnected before the listener
        // hears anything, whatever the status.
        if (null != mGoogleApiClient) {
            mGoogleApiClient.disconnect();
        }
        // Only SUCCESS and RESOLUTION_REQUIRED reach the listener; any other status code produces
        // no callback.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                if (null != mListener) {
                    mListener.doConnectGPS();
                }
                break;
            // The Status is handed over so the listener can start the settings resolution from it.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                if (null != mListener) {
                    mListener.disConnectGPS(status);
                }
                break;
        }
    }

    public void buildAddressWithLatLng(double latitude, double longitude) {

    }


    /**
     * Returns the last value stored by the receiver, or 0 if none has arrived yet.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }




}
