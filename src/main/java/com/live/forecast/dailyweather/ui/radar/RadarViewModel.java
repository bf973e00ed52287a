/*
 * Holds a fixed text value in LiveData, set once when the model is built and exposed read-only
 * through getText.
 */
package com.live.forecast.dailyweather.ui.radar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RadarViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public RadarViewModel() {
        mText = new MutableLiveData<>();
        // setValue runs on the thread that creates the model, which LiveData requires to be the
        // main thread.
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
