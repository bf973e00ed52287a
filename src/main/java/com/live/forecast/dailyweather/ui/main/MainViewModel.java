/*
 * Holds the main screen's state as four LiveData fields: address, weather, location text and
 * time-zone text. Because the ViewModel outlives configuration changes, this state survives
 * activity recreation. Readers get read-only LiveData and only the setters write. Each setter uses
 * setValue, which LiveData accepts only on the main thread.
 */
package com.live.forecast.dailyweather.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;

public class MainViewModel extends AndroidViewModel {
    /**
     * Each field starts with no value, so observers are not called until the matching setter runs
     * for the first time.
     */
    private final MutableLiveData<AddressBean> addressBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<WeatherBean> weatherBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> mTextCurrentLocation = new MutableLiveData<>();
    private final MutableLiveData<String> mTextCurrentTime = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AddressBean> getAddressBeanLiveData() {
        return addressBeanLiveData;
    }

    /**
     * Backed by mTextCurrentTime, the same field that setTextCurrentTimezone writes.
     */
    public LiveData<String> getTextCurrentTimezone() {
        return mTextCurrentTime;
    }

    public LiveData<String> getTextLocation() {
        return mTextCurrentLocation;
    }

    public LiveData<WeatherBean> getWeatherBeanLiveData() {
        return weatherBeanLiveData;
    }

    public void setAddressBeanLiveData(AddressBean addressBean) {
        addressBeanLiveData.setValue(addressBean);
    }

    public void setTextCurrentTimezone(String time) {
        mTextCurrentTime.setValue(time);
    }

    public void setTextLocation(String location) {
        mTextCurrentLocation.setValue(location);
    }

    public void setWeatherBeanLiveData(WeatherBean weatherBean) {
        weatherBeanLiveData.setValue(weatherBean);
    }
}
