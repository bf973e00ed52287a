/*
 * Hosts the app's main screen: a bottom navigation bar that swaps the home, daily, hourly and
 * settings fragments in one container, and a header that shows the selected address, its local
 * time and an animated weather background. At startup it asks for permissions in a fixed chain:
 * notifications on Android 13 and up, then location, then the notification and Fsi prompts. Every
 * location change, whether from the preview extra, GPS or network detection, the location picker
 * or pull-to-refresh, goes through updateDataLocation. That method publishes the address and the
 * loaded weather into MainViewModel, which the fragments and the Fsi prompt observe. Tab switches
 * and the radar button wait for the home popup ad to close before acting.
 */
package com.live.forecast.dailyweather.ui.main;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.GDPRConsentManager;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.OnAdsPopupListener;
import com.core.adslib.sdk.openbeta.BaseOpenApplication;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.controllers.LocationSettings;
import com.live.forecast.dailyweather.controllers.OnLocationSettingsListener;
import com.live.forecast.dailyweather.databinding.ActivityMainBinding;
import com.live.forecast.dailyweather.dialog.ExitAppDialog;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;
import com.live.forecast.dailyweather.notifications.worker.WorkHelper;
import com.live.forecast.dailyweather.notifsi.DialogFsiPermission;
import com.live.forecast.dailyweather.ui.daily.DailyForecastFragment;
import com.live.forecast.dailyweather.ui.home.HomeFragment;
import com.live.forecast.dailyweather.ui.hourly.HourlyForecastFragment;
import com.live.forecast.dailyweather.ui.mylocation.MyLocationActivity;
import com.live.forecast.dailyweather.ui.radar.RadarActivity;
import com.live.forecast.dailyweather.ui.settings.SettingFragment;
import com.live.forecast.dailyweather.utils.CheckPermissions;
import com.live.forecast.dailyweather.utils.ClickListenerMain;
import com.live.forecast.dailyweather.utils.InAppUpdate;
import com.live.forecast.dailyweather.utils.ProgressHelper;
import com.live.forecast.dailyweather.utils.SharePresManager;
import com.live.forecast.dailyweather.utils.Utils;
import com.live.forecast.dailyweather.utils.ext.ViewExt;

import java.util.Map;

import javax.annotation.Nullable;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLocationSettingsListener, ClickListenerMain {
    /**
     * Log tag used by every log call in this activity.
     */
    private static final String TAG = "111MainActivity";

    MainViewModel mainViewModel;
    Context context;
    private ExitAppDialog dialogExitAdsUtils;
    private NotificationPermissionDialog dialogRequestNotification;
    private InAppUpdate inAppUpdate;
    LocationSettings locationSettings;
    private AdManager mAdManager;
    /**
     * The one infinite background animator; held so a new weather load and onDestroy can cancel
     * it.
     */
    private ValueAnimator bgAnimator;

    private final ActivityResultLauncher<String> requestPermissionNotificationLauncher;
    private final ActivityResultLauncher<String[]> locationPermissionRequest;

    /**
     * Both permission launchers are registered in the constructor because
     * registerForActivityResult must run before the activity reaches the CREATED state;
     * registering later throws.
     */
    public MainActivity() {
        super();
        requestPermissionNotificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                this::onNotificationResult);
        locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onLocationPermissionResult);
    }

    /**
     * Set once the Fsi dialog has been shown by this activity instance, so later weather updates
     * reaching the observer do not open it again.
     */
    private boolean isFsiDialogShown = false;

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_main;
    }

    @Override
    public ActivityMainBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater);
    }

    @SuppressLint({"RestrictedApi", "NonConstantResourceId"})
    @Override
    public void initViews() {
        // Sets up the startup state and starts the permission chain. If the intent carries a
        // preview address id that resolves to a stored address, initData is skipped and
        // getAddressDataPreview loads that address instead of detecting the current location.
        // setActionForViews must run before initData and getAddressDataPreview because both end up
        // writing to mainViewModel, which it creates.
        super.initViews();
        SharePresManager.setFirstOpenApp(false);
        BaseOpenApplication.getAppOpenManager().setMainActivityName(MainActivity.class);

        context = this;
        if (!NetworkUtil.isNetworkConnect(this)) {
            Utils.showDialogNetworkSetting(context);
        }
        GDPRConsentManager gdprConsentManager = new GDPRConsentManager();
        gdprConsentManager.checkConsentAndShowDlg(getApplication(), this);
        inAppUpdateApp();
        locationSettings = new LocationSettings(this, this);

        setActionForViews();
        if (DataUtils.getAddressById(context, getIntent().getStringExtra("KEY_ADDRESS_ID_PREVIEW")) == null) {
            initData();
        }
        initDialogs();
        initAds();
        // Adds the custom radar button into the third bottom navigation item
        if (mBinding.navView.getChildCount() > 0 && mBinding.navView.getChildAt(0) instanceof BottomNavigationMenuView && ((ViewGroup) mBinding.navView.getChildAt(0)).getChildAt(2) instanceof BottomNavigationItemView) {
            View button = LayoutInflater.from(this).inflate(R.layout.button_radar_custom, (ViewGroup) mBinding.navView.getChildAt(0), false);
            ((BottomNavigationItemView) ((BottomNavigationMenuView) mBinding.navView.getChildAt(0)).getChildAt(2)).addView(button);
            ImageButton btnRadar = button.findViewById(R.id.btn_radar);
            btnRadar.setOnClickListener(v -> onRadarButtonClick(v));
        }
        getAddressDataPreview();
        requestPermissionLocation();
        openMainFromNotiFsi();
        handleBackPress();
        WorkHelper.cancelAddLocationJob(context);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClickViews() {
        super.onClickViews();
        mBinding.btnRequestNotification.setOnClickListener(this::onRequestNotificationClick);
        mBinding.layoutHeaderLocation.setOnClickListener(this::onHeaderLocationClick);
        mBinding.navView.setOnItemSelectedListener(this::onNavItemSelected);
    }

    /**
     * Opens the system notification settings; the same call is used by the notification dialog's
     * continue action.
     */
    private void onRequestNotificationClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CheckPermissions.getInstant().requestPushNotificationOn(context);
        }
    }

    /**
     * Offline, it shows a toast plus the network dialog and does not open the picker. The picker
     * is started through startActivityIntent, so the address id it returns comes back to that
     * launcher's callback.
     */
    private void onHeaderLocationClick(View view) {
        if (!NetworkUtil.isNetworkConnect(context)) {
            Toast.makeText(context, getString(R.string.network_not_found), Toast.LENGTH_LONG).show();
            Utils.showDialogNetworkSetting(context);
            return;
        }
        Intent intent = new Intent(this, MyLocationActivity.class);
        intent.putExtra("TO_MY_LOCATION", "Main");
        startActivityIntent.launch(intent);
    }

    /**
     * Resolves the same preview extra that initViews checked. A missing or unknown id gives null,
     * and then nothing is loaded here.
     */
    private void getAddressDataPreview() {
        String addressIdPreview = getIntent().getStringExtra("KEY_ADDRESS_ID_PREVIEW");
        AddressBean addressBean = DataUtils.getAddressById(context, addressIdPreview);
        if (addressBean != null) {
            updateDataLocation(addressBean);
        }
    }

    private void inAppUpdateApp() {
        inAppUpdate = new InAppUpdate(this);
        inAppUpdate.checkForAppUpdate();
    }

    /**
     * The banner and popup ad are tied to this activity's lifecycle. The popup loaded here is the
     * one showPopupHome later shows for tab switches and the radar button.
     */
    private void initAds() {
        mAdManager = new AdManager(this, getLifecycle(), "MainActivity");
        mAdManager.initBannerHomeCollapsible(mBinding.bannerView, false);
        mAdManager.initPopupHome("");
    }

    public AdManager getAdManager() {
        return mAdManager;
    }

    /**
     * The radar screen opens only after the popup ad closes, using whatever address the ViewModel
     * holds at that moment. With no address yet, only an error is logged. If mAdManager is still
     * null, the click does nothing.
     */
    private void onRadarButtonClick(View button) {
        if (!NetworkUtil.isNetworkConnect(context)) {
            Utils.showDialogNetworkSetting(context);
            return;
        }
        if (mAdManager == null) return;
        mAdManager.showPopupHome(new OnAdsPopupListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdsClose() {
                AddressBean addressBean = mainViewModel.getAddressBeanLiveData().getValue();
                if (addressBean != null) {
                    startActivity(RadarActivity.getStartIntent(MainActivity.this, addressBean.id));
                } else {
                    Log.e(TAG, "AddressBean is null. Cannot start RadarActivity.");
                }
            }

            @Override
            public void onReloadPopupAds() {
                mAdManager.reloadPopupHome();
            }
        });
    }

    /**
     * Picks the first fragment from the COME_FROM_NOTI_FSI extra. An empty or missing value, or
     * any value other than VIEW_TO_SETTINGS, loads home. VIEW_TO_SETTINGS repeats the settings-tab
     * UI state that onNavItemSelected applies. Any exception is only logged, which leaves the
     * container empty.
     */
    private void openMainFromNotiFsi() {
        try {
            Intent intent = getIntent();
            String comeFromNotiFsi = intent.getStringExtra("COME_FROM_NOTI_FSI");
            if (TextUtils.isEmpty(comeFromNotiFsi)) {
                loadFragment(false, HomeFragment.newInstance(), HomeFragment.newInstance().getTag());
                return;
            }
            if ("VIEW_TO_SETTINGS".equals(comeFromNotiFsi)) {
                ViewExt.goneView(mBinding.layoutHeaderLocation);
                mBinding.navView.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.bg_bottom_nav_setting));
                mBinding.navView.getMenu().findItem(R.id.navigation_setting).setChecked(true);
                mBinding.swipeRefreshLayout.setEnabled(false);
                loadFragment(false, SettingFragment.newInstance(), SettingFragment.newInstance().getTag());
            } else {
                loadFragment(false, HomeFragment.newInstance(), HomeFragment.newInstance().getTag());
            }
        } catch (Exception e) {
            Log.d(TAG, "openMainFromNotiFsi: " + e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (inAppUpdate != null) {
                inAppUpdate.onResume();
            }
            // Recomputed on each resume because the user may have changed notification permission
            // in system settings while away.
            if (CheckPermissions.getInstant().checkEnablePushNotification(context)) {
                mBinding.btnRequestNotification.setVisibility(View.GONE);
            } else {
                mBinding.btnRequestNotification.setVisibility(View.VISIBLE);
            }

            // Online but with no address yet means the first detection has not produced one, so
            // the user is told to pull down to refresh.
            if (NetworkUtil.isNetworkConnect(context) && mainViewModel.getAddressBeanLiveData().getValue() == null) {
                Toast.makeText(context, context.getString(R.string.swipe_down_to_refresh), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "ON RESUME :" + e.getMessage());

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The launchers are unregistered and any showing dialogs are dismissed before
        // super.onDestroy. Exceptions here are logged and swallowed, so the animator cancel and ad
        // teardown below still run.
        try {
            if (inAppUpdate != null) {
                inAppUpdate.onDestroy();
            }
            if (requestPermissionNotificationLauncher != null) {
                requestPermissionNotificationLauncher.unregister();
            }
            if (locationPermissionRequest != null) {
                locationPermissionRequest.unregister();
            }
            if (dialogExitAdsUtils != null && dialogExitAdsUtils.isShowing()) {
                dialogExitAdsUtils.dismiss();
                dialogExitAdsUtils = null;
            }

            if (dialogRequestNotification != null && dialogRequestNotification.isAdded()) {
                dialogRequestNotification.dismiss();
                dialogRequestNotification = null;
            }
            ProgressHelper.getInstance().dismissDialog(this);
        } catch (Exception e) {
            Log.e(TAG, "onDestroy: " + e.getMessage());
        }
        if (bgAnimator != null) {
            bgAnimator.cancel();
            bgAnimator = null;
        }
        ConstantAds.destroyAds();
        super.onDestroy();
    }

    private void handleBackPress() {
        // The callback is enabled from the start, so it intercepts every back press. Back never
        // finishes the activity directly; it only opens the exit dialog, and if that dialog is
        // null, back does nothing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    if (context == null) return;
                    if (dialogExitAdsUtils != null) {
                        dialogExitAdsUtils.showDialog();
                    }
                } catch (Exception e) {
                    Log.d(TAG, "onBackPressed: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Missing keys default to false, and either permission is enough. For example, fine denied and
     * coarse granted still go on to check location settings. checkShowNotiFsi runs whether or not
     * location was granted, so the chain always continues.
     */
    private void onLocationPermissionResult(Map<String, Boolean> result) {
        Boolean fineLocationGranted = result.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false);
        Boolean coarseLocationGranted = result.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, false);
        if ((fineLocationGranted != null && fineLocationGranted) || (coarseLocationGranted != null && coarseLocationGranted)) {
            locationSettings.checkCurrentLocationSettings();
        }
        checkShowNotiFsi();
    }

    /**
     * Second step of the startup chain. If location is already granted, no request is made and the
     * chain goes straight to the notification and Fsi prompts.
     */
    public void requestLocation() {
        if (!CheckPermissions.getInstant().checkAccessLocationPermission(context)) {
            locationPermissionRequest.launch(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            });
        } else {
            checkShowNotiFsi();
        }
    }

    /**
     * Enables notification work only when permission was granted, but always moves on to the
     * location request so a denial does not stop the chain.
     */
    private void onNotificationResult(Boolean result) {
        if (result) {
            initNotification();
        }
        requestLocation();
    }

    /**
     * Entry point of the permission chain. On Android 13 and up, POST_NOTIFICATIONS is requested
     * first and its result continues through onNotificationResult. Older versions have no runtime
     * notification permission, so they skip to requestLocation.
     */
    private void requestPermissionLocation() {
        if (CheckPermissions.getInstant().checkEnablePushNotification(context)) {
            mBinding.btnRequestNotification.setVisibility(View.GONE);
        } else {
            mBinding.btnRequestNotification.setVisibility(View.VISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionNotificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            requestLocation();
        }
    }

    /**
     * Creates the ViewModel and binds the header location text and the clock's time zone to it, so
     * later setText calls on the ViewModel update the header.
     */
    private void setActionForViews() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.getTextLocation().observe(this, mBinding.txtLocation::setText);
        mainViewModel.getTextCurrentTimezone().observe(this, this::applyTimeZone);
        // A null tint list keeps the nav icons' own colours instead of the default selection tint.
        mBinding.navView.setItemIconTintList(null);
    }

    /**
     * Receives the result of the location picker. A returned KEY_ADDRESS_ID that matches a stored
     * address reloads everything for it. Cancelling without data, or an unknown id, changes
     * nothing.
     */
    ActivityResultLauncher<Intent> startActivityIntent = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        Intent intent = result.getData();
                        String addressID = intent.getStringExtra("KEY_ADDRESS_ID");
                        AddressBean addressBean = DataUtils.getAddressById(MainActivity.this.context, addressID);
                        if (addressBean != null) {
                            updateDataLocation(addressBean);
                        }
                    }
                }
            });

    /**
     * Replaces whatever is in the fcvMain container. With isAdd true the swap is pushed onto the
     * back stack under fragmentTag. With false the back stack is cleared first, so the new
     * fragment becomes the root. commitAllowingStateLoss lets this run from ad or intent callbacks
     * that may arrive after state has been saved.
     */
    public void loadFragment(boolean isAdd, Fragment fragment, String fragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(mBinding.fcvMain.getId(), fragment, fragmentTag);
        if (isAdd) {
            transaction.addToBackStack(fragmentTag);
        } else {
            clearBackStack();
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pops back to and including the first entry, which empties the whole stack in one call. An
     * empty stack is left as is.
     */
    private void clearBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = fragmentManager.getBackStackEntryAt(0);
            fragmentManager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Handles results from request-code based flows. The in-app update and location-settings
     * helpers each check the code themselves.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        inAppUpdate.onActivityResult(requestCode, resultCode);
        locationSettings.onActivityResult(requestCode, resultCode);

        // REQUEST_NOTIFICATION_SETTINGS is handled here as the return from the system notification
        // settings screen; notification work and the FSI prompt only start if notifications are
        // now enabled.
        if (requestCode == CheckPermissions.REQUEST_NOTIFICATION_SETTINGS) {
            if (CheckPermissions.getInstant().checkEnablePushNotification(context)) {
                initNotification();
                showDialogFSIPermission();
            }
        }
    }

    /**
     * The exit dialog follows this activity's lifecycle. The notification dialog is only built
     * here; checkShowNotiFsi decides when to show it.
     */
    private void initDialogs() {
        dialogExitAdsUtils = new ExitAppDialog(this, getLifecycle());
        dialogRequestNotification = NotificationPermissionDialog.newInstance(context, new NotificationPermissionDialog.OnClickListener() {
            @Override
            public void continueDialog() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CheckPermissions.getInstant().requestPushNotificationOn(context);
                }
            }

            @Override
            public void closeDialog() {

            }
        });
    }

    /**
     * Runs at most once per install because the stored flag is cleared before observing. The
     * observer stays for this activity's lifetime, so the dialog opens on the first non-null
     * weather, either the current one or a later load.
     */
    private void showDialogFSIPermission() {
        if (SharePresManager.getBooleanSPR("IS_FIRST_SHOW_DIALOG_FSI", true)) {
            SharePresManager.saveBoolean("IS_FIRST_SHOW_DIALOG_FSI", false);
            mainViewModel.getWeatherBeanLiveData().observe(this, this::showFsiDialog);
        }
    }

    /**
     * On Android 13 and up, the first run with notifications off shows the notification dialog
     * once. Later runs show the Fsi prompt only when notifications are enabled. Below 13 there is
     * no runtime notification permission, so the Fsi prompt step is always reached.
     */
    private void checkShowNotiFsi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (SharePresManager.getBooleanSPR("IS_FIRST_SHOW_DIALOG_NOTIFICATION", true) && !CheckPermissions.getInstant().checkEnablePushNotification(context)) {
                SharePresManager.saveBoolean("IS_FIRST_SHOW_DIALOG_NOTIFICATION", false);
                dialogRequestNotification.show(getSupportFragmentManager(), NotificationPermissionDialog.TAG);
            } else {
                if (CheckPermissions.getInstant().checkEnablePushNotification(context)) {
                    showDialogFSIPermission();
                }
            }
        } else {
            showDialogFSIPermission();
        }
    }

    /**
     * Starts the general notification work with the current app settings and schedules the AQI,
     * UVI and pollen notification jobs.
     */
    private void initNotification() {
        NotificationHelper.startNotificationWork(context, AmoEngine.getInstance().getAppSettings(context));
        WorkHelper.scheduleAQINotification(context);
        WorkHelper.scheduleUVINotification(context);
        WorkHelper.schedulePollenNotification(context);
    }

    /**
     * Chooses how to find the current location. With permission granted and location services on,
     * it uses GPS-based detection. Otherwise it falls back to network detection. Both paths then
     * load weather for AmoEngine's current address.
     */
    private void initData() {
        if (CheckPermissions.getInstant().checkAccessLocationPermission(context) && locationSettings.isLocationEnabled(context)) {
            AmoEngine.getInstance().detectCurrentLocationAfter(
                    (gpsLocationModel) -> cancelJobAndUpdate());
        } else {
            AmoEngine.getInstance().detectCurrentLocationNetwork((addressBean) -> {
                refreshCurrentLocation();
            });
        }
    }

    /**
     * Returning true marks the item as selected; an unknown id returns false. Daily, hourly and
     * home go through showInterChangeTab, so their fragment appears only after the popup ad
     * closes. Settings loads at once, hides the header and disables pull-to-refresh.
     */
    private boolean onNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_daily:
                ViewExt.visibleView(mBinding.layoutHeaderLocation);
                ViewExt.goneView(mBinding.txtCurrentTime);
                mBinding.navView.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.bg_bottom_nav));
                mBinding.swipeRefreshLayout.setEnabled(true);
                showInterChangeTab(DailyForecastFragment.newInstance());
                return true;
            case R.id.navigation_hourly:
                ViewExt.visibleView(mBinding.layoutHeaderLocation);
                ViewExt.goneView(mBinding.txtCurrentTime);
                mBinding.navView.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.bg_bottom_nav));
                mBinding.swipeRefreshLayout.setEnabled(true);
                showInterChangeTab(HourlyForecastFragment.newInstance());
                return true;

            case R.id.navigation_home:
                ViewExt.visibleView(mBinding.layoutHeaderLocation);
                ViewExt.visibleView(mBinding.txtCurrentTime);
                mBinding.navView.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.bg_bottom_nav));
                mBinding.swipeRefreshLayout.setEnabled(true);
                showInterChangeTab(HomeFragment.newInstance());
                return true;
            case R.id.navigation_setting:
                ViewExt.goneView(mBinding.layoutHeaderLocation);
                mBinding.navView.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.bg_bottom_nav_setting));
                mBinding.swipeRefreshLayout.setEnabled(false);
                loadFragment(false, SettingFragment.newInstance(), SettingFragment.newInstance().getTag());
                return true;
        }

        return false;
    }

    /**
     * The fragment is created by the caller but is swapped into the container only in onAdsClose.
     * It replaces the root because isAdd is false, so tabs never build a back stack.
     */
    private void showInterChangeTab(Fragment fragment) {
        if (mAdManager == null) return;
        mAdManager.showPopupHome(new OnAdsPopupListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened: ");
            }

            @Override
            public void onAdsClose() {
                String fragmentTag = fragment.getTag();
                loadFragment(false, fragment, fragmentTag);
            }

            @Override
            public void onReloadPopupAds() {
                mAdManager.reloadPopupHome();
            }
        });
    }

    // Scrolls the two background images horizontally in an endless loop
    private void animationBgHome() {
        // Cancels any running animator so only one drives the two image views.
        if (bgAnimator != null) {
            bgAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        bgAnimator = animator;
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(15000L);
        animator.addUpdateListener(this::onBgAnimationUpdate);
        animator.start();
    }

    /**
     * Slides both images left together, with the second always one width behind. Example with
     * width 1080: progress 1 gives 1080 and 0, progress 0.5 gives 540 and -540, and progress 0
     * gives 0 and -1080. Both views show the same image, so the jump from 0 back to 1 on repeat
     * looks seamless.
     */
    private void onBgAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        float width = mBinding.imgWeatherStatus.getWidth();
        float translation = progress * width;
        mBinding.imgWeatherStatus.setTranslationX(translation);
        mBinding.imgWeatherStatus2.setTranslationX(translation - width);
    }

    /**
     * Publishes the address before the null check, so a null address clears the ViewModel's
     * address. A non-null address updates the header and starts the weather fetch, whose callbacks
     * drive the refresh spinner, the progress dialog, the background and the weather LiveData.
     */
    private void updateDataLocation(AddressBean addressBean) {
        updateAddress(addressBean);
        if (addressBean != null) {
            mainViewModel.setTextLocation(addressBean.addressName);
            mainViewModel.setTextCurrentTimezone(addressBean.timeZone);
            AmoEngine.getInstance().getWeatherDataWithAddress(addressBean, new WeatherTaskCallback() {
                @Override
                public void hideProgress() {
                    if (mBinding.swipeRefreshLayout != null)
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                    // Stops both loading indicators, whether the load was started by
                    // pull-to-refresh or by another path.
                    ProgressHelper.getInstance().dismissDialog(MainActivity.this);
                }

                @Override
                public void onWeatherDataFail(String msg) {
                    if (mBinding.swipeRefreshLayout != null)
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                    // Only stops the spinner; the progress dialog is not dismissed here.
                    Log.e(TAG, "onWeatherDataFail: " + msg);
                }

                @Override
                public void onWeatherDataLoaded(WeatherBean weatherBean) {
                    // Restarts notification work and refreshes the widgets so both use the new
                    // weather.
                    NotificationHelper.startNotificationWork(context, AmoEngine.getInstance().getAppSettings(context));
                    Utils.refreshWidgets(context);

                    // The same background resource goes into both views, which the seamless loop
                    // in onBgAnimationUpdate depends on.
                    int bgRes = Utils.getBgStatusWeather(WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon));
                    Glide.with(getApplicationContext()).load(bgRes).centerCrop().into(mBinding.imgWeatherStatus);
                    Glide.with(getApplicationContext()).load(bgRes).centerCrop().into(mBinding.imgWeatherStatus2);

                    // Each successful weather load restarts the infinite animator;
                    // animationBgHome cancels the previous one first, so only one drives the
                    // two views.
                    animationBgHome();

                    // Setting this LiveData also triggers the Fsi observer, if
                    // showDialogFSIPermission registered one.
                    mainViewModel.setWeatherBeanLiveData(weatherBean);
                }

                @Override
                public void showProgress() {
                    // Skips the dialog when the activity is already finishing, so no dialog is
                    // attached to a closing window.
                    if (!isFinishing()) {
                        ProgressHelper.getInstance().showDialog(MainActivity.this, context.getString(R.string.lbl_loading));
                    }
                }
            });
        }
    }

    private void updateAddress(AddressBean addressBean) {
        mainViewModel.setAddressBeanLiveData(addressBean);
    }

    /**
     * Used after GPS reconnects, through doConnectGPS.
     */
    private void updateFromGps() {
        updateDataLocation(AmoEngine.getInstance().getCurrentAddress(this));
    }

    /**
     * Cancels the pending add-location job before loading the detected address.
     */
    private void cancelJobAndUpdate() {
        WorkHelper.cancelAddLocationJob(context);
        updateDataLocation(AmoEngine.getInstance().getCurrentAddress(context));
    }

    /**
     * Ignores null weather and any update after the first dialog. The dialog is built with the
     * current weather and app settings, and granting permission turns on the Fsi notification
     * setting.
     */
    private void showFsiDialog(WeatherBean weatherBean) {
        if (weatherBean == null || isFsiDialogShown) return;
        DialogFsiPermission dialog = new DialogFsiPermission(this, AmoEngine.getInstance().getAppSettings(context), weatherBean, new DialogFsiPermission.DialogFsiPermissionListener() {
            @Override
            public void onPermissionGranted() {
                DataUtils.changeStatusFsiNotification(context, true);
            }

            @Override
            public void onPermissionDenied() {
            }
        });
        if (!dialog.isShowing()) {
            dialog.showDialog();
            isFsiDialogShown = true;
        }
    }

    /**
     * Reloads weather for the address AmoEngine currently holds as the current location.
     */
    private void refreshCurrentLocation() {
        updateDataLocation(AmoEngine.getInstance().getCurrentAddress(context));
    }

    // Listener for LocationSettings
    @Override
    public void doConnectGPS() {
        // Called by LocationSettings when GPS becomes available; it detects the position again and
        // then reloads weather for it.
        AmoEngine.getInstance().detectCurrentLocationAfter((gpsLocationModel) -> updateFromGps());
    }

    @Override
    public void disConnectGPS() {
    }

    // Listener for SwipeRefreshLayout
    @Override
    public void onRefresh() {
        // Offline, it shows a toast and must stop the spinner here, because no weather callback
        // will run to stop it. Online with no address yet, it runs location detection again;
        // otherwise it reloads the current address.
        if (NetworkUtil.isNetworkConnect(context)) {
            if (mainViewModel.getAddressBeanLiveData().getValue() == null) {
                initData();
            } else {
                updateDataLocation(mainViewModel.getAddressBeanLiveData().getValue());
            }
        } else {
            Toast.makeText(context, getString(R.string.network_not_found), Toast.LENGTH_LONG).show();
            if (mBinding.swipeRefreshLayout != null)
                mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    // Listener for ClickListenerMain
    @Override
    public void clickItemHourly(boolean isHourly) {
        // Keeps the nav highlight and header in step with a daily or hourly view opened from
        // inside a fragment. It changes no fragment and leaves pull-to-refresh as it is.
        if (isHourly) {
            mBinding.navView.getMenu().findItem(R.id.navigation_hourly).setChecked(true);
        } else {
            mBinding.navView.getMenu().findItem(R.id.navigation_daily).setChecked(true);
        }
        ViewExt.visibleView(mBinding.layoutHeaderLocation);
        ViewExt.goneView(mBinding.txtCurrentTime);
        mBinding.navView.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.bg_bottom_nav));
    }

    /**
     * Receives the time zone of the selected address through the ViewModel observer, so the header
     * clock shows that place's local time.
     */
    private void applyTimeZone(String timezone) {
        mBinding.txtCurrentTime.setTimeZone(timezone);
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes any existing task, so this activity becomes its
     * fresh root. The extra is read by openMainFromNotiFsi to choose the first fragment.
     */
    public static Intent getStartIntentFromNotificationFsi(Context context, String comeFromNotiFsi) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("COME_FROM_NOTI_FSI", comeFromNotiFsi);
        return intent;
    }

}
