/*
 * Lets the user choose between using the device location and searching for a place, and sends both
 * paths through a popup ad before leaving for MainActivity. On "my location", location permissions
 * are requested. If either is granted and the network is up, LocationSettings checks the device
 * settings; its listener callbacks here, doConnectGPS and disConnectGPS, detect the position, load
 * its weather and then show the ad, whose close opens MainActivity. Denial, or the search button,
 * shows the ad and then opens SearchLocationActivity, which leads to MainActivity only on
 * RESULT_OK. Back, or no network, goes straight to MainActivity.
 */
package com.live.forecast.dailyweather.ui.request;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.OnAdsPopupListener;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.controllers.LocationSettings;
import com.live.forecast.dailyweather.controllers.OnLocationSettingsListener;
import com.live.forecast.dailyweather.databinding.ActivityRequestPermissionBinding;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.search.SearchLocationActivity;
import com.live.forecast.dailyweather.utils.ProgressHelper;

public class RequestPermissionActivity extends BaseActivity<ActivityRequestPermissionBinding> implements OnLocationSettingsListener {

    Context context;
    public static final String TAG = "11RequestPermissionAct";
    /**
     * Created in initViews. While it is null, the two ad-gated steps return silently, so neither
     * the main nor the search screen is opened.
     */
    private AdManager mAdManager;
    LocationSettings locationSettings;


    @Override
    public int getLayoutActivity() {
        return R.layout.activity_request_permission;
    }

    @Override
    public ActivityRequestPermissionBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityRequestPermissionBinding.inflate(layoutInflater);
    }

    /**
     * Shows the popup ad and opens MainActivity only from onAdsClose, so navigation waits for the
     * ad to close.
     */
    private void fetchMyLocation() {
        if (mAdManager == null)
            return;
        mAdManager.showPopInAppPreviewBack(new OnAdsPopupListener() {
            @Override
            public void onAdsClose() {
                try {
                    goToMainActivity();
                } catch (Exception e) {
                    AdsTestUtils.logs("onAdsClose: " + e.getMessage());

                }
            }

            @Override
            public void onAdOpened() {
                AdsTestUtils.logs("onAdOpened: ");
            }

            @Override
            public void onReloadPopupAds() {

            }
        });
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this task before MainActivity starts, so back
        // from MainActivity cannot return here; finish() also ends this instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void initAds() {
        // Must run before any button click, since both ad-gated paths depend on this manager.
        mAdManager = new AdManager(this, this.getLifecycle(), "PreviewActivity");
        mAdManager.initPopupDetailInApp("");
        mAdManager.initBannerExit(mBinding.bannerViewPreview);
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    private final ActivityResultLauncher<String[]> locationPermissionRequest =
            registerForActivityResult(new ActivityResultContracts
                            .RequestMultiplePermissions(), result -> {
                        // Missing keys default to false, and the null checks below guard the
                        // unboxing.
                        Boolean fineLocationGranted = result.getOrDefault(
                                Manifest.permission.ACCESS_FINE_LOCATION, false);
                        Boolean coarseLocationGranted = result.getOrDefault(
                                Manifest.permission.ACCESS_COARSE_LOCATION, false);

                        // Either grant is enough: approximate-only access gives coarse true and
                        // fine false, and the flow still continues.
                        if ((fineLocationGranted != null && fineLocationGranted) ||
                                (coarseLocationGranted != null && coarseLocationGranted)) {

                            // Offline, the location and weather steps are skipped and MainActivity
                            // opens directly, with no ad. context is set in initViews, before any
                            // button can trigger this callback.
                            if (!NetworkUtil.isNetworkConnect(context)) {
                                goToMainActivity();
                            } else {
                                locationSettings.checkCurrentLocationSettings();
                            }
                        } else {
                            toSearchLocations();
                        }
                    }
            );

    private void requestLocationPermission() {
        locationPermissionRequest.launch(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        });
    }

    private final ActivityResultLauncher<Intent> goToSearchLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Any other result, such as leaving the search screen with back, keeps the
                        // user here to choose again.
                        if (result != null) {
                            if (result.getResultCode() == RESULT_OK) {
                                goToMainActivity();
                            }
                        }
                    });

    private void toSearchLocations() {
        if (mAdManager == null)
            return;
        mAdManager.showPopInAppPreviewBack(new OnAdsPopupListener() {
            @Override
            public void onAdsClose() {
                try {
                    Intent intent = new Intent(RequestPermissionActivity.this, SearchLocationActivity.class);
                    intent.putExtra("source_activity", "PREVIEW_ACTIVITY");
                    goToSearchLauncher.launch(intent);
                } catch (Exception e) {
                    AdsTestUtils.logs("onAdsClose: " + e.getMessage());
                }
            }

            @Override
            public void onAdOpened() {
                AdsTestUtils.logs("onAdOpened: ");

            }

            @Override
            public void onReloadPopupAds() {
                // Only this path reloads the popup ad; fetchMyLocation leaves this callback empty.
                mAdManager.reloadAdsOpenDiscard();
            }
        });
    }

    @Override
    public void disConnectGPS() {
        // Both GPS callbacks detect a position, read the engine's current address and pass it on.
        // This one uses the network-based detection, while doConnectGPS uses
        // detectCurrentLocationAfter.
        AmoEngine.getInstance().detectCurrentLocationNetwork(() -> {
            AddressBean addressBean = AmoEngine.getInstance().getCurrentAddress(RequestPermissionActivity.this);
            updateDataLocation(addressBean);
        });
    }

    @Override
    public void doConnectGPS() {
        AmoEngine.getInstance().detectCurrentLocationAfter(() -> {
            AddressBean addressBean = AmoEngine.getInstance().getCurrentAddress(this);
            updateDataLocation(addressBean);
        });

    }

    @Override
    public void initViews() {
        super.initViews();
        // Assigned first because the permission callback, the back handler and the progress dialog
        // all read context.
        context = this;

        askNotificationPermission();
        initAds();

        locationSettings = new LocationSettings(this, this);

        // Back does not just finish this screen: once context is set, it opens MainActivity as a
        // new task.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    if (context == null) return;
                    goToMainActivity();

                } catch (Exception e) {
                    AdsTestUtils.logs("onBackPressed: " + e.getMessage());
                }
            }
        };
        // Đăng ký callback với lifecycle của Activity
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only the request and result codes to LocationSettings; the returned Intent is
        // not passed.
        locationSettings.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onClickViews() {
        super.onClickViews();
        mBinding.myLocations.setOnClickListener(v -> {
            requestLocationPermission();
        });

        mBinding.toSearchLocations.setOnClickListener(v -> {
            toSearchLocations();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void updateDataLocation(AddressBean addressBean) {
        // A null address ends the flow with no message, leaving the user on this screen.
        if (addressBean == null) {
            return;
        }
        AmoEngine.getInstance().getWeatherDataWithAddress(addressBean, new WeatherTaskCallback() {
            @Override
            public void showProgress() {
                // Showing a dialog on a finishing or destroyed activity would fail, so the
                // progress dialog is skipped in that case.
                if (!isFinishing() && !isDestroyed()) {
                    ProgressHelper.getInstance().showDialog(RequestPermissionActivity.this, context.getString(R.string.lbl_loading));
                }
            }

            @Override
            public void onWeatherDataFail(String error) {
                // Failure is only logged and no navigation follows, so the user stays here.
                Log.e(TAG, "onWeatherDataFail: " + error);
            }

            @Override
            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                // The loaded weather is not read here; success only leads to the ad and then to
                // MainActivity.
                fetchMyLocation();
            }

            @Override
            public void hideProgress() {
                ProgressHelper.getInstance().dismissDialog(RequestPermissionActivity.this);

            }
        });
    }
}
