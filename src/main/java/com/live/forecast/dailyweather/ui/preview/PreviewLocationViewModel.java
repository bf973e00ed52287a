/*
 * Loads the preview locations once for each ViewModel and publishes them through LiveData. The
 * first getListPreviewLocation call creates the LiveData and queues the load on a single-thread
 * executor. The worker reads the repository's "location_preview" JSON array, builds one
 * AddressBean per entry and posts the finished list. Later calls return the same LiveData without
 * loading again.
 */
package com.live.forecast.dailyweather.ui.preview;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.ui.WeatherPlusRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreviewLocationViewModel extends AndroidViewModel {
    private final WeatherPlusRepository weatherPlusRepository;
    /**
     * A single worker thread keeps the JSON read and parse off the main thread.
     */
    private final Executor executor;
    private MutableLiveData<List<AddressBean>> listPreviewLocation;

    public PreviewLocationViewModel(@NonNull Application application) {
        super(application);
        weatherPlusRepository = WeatherPlusRepository.getInstance();
        executor = Executors.newSingleThreadExecutor();
    }

    private void loadPreviewLocations(List<AddressBean> addressBeans) {
        JSONArray jsonArr = null;
        try {
            // Each entry must hold every key read below; lat, long and offset are read as strings
            // and then parsed as numbers.
            jsonArr = weatherPlusRepository.getListLocationPreviewAll(getApplication()).getJSONArray("location_preview");
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jsonObject = jsonArr.getJSONObject(i);
                AddressBean addressBean = new AddressBean();
                // The id and created time are generated at load, so they differ between loads and
                // between ViewModel instances.
                addressBean.id = WeatherUtils.getRandomId();
                addressBean.created = System.currentTimeMillis();
                addressBean.countryCode = jsonObject.getString("country_code");
                addressBean.locationKey = jsonObject.getString("location_key");
                addressBean.latitude = Double.parseDouble(jsonObject.getString("lat"));
                addressBean.longitude = Double.parseDouble(jsonObject.getString("long"));
                addressBean.addressName = jsonObject.getString("name_city");
                addressBean.offset = Integer.parseInt(jsonObject.getString("offset"));
                addressBean.isCurrentAddress = false;
                addressBeans.add(addressBean);
            }
            // postValue is needed because this runs on the executor thread, not the main thread.
            listPreviewLocation.postValue(addressBeans);
        } catch (JSONException e) {
            // A missing key or a missing array stops the whole load and is rethrown unchecked on
            // the executor thread, so no list is posted. Number parse errors are not JSONException
            // and propagate unchanged.
            throw new RuntimeException(e);
        }
    }

    private void loadListPreviewLocation() {
        List<AddressBean> listAddress = new ArrayList<>();
        executor.execute(() -> loadPreviewLocations(listAddress));
    }

    public LiveData<List<AddressBean>> getListPreviewLocation() {
        // Lazy start: only the first caller triggers loading, and everyone observes the same
        // LiveData.
        if (listPreviewLocation == null) {
            listPreviewLocation = new MutableLiveData<>();
            loadListPreviewLocation();
        }
        return listPreviewLocation;
    }
}
