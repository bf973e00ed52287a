/*
 * Holds the morning and afternoon reminder times as LiveData and writes every change through to
 * TimeSettings storage. The constructor loads the stored times, so observers receive the current
 * values as soon as they subscribe.
 */
package com.live.forecast.dailyweather.ui.settings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.live.forecast.dailyweather.notifications.helper.TimeSettings;

public class SettingViewModel extends AndroidViewModel {
    private final MutableLiveData<String> mTextNotiMorningTime;
    private final MutableLiveData<String> mTextNotiAfternoonTime;
    private final TimeSettings timeSettings;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        mTextNotiMorningTime = new MutableLiveData<>();
        mTextNotiAfternoonTime = new MutableLiveData<>();
        timeSettings = new TimeSettings(application);
        // Loading goes through the setters, so the stored values are also written back unchanged.
        loadInitialTimes();
    }

    private void loadInitialTimes() {
        setTextNotiMorningTime(timeSettings.getTimeFsiMorning());
        setTextNotiAfternoonTime(timeSettings.getTimeFsiAfternoon());
    }

    public LiveData<String> getTextNotiAfternoonTime() {
        return mTextNotiAfternoonTime;
    }

    public LiveData<String> getTextNotiMorningTime() {
        return mTextNotiMorningTime;
    }

    public void setTextNotiAfternoonTime(String time) {
        // setValue must be called on the main thread; the label updates first, then the time is
        // persisted.
        mTextNotiAfternoonTime.setValue(time);
        timeSettings.setTimeFsiAfternoon(time);
    }

    public void setTextNotiMorningTime(String time) {
        mTextNotiMorningTime.setValue(time);
        timeSettings.setTimeFsiMorning(time);
    }
}
