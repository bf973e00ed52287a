/*
 * Lets the user pick a location, fetches that location's weather, and closes with RESULT_OK once
 * the weather arrives. A connectivity receiver fills the lists. Online, it fetches popular and
 * nearby places from the weather engine. Offline, it builds a popular list from the city and
 * country assets on an I/O thread. Typing queries the engine when online, or filters that bundled
 * list when offline; a tap in any of the three adapters goes through one routine that checks
 * network and duplicates before fetching weather and saving. SearchLocationDelegate instances,
 * told apart by a mode number, carry snackbar actions, location callbacks and the asset load back
 * into this class.
 */
package com.live.forecast.dailyweather.ui.search;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.core.adslib.sdk.NetworkUtil;
import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.interfaces.AddressTaskCallback;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.controllers.LocationSettings;
import com.live.forecast.dailyweather.controllers.OnLocationSettingsListener;
import com.live.forecast.dailyweather.databinding.ActivitySearchLocationActivityBinding;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.search.adapter.LocationPopularAdapter;
import com.live.forecast.dailyweather.ui.search.adapter.LocationSearchAdapter;
import com.live.forecast.dailyweather.ui.search.adapter.SurroundingLocationsAdapter;
import com.live.forecast.dailyweather.ui.search.model.Cities;
import com.live.forecast.dailyweather.ui.search.model.Countries;
import com.live.forecast.dailyweather.utils.CheckPermissions;
import com.live.forecast.dailyweather.utils.ProgressHelper;
import com.live.forecast.dailyweather.utils.Utils;
import com.live.forecast.dailyweather.utils.ext.KeyboardExt;
import com.live.forecast.dailyweather.utils.ext.ViewExt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchLocationActivity extends BaseActivity<ActivitySearchLocationActivityBinding> implements LocationSearchAdapter.OnSearchLocationClickListener, LocationPopularAdapter.OnPopularLocationClickListener, SurroundingLocationsAdapter.OnNeighborsLocationClickListener, OnLocationSettingsListener {


    public static final String TAG = "11SearchLocation";
    private LocationSearchAdapter locationSearchAdapter;
    private LocationPopularAdapter locationPopularAdapter;
    private SurroundingLocationsAdapter surroundingLocationsAdapter;
    /**
     * Set to this activity in initViews; the settings helpers cast it to Activity, so it must stay
     * an Activity instance.
     */
    private Context context;
    LocationSettings locationSettings;
    List<AddressBean> locationsSearch;
    /**
     * Bundled cities from the last asset load, kept as the source for offline search; empty until
     * loadLocalPopularLocations has emitted.
     */
    private final List<AddressBean> locationsLocalPopular = new ArrayList<>();
    /**
     * Collects the asset-load subscriptions so onDestroy can dispose of all of them in one call.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();
    /**
     * Progress text for item selection, resolved once in initViews rather than on every tap.
     */
    String loading;
    String loadDataFail;

    /**
     * The popular and surrounding lists are filled only from here and from the popular-list
     * failure fallback; nothing in initViews loads them directly.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context == null || intent == null) return;

            boolean isConnected = NetworkUtil.isNetworkConnect(context);
            if (isConnected) {
                // Each connected broadcast fetches both lists from the engine again.
                generatePopularLocationList();
                generateLocationNeighborsList();
                mBinding.layoutSurroundingLocations.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(context, getString(R.string.network_not_found), Toast.LENGTH_LONG).show();
                mBinding.layoutSurroundingLocations.setVisibility(View.GONE);
                // Offline, the bundled cities stand in for the popular list, and the same load
                // also fills the offline search source.
                loadLocalPopularLocations();
            }
        }
    };

    @Override
    public ActivitySearchLocationActivityBinding inflateBinding(LayoutInflater inflater) {
        return ActivitySearchLocationActivityBinding.inflate(inflater);
    }

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_search_location_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        context = this;
        // This activity is passed as the listener, so LocationSettings answers through
        // disConnectGPS and doConnectGPS.
        locationSettings = new LocationSettings(this, this);
        locationsSearch = new ArrayList<>();
        locationPopularAdapter = new LocationPopularAdapter(this, this);
        mBinding.recLocationPopular.setAdapter(locationPopularAdapter);
        locationSearchAdapter = new LocationSearchAdapter(this, this);
        mBinding.recSearchLocation.setAdapter(locationSearchAdapter);
        surroundingLocationsAdapter = new SurroundingLocationsAdapter(this, this);
        mBinding.recyclerSurroundingLocations.setAdapter(surroundingLocationsAdapter);
        loading = getString(R.string.lbl_fetch_location_data);
        loadDataFail = getString(R.string.lbl_fail_to_load_data);
        // Registered here and unregistered in onDestroy, so list loading follows connectivity
        // broadcasts for the activity's whole lifetime.
        if (networkReceiver != null) {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

    private void generatePopularLocationList() {
        // A fresh list per call, so the adapter gets only the latest result and never an
        // accumulation of earlier fetches.
        List<AddressBean> locationsPopular = new ArrayList<>();
        AmoEngine.getInstance().getAddressListPopulars(new AddressTaskCallback() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onAddressListLoaded(List<AddressBean> addressBeanList) {
                locationsPopular.addAll(addressBeanList);
                locationPopularAdapter.setItems(locationsPopular);
            }

            // An engine failure falls back to the bundled cities, the same as the receiver's
            // offline branch.
            @Override
            public void onAddressDataFail(String errorMessage) {
                loadLocalPopularLocations();
            }
        });
    }

    private void generateLocationNeighborsList() {
        // Neighbours are fetched around the engine's stored current address, not the search text.
        AddressBean address = AmoEngine.getInstance().getCurrentAddress(context);
        List<AddressBean> locationsNeighbors = new ArrayList<>();
        AmoEngine.getInstance().getAddressListNeighbors(address, new AddressTaskCallback() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onAddressListLoaded(List<AddressBean> addressBeanList) {
                locationsNeighbors.addAll(addressBeanList);
                surroundingLocationsAdapter.setItems(locationsNeighbors);
            }

            // A failure leaves the adapter's earlier neighbours in place.
            @Override
            public void onAddressDataFail(String errorMessage) {

            }
        });
    }

    @Override
    public void onClickViews() {
        super.onClickViews();
        mBinding.cardSearchLocation.setOnClickListener(new SearchLocationClickListener(this, 0));
        mBinding.btnCancelSearch.setOnClickListener(new SearchLocationClickListener(this, 1));
        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves submit handling to SearchView's default behaviour; results
            // come only from text changes.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Whitespace-only text counts as empty: "  " shows the detail layout again, while
                // " par" searches with the untrimmed " par".
                if (newText != null && !newText.trim().isEmpty()) {
                    // Guards against a cleared field, since generateLocationSearchList clears and
                    // refills this list in place.
                    if (locationsSearch == null) {
                        locationsSearch = new ArrayList<>();
                    }
                    generateLocationSearchList(newText);
                    ViewExt.goneView(mBinding.layoutSearchDetail);
                    ViewExt.visibleView(mBinding.recSearchLocation);
                } else {
                    ViewExt.visibleView(mBinding.layoutSearchDetail);
                    ViewExt.goneView(mBinding.recSearchLocation);
                }
                return true;
            }
        });
        mBinding.btnCurrentLocation.setOnClickListener(new SearchLocationClickListener(this, 2));
    }

    private Observable<List<AddressBean>> getGeoPlaceObservable() {
        // subscribe ignores the mode and always calls emitCitiesAsync, so each subscription reads
        // and parses the assets again.
        return Observable.create(new SearchLocationDelegate(this, 0));
    }

    /**
     * The subscription is disposed in onDestroy, so a load still running then is dropped.
     */
    private void loadLocalPopularLocations() {
        // Parsing runs on the I/O scheduler, and the result is delivered on the main thread, where
        // the adapter may be touched.
        loadDisposables.add(getGeoPlaceObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addresses -> {
                    // The list is replaced rather than appended to, so a second offline broadcast
                    // does not duplicate the cities.
                    locationsLocalPopular.clear();
                    locationsLocalPopular.addAll(addresses);
                    locationPopularAdapter.setItems(addresses);
                }, new ErrorLogConsumer()));
    }

    /**
     * Reached through ErrorLogConsumer for any error from the asset load, including the
     * IOException passed on by emitCitiesAsync.
     */
    static void logLoadError(Throwable e) {
        Log.e("loadLocalLocations", "Error loading local locations", e);
    }

    /**
     * Each call reads and parses the country asset afresh. The result is an empty string when the
     * asset cannot be read or no code matches.
     */
    private String countriesName(String code) {
        String name = "";
        List<Countries> countries = getCountriesFromAsset();
        if (countries != null) {
            for (int i = 0; i < countries.size(); i++) {
                // The match ignores case, so a city's "fr" finds a country coded "FR"; code must
                // not be null, since the comparison is called on it.
                if (code.equalsIgnoreCase(countries.get(i).code)) {
                    return countries.get(i).name;
                }
            }
        }
        return name;
    }

    /**
     * The comparison ignores case, so "berlin" and "Amsterdam" give a positive result, which puts
     * Amsterdam first. Both addressName values must be non-null.
     */
    private static int compareByAddressName(AddressBean addressBeanOld, AddressBean addressBeanNew) {
        return addressBeanOld.addressName.compareToIgnoreCase(addressBeanNew.addressName);
    }

    private List<AddressBean> filterLocalSearch(String textSearch) {
        List<AddressBean> filtered = new ArrayList<>();
        for (AddressBean bean : locationsLocalPopular) {
            // A case-insensitive substring match: "par" matches "Paris, France" and also
            // "Comparet, X".
            if (bean.addressName.toLowerCase().contains(textSearch.toLowerCase())) {
                filtered.add(bean);
            }
        }
        return filtered;
    }

    /**
     * Both branches replace locationsSearch in place and hand the same list instance to the
     * adapter.
     */
    private void generateLocationSearchList(String key) {
        // Offline search only sees cities already loaded into locationsLocalPopular; if that load
        // has not finished, the result is empty.
        if (!NetworkUtil.isNetworkConnect(context)) {
            List<AddressBean> filtered = filterLocalSearch(key);
            locationsSearch.clear();
            locationsSearch.addAll(filtered);
            locationSearchAdapter.setItems(locationsSearch);
            return;
        }
        // Every text change issues its own engine request, and each answer replaces the list when
        // it arrives.
        AmoEngine.getInstance().getAddressListSearch(key, new AddressTaskCallback() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onAddressListLoaded(List<AddressBean> addressBeanList) {
                locationsSearch.clear();
                locationsSearch.addAll(addressBeanList);
                locationSearchAdapter.setItems(locationsSearch);
            }

            // A failed query leaves the previous results showing.
            @Override
            public void onAddressDataFail(String errorMessage) {
            }

        });

    }

    void openSearchView(View view) {
        // Invisible rather than gone, so the collapsed header keeps its space while the SearchView
        // takes over.
        ViewExt.invisibleView(mBinding.layoutSearch);
        ViewExt.visibleView(mBinding.searchView);
        ViewExt.visibleView(mBinding.layoutSearchDetail);
        // Focus is requested before the keyboard is shown, so the soft input attaches to the
        // search field.
        mBinding.searchView.requestFocus();
        KeyboardExt.showSoftInput(this, mBinding.searchView);
    }

    /**
     * No result is set, so the caller receives the default RESULT_CANCELED.
     */
    void closeActivity(View view) {
        finish();
    }

    /**
     * Runs on the I/O thread through the subscription set up in loadLocalPopularLocations. It
     * emits the whole sorted list once and then completes.
     */
    void emitCitiesAsync(ObservableEmitter<List<AddressBean>> emitter) throws Exception {
        try {
            String json = Utils.loadJSONFromAsset(context, "location/cities.json");
            List<Cities> cities = WeatherUtils.toList(json, Cities.class);
            List<AddressBean> geoPlaces = new ArrayList<>();
            for (int index = 0; index < cities.size(); index++) {
                AddressBean addressBean = new AddressBean();
                // City "Lyon" with a matched country gives "Lyon, France"; an unmatched code gives
                // "Lyon, " with the separator kept.
                addressBean.addressName = cities.get(index).name + ", " + countriesName(cities.get(index).country);
                addressBean.latitude = cities.get(index).lat;
                addressBean.longitude = cities.get(index).lng;
                addressBean.matchingName = cities.get(index).name + ", " + countriesName(cities.get(index).country);
                geoPlaces.add(addressBean);
            }
            // The list is sorted by display name, case-insensitively, before it is emitted, so the
            // popular list and offline search show it alphabetically.
            geoPlaces.sort(SearchLocationActivity::compareByAddressName);
            emitter.onNext(geoPlaces);
            emitter.onComplete();
        } catch (IOException e) {
            emitter.onError(e);
        }
    }

    /**
     * Returns null on an unreadable asset, and countriesName treats that as no match.
     */
    private List<Countries> getCountriesFromAsset() {
        try {
            String json = Utils.loadJSONFromAsset(context, "location/countries.json");
            return WeatherUtils.toList(json, Countries.class);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onItemClickPopular(AddressBean addressBean) {
        clickItemAddress(addressBean);
    }

    @Override
    public void onItemClick(AddressBean addressBean) {
        clickItemAddress(addressBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are forwarded; the result Intent is not passed to
        // LocationSettings.
        locationSettings.onActivityResult(requestCode, resultCode);
    }


    /**
     * The checks run in order: network first, then the permission check, then location settings. A
     * missing permission ends here, and the flow resumes in onRequestPermissionsResult.
     */
    void handleLocateClick(View view) {
        if (!NetworkUtil.isNetworkConnect(context)) {
            // The snackbar action is a mode 2 delegate, whose doSomething opens network settings
            // through gotoNetworkSettings.
            Utils.popupSnackBarForAction(mBinding.searchActivity,
                    getString(R.string.network_not_found),
                    getString(R.string.lbl_goto_settings),
                    new SearchLocationDelegate(this, 2));
        } else {
            if (CheckPermissions.getInstant().checkAccessLocationPermission(context)) {
                Log.d(TAG, "onClickViews: 1");
                if (locationSettings != null) {
                    locationSettings.checkCurrentLocationSettings();
                } else {
                    Log.e(TAG, "locationSettings is null");
                }
            } else {
                Log.d(TAG, "onClickViews:2 ");
                // The answer arrives asynchronously in onRequestPermissionsResult under
                // REQUEST_LOCATION_PERMISSION.
                CheckPermissions.getInstant().requestLocationPermission(context);
            }
        }
    }

    /**
     * Reports the device location setting as unavailable with the same "address exists" message
     * used for duplicates.
     */
    @Override
    public void disConnectGPS() {
        Toast.makeText(context, getString(R.string.lbl_exist_address), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doConnectGPS() {
        // The mode 4 delegate's updateReceived calls selectCurrentLocation once the engine reports
        // a location.
        AmoEngine.getInstance().detectCurrentLocationAfter(new SearchLocationDelegate(this, 4));
    }

    /**
     * The target of the mode 3 delegate's updateReceived, used after a denied permission.
     */
    void showAddressExistToast() {
        Toast.makeText(context, getString(R.string.lbl_exist_address), Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike clickItemAddress, this path does not save the address here or check the network
     * first. It only checks for a duplicate name, loads weather and finishes with RESULT_OK.
     */
    void selectCurrentLocation() {
        AddressBean currentAddress = AmoEngine.getInstance().getCurrentAddress(context);
        // Duplicates are detected by addressName alone, so the engine's current address must carry
        // a name.
        boolean existCurrentAddress = AddressHelper.isAddressExist(context, currentAddress.addressName);
        if (existCurrentAddress) {
            Toast.makeText(context, getString(R.string.lbl_exist_address), Toast.LENGTH_SHORT).show();
            return;
        }
        AmoEngine.getInstance().getWeatherDataWithAddress(currentAddress, new WeatherTaskCallback() {
            @Override
            public void showProgress() {
                // Skips the dialog when the activity is already finishing, since a dialog cannot
                // be attached to a closing window.
                if (!isFinishing()) {
                    ProgressHelper.getInstance().showDialog(SearchLocationActivity.this, context.getString(R.string.lbl_loading));
                }
            }

            @Override
            public void hideProgress() {
                ProgressHelper.getInstance().dismissDialog(SearchLocationActivity.this);
            }

            @Override
            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                ProgressHelper.getInstance().dismissDialog(SearchLocationActivity.this);
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onWeatherDataFail(String errorMessage) {
                // Failure only shows a toast; the activity stays open so the user can try again.
                if (context != null)
                    Toast.makeText(context, context.getText(R.string.lbl_fail_to_load_data), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The snackbar action of handleLocateClick, reached through delegate mode 2.
     */
    void gotoNetworkSettings() {
        Utils.gotoSettingNetworkIfDisconnect((Activity) context);
    }

    /**
     * The snackbar action of clickItemAddress, reached through delegate mode 1.
     */
    void gotoNetworkSettingsForAddress() {
        Utils.gotoSettingNetworkIfDisconnect((Activity) context);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CheckPermissions.REQUEST_LOCATION_PERMISSION: {
                // An empty grantResults, as on a cancelled request, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (locationSettings != null) {
                        locationSettings.checkCurrentLocationSettings();
                    } else {
                        Log.e(TAG, "locationSettings is null");
                    }
                } else {
                    // Without the permission, a network-based location is requested; its mode 3
                    // delegate then only shows the "address exists" toast.
                    AmoEngine.getInstance().detectCurrentLocationNetwork(new SearchLocationDelegate(this, 3));
                }
                break;
            }
        }
    }

    /**
     * The shared handler for search, popular and neighbour taps. The order of checks is offline,
     * then duplicate, then weather fetch, then save.
     */
    private void clickItemAddress(AddressBean addressBean) {
        String addressName = addressBean.addressName;
        // Computed before the network check but read only after it, so offline taps always get the
        // settings snackbar, even for saved addresses.
        boolean existAddress = AddressHelper.isAddressExist(context, addressName);
        if (!NetworkUtil.isNetworkConnect(context)) {
            Utils.popupSnackBarForAction(mBinding.searchActivity,
                    getString(R.string.network_not_found),
                    getString(R.string.lbl_goto_settings),
                    new SearchLocationDelegate(this, 1));
            return;
        }
        if (existAddress) {
            Toast.makeText(context, getString(R.string.lbl_exist_address), Toast.LENGTH_SHORT).show();
            return;
        }
        AmoEngine.getInstance().getWeatherDataWithAddress(addressBean, new WeatherTaskCallback() {
            @Override
            public void showProgress() {
                ProgressHelper.getInstance().showDialog(context, loading);
            }

            @Override
            public void hideProgress() {
                ProgressHelper.getInstance().dismissDialog(SearchLocationActivity.this);
            }

            @Override
            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                // The address is saved only after its weather loads, so a failed fetch adds
                // nothing to the saved list.
                AddressHelper.saveNewAddress(context, addressBean);
                ProgressHelper.getInstance().dismissDialog(SearchLocationActivity.this);
                String sourceActivity = getIntent().getStringExtra("source_activity");
                setResult(RESULT_OK, new Intent());
                // When opened from the preview screen, the picked address also becomes the current
                // address, and MainActivity is relaunched showing it.
                if ("PREVIEW_ACTIVITY".equalsIgnoreCase(sourceActivity)) {
                    addressBean.isCurrentAddress = false;
                    AddressHelper.saveCurrentAddress(context, addressBean);
                    Intent intent = new Intent(context, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
                    // MainActivity starts fresh as the root.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("KEY_ADDRESS_ID_PREVIEW", addressBean.id);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }

            @Override
            public void onWeatherDataFail(String errorMessage) {
                Toast.makeText(context, context.getText(R.string.lbl_fail_to_load_data), Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal drops any city load still running, so its result never reaches the destroyed
        // adapter.
        loadDisposables.dispose();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps that from crashing onDestroy.
        try {
            if (networkReceiver != null) {
                unregisterReceiver(networkReceiver);
            }
        } catch (Exception ex) {
            Log.e("Exception", "onDestroy: Search" + ex.getMessage());
        }
    }

    /**
     * Neighbour taps follow the same duplicate and network checks as the other lists.
     */
    @Override
    public void onItemClickNeighbors(AddressBean addressBean) {
        clickItemAddress(addressBean);
    }
}
