/*
 * Lists the user's locations with their stored weather, lets one be chosen or removed, and opens a
 * search screen to add more. initViews reads where the screen was opened from, creates the ad
 * manager and adapter, and starts generateMyLocationList. That method builds the list on an io
 * thread through generateLocationList and hands it to the adapter on the main thread, with a
 * non-cancelable progress dialog showing meanwhile. Choosing an item either returns its address id
 * to the caller after the ad popup closes, when opened from "Main", or opens the radar screen.
 * loadDisposables stops pending loads in onDestroy.
 */
package com.live.forecast.dailyweather.ui.mylocation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.OnAdsPopupListener;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.databinding.ActivityMyLocationBinding;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.mylocation.adapter.LocationAdapter;
import com.live.forecast.dailyweather.ui.radar.RadarActivity;
import com.live.forecast.dailyweather.ui.search.SearchLocationActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyLocationActivity extends BaseActivity<ActivityMyLocationBinding> implements LocationAdapter.OnMyLocationListClickListener {
    public static final String TAG = "11MyLocation";
    /**
     * Intent extra key read in initViews. The value "Main" makes item taps return a result, and
     * any other value opens radar.
     */
    public static final String TO_MY_LOCATION = "TO_MY_LOCATION";
    /**
     * Request code for the search screen. A RESULT_OK arriving with this code reloads the list.
     */
    private static final int REQUEST_SEARCH_LOCATION = 1001;
    ProgressDialog progressDialog;
    List<AddressBean> locationsSearch;
    /**
     * Replaced by a new list each time generateLocationList runs. It is still null when initViews
     * passes it to the LocationAdapter constructor, and rows arrive later through updateData.
     */
    List<WeatherBean> weatherMyLocations;
    /**
     * Display order is the current address first, when known, then the saved ones. It lines up
     * index for index with weatherMyLocations, and onItemMyLocationRemove relies on this order.
     */
    List<AddressBean> myAddressList = new ArrayList<>();
    private String fromMyLocation;

    private AdManager mAdManager;
    private Context context;
    private LocationAdapter locationAdapter;
    /**
     * Collects each load's subscription so onDestroy can dispose them. A disposable added after
     * dispose is disposed immediately.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    /**
     * Static entry points for MyLocationClickListener, which reaches them with codes 1 (search)
     * and 0 (back).
     */
    public static void handleSearchClick(MyLocationActivity activity, View view) {
        activity.openSearchScreen(view);
    }

    public static void handleBackClick(MyLocationActivity activity, View view) {
        activity.onBackButtonClicked(view);
    }

    public AdManager getAdManager() {
        return mAdManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        hideNavigationBar();
    }

    @Override
    public void onDestroy() {
        // Disposes before super, so a load still running can no longer call onNext or dismiss the
        // dialog of this destroyed activity.
        loadDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public ActivityMyLocationBinding inflateBinding(LayoutInflater inflater) {
        return ActivityMyLocationBinding.inflate(inflater);
    }

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_my_location;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // Kept for onItemClickListMyLocationToMain, which compares it with "Main".
        fromMyLocation = intent.getStringExtra(TO_MY_LOCATION);

        // The ad manager is tied to this activity's lifecycle. initPopupHome prepares the popup
        // that onBackPress and item taps show.
        mAdManager = new AdManager(this, getLifecycle(), "MainActivity");
        mAdManager.initPopupHome("");
        locationsSearch = new ArrayList<>();

        mBinding.cardSearchLocation.setOnClickListener(new MyLocationClickListener(this, 1));
        // Routes the system back action through onBackPress, so both the gesture and the toolbar
        // button show the ad popup before finishing.
        getOnBackPressedDispatcher()
                .addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackPress();
                    }
                });

        // The adapter gets this activity as its listener, so item taps and removals come back to
        // the two overrides at the end of this class.
        locationAdapter = new LocationAdapter(this, weatherMyLocations, this);
        mBinding.recLocation.setAdapter(locationAdapter);
        // Loads immediately. The same load runs again whenever search returns RESULT_OK.
        generateMyLocationList();
    }


    private void openSearchScreen(View view) {
        Intent intent = new Intent(context, SearchLocationActivity.class);
        // Started for a result so that onActivityResult sees REQUEST_SEARCH_LOCATION when search
        // returns.
        startActivityForResult(intent, REQUEST_SEARCH_LOCATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("resultCode", "resultCode : " + resultCode);
        // Any other outcome, such as RESULT_CANCELED when the user backs out of search, leaves the
        // list as it was.
        if (requestCode == REQUEST_SEARCH_LOCATION && resultCode == RESULT_OK) {
            generateMyLocationList();
        }

    }


    /**
     * Runs on an io thread inside Observable.create and rebuilds both lists. With one current
     * address and two saved ones, myAddressList becomes [current, saved1, saved2] and three
     * WeatherBeans are emitted in that order. Any exception thrown here is routed by
     * Observable.create to the subscriber's onError, which dismisses the progress dialog.
     */
    private void generateLocationList(ObservableEmitter<List<WeatherBean>> emitter) throws Exception {
        weatherMyLocations = new ArrayList<>();
        myAddressList.clear();

        AddressBean currentAddress = AmoEngine.getInstance().getCurrentAddress(getApplicationContext());
        if (currentAddress != null) {
            myAddressList.add(0, currentAddress);
        } else {
            // The method keeps going after signalling the error. The emitter ignores onNext and
            // onComplete once onError has run, so the subscriber sees only the error and the
            // adapter is not updated.
            emitter.onError(new NullPointerException("Current address is null"));
        }

        List<AddressBean> myAddressListWithoutCurrent = AmoEngine.getInstance().getAddressListWithOutCurrentLocations(getApplicationContext());
        Log.d("addressBean", "observableGenerateMyLocationList00: " + myAddressListWithoutCurrent.size());
        myAddressList.addAll(myAddressListWithoutCurrent);

        Log.d("addressBean", "observableGenerateMyLocationList: " + myAddressList.size());
        for (int i = 0; i < myAddressList.size(); i++) {
            AddressBean addressBean = myAddressList.get(i);
            Log.d("addressBean", "addressBean : " + myAddressList.get(i).addressName);
            Log.d("addressBean", "addressBean : " + myAddressList.get(i).id);
            WeatherBean weatherBean = AmoEngine.getInstance().getWeatherWithAddressId(getApplicationContext(), addressBean.id);
            Log.d("weatherBean", "weatherBean : " + weatherBean);
            // Each WeatherBean carries its own address name, so a row needs only the weather
            // entry.
            weatherBean.addressName = addressBean.addressName;
            weatherMyLocations.add(weatherBean);
        }
        // observeOn delivers both calls on the main thread: first the adapter update, then the
        // dialog dismissal.
        emitter.onNext(weatherMyLocations);
        emitter.onComplete();

    }

    private void onBackButtonClicked(View view) {
        onBackPress();
    }

    private Observable<List<WeatherBean>> observableGenerateMyLocationList() {
        // Cold observable: every subscribe in generateMyLocationList runs generateLocationList
        // again from the start.
        return Observable.create(this::generateLocationList);

    }

    private void onBackPress() {
        // Back does nothing until initViews has created the ad manager.
        if (mAdManager == null) return;
        mAdManager.showPopupHome(new OnAdsPopupListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened: ");
            }

            @Override
            public void onAdsClose() {
                try {
                    finish();
                } catch (Exception e) {
                    Log.d(TAG, "onAdsClose: " + e.getMessage());
                }
            }

            @Override
            public void onReloadPopupAds() {
                // Only reloads the popup; the activity is not finished on this path.
                getAdManager().reloadPopupHome();
            }
        });
    }

    public void generateMyLocationList() {
        // A new dialog is created on each call. setCancelable(false) keeps back from closing it
        // until onError or onComplete dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.lbl_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The work runs on Schedulers.io(), and results are observed on the main thread because
        // the adapter and dialog are UI objects.
        observableGenerateMyLocationList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WeatherBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can cancel this load.
                        loadDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<WeatherBean> weatherBeen) {
                        locationAdapter.updateData(weatherBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e.getMessage());
                        // Dismissing here as well as in onComplete covers both ways the stream can
                        // end, since an Observable ends with exactly one of them.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();

                    }
                });
    }

    @Override
    public void onClickViews() {
        super.onClickViews();
        // The back button uses code 0 of MyLocationClickListener, and the search card uses code 1.
        mBinding.btnBack.setOnClickListener(new MyLocationClickListener(this, 0));
    }


    @Override
    public void onItemClickListMyLocationToMain(String addressId) {

        // The comparison ignores case, so "main" also matches. The address id is returned under
        // KEY_ADDRESS_ID only after the ad popup reports closed.
        if (fromMyLocation.equalsIgnoreCase("Main")) {
            mAdManager.showPopupHome(new OnAdsPopupListener() {
                @Override
                public void onAdsClose() {
                    Intent intent = new Intent(MyLocationActivity.this, MainActivity.class);
                    Log.d("111MainActivity", "onAdsClose: " + addressId);
                    intent.putExtra("KEY_ADDRESS_ID", addressId);
                    setResult(Activity.RESULT_OK, intent);  // Trả về dữ liệu
                    finish();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onReloadPopupAds() {
                    getAdManager().reloadPopupHome();
                }
            });

        } else {
            Log.d(TAG, "onItemClickListMyLocationToRadar: ");
            // Otherwise the radar screen opens for the chosen address and this screen closes at
            // once, with no ad.
            startActivity(RadarActivity.getStartIntent(MyLocationActivity.this, addressId));
            finish();
        }
    }

    @Override
    public void onItemMyLocationRemove(int position) {

        // Row 0 is the current address, so the saved list is indexed at position - 1; for example,
        // removing row 2 deletes the second saved address. The bounds check uses myAddressList,
        // which holds one more entry than the saved list when a current address exists. Position 0
        // is never removed. This method only removes the stored address and does not reload the
        // lists or the adapter.
        List<AddressBean> myAddressListWithoutCurrent = AmoEngine.getInstance().getAddressListWithOutCurrentLocations(getApplicationContext());
        Log.d(TAG, "onItemMyLocationRemove:0 " + myAddressListWithoutCurrent.size());
        Log.d(TAG, "onItemMyLocationRemove:1 " + position);
        Log.d(TAG, "onItemMyLocationRemove:2 " + myAddressList.size());

        if (position > 0 && position < myAddressList.size()) {
            AddressBean addressBean = myAddressListWithoutCurrent.get(position - 1);
            Log.d(TAG, "onItemMyLocationRemove:2 " + addressBean.addressName);
            AmoEngine.getInstance().removeAddress(context, addressBean);
        }

    }

}
