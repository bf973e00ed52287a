/*
 * Lists sample locations to preview and sends the user on once one is picked. If the screen was
 * opened from a notification, the current GPS address is added at the top and every exit leads to
 * MainActivity; otherwise exits lead to RequestPermissionActivity. initViews reads that
 * notification flag from the intent before it starts observing the ViewModel's LiveData, because
 * the list builder and all navigation paths branch on it. Picking a location fetches its weather
 * through AmoEngine. Then the address is saved if its name is new, or it takes the id of the
 * matching saved entry, and on the notification path a popup ad may be shown before Main opens.
 */
package com.live.forecast.dailyweather.ui.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.OnAdsPopupListener;
import com.core.adslib.sdk.OnePublisherNativeAdUtils;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.databinding.ActivityPreviewLocationBinding;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.request.RequestPermissionActivity;
import com.live.forecast.dailyweather.utils.SharePresManager;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PreviewLocationActivity extends BaseActivity<ActivityPreviewLocationBinding> implements PreviewLocationAdapter.OnClickLocationPreview {
    public static final String TAG = "11PreviewLocationAct";
    private PreviewLocationAdapter previewLocationAdapter;
    private PreviewLocationViewModel previewLocationViewModel;

    /**
     * Rebuilt on every LiveData emission, and this same instance is handed to the adapter each
     * time.
     */
    private final List<AddressBean> listPreviewLocation = new ArrayList<>();
    private Context mContext;

    /**
     * Set once in initViews from the intent extra; it chooses both the list contents and which
     * screen every exit leads to.
     */
    private boolean isOpenPreviewFromNoti = false;
    private AdManager mAdManager;

    /**
     * Only ever set to true, so once one emission matches it stays true for later emissions.
     */
    boolean hasCountryMatch = false;

    /**
     * finish() removes this screen from the back stack, so back from the permission screen does
     * not return here.
     */
    private void clickPreviewToDetectScreen() {
        startActivity(new Intent(this, RequestPermissionActivity.class));
        finish();
    }

    private void getListPreviewLocationAll() {
        // The observer is tied to this activity's lifecycle, and each new value re-runs
        // onPreviewListLoaded.
        previewLocationViewModel.getListPreviewLocation().observe(this, this::onPreviewListLoaded);
    }

    private void gotoMainActivity(AddressBean addressBean) {
        mBinding.progressbar.setVisibility(View.VISIBLE);
        // The progress bar is shown first; the activity start is posted to the current thread's
        // looper, so it runs after the current callback returns.
        new Handler().post(() -> startMainActivity(addressBean));

    }

    // Xử lý cho nút back mặc định của  điện thoại
    private void handleBackPressPreview() {
        // Back, skip and the returning-from-ad case in onResume all end up here, so they share one
        // routing rule.
        if (isOpenPreviewFromNoti) {
            gotoMainActivity(null);
        } else {
            clickPreviewToDetectScreen();
        }
    }


    private void initAds() {
        mAdManager = new AdManager(this, getLifecycle(), "PreviewActivity");
        mAdManager.initNativeOnboarding(mBinding.frAdsItem, com.google.android.adslib.R.layout.layout_adsnative_google_high_style_2);
        mAdManager.initPopupDetailInApp(AdsTestUtils.getPopInAppExitAds(this)[0]);
    }


    private void handleSkipClick(View view) {
        handleBackPressPreview();
    }

    // Entry point used by DispatchObserver for a preview list
    public static void onPreviewListLoaded(PreviewLocationActivity activity, List<AddressBean> list) {
        activity.onPreviewListLoaded(list);
    }

    private void onPreviewListLoaded(List<AddressBean> list) {
        // Clearing first keeps repeated emissions from adding duplicate entries.
        listPreviewLocation.clear();

        // Nếu người dùng click từ thông báo thì thêm luôn địa chỉ hiện tại ( vị trí GPS ) vào danh sách địa chỉ
        if (isOpenPreviewFromNoti) {
            AddressBean addressBean = AddressHelper.getCurrentAddress(this);
            if (addressBean != null) {
                listPreviewLocation.add(addressBean);
            }
        }

        // Add item từ list hiện có
        for (int i = 0; i < list.size(); i++) {
            // The comparison ignores case, so a stored "vn" matches a device code "VN"; the device
            // code is fetched again on every iteration.
            if (list.get(i).countryCode.equalsIgnoreCase(Utils.getCountryCode(this))) {
                listPreviewLocation.add(list.get(i));
                hasCountryMatch = true;
            }
        }
        // Nếu không có địa chỉ nào thuộc country code của người dùng thì hiển thị 3 địa chỉ mặc định (index 3, 7, 9)

        if (!hasCountryMatch) {
            listPreviewLocation.add(list.get(3));
            listPreviewLocation.add(list.get(7));
            // On the notification path these fallbacks follow the current address, which stays
            // first.
            listPreviewLocation.add(list.get(9));
        }

        // The adapter receives the same list instance every time.
        previewLocationAdapter.setListLocationPreview(listPreviewLocation);


    }


    private void startMainActivity(AddressBean addressBean) {
        Intent intent = new Intent(this, MainActivity.class);
        // The address id is sent only on the notification path and only for a non-null address;
        // otherwise Main opens without the extra.
        if (isOpenPreviewFromNoti) {
            if (addressBean != null) {
                intent.putExtra("KEY_ADDRESS_ID_PREVIEW", addressBean.id);
            }
        }
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }


    @Override
    public ActivityPreviewLocationBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityPreviewLocationBinding.inflate(layoutInflater);
    }

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_preview_location;
    }

    @Override
    public void initViews() {
        super.initViews();
        mContext = this;
        initAds();

        // Load  list location preview
        previewLocationViewModel = new ViewModelProvider(this).get(PreviewLocationViewModel.class);
        previewLocationAdapter = new PreviewLocationAdapter(mContext, this);
        mBinding.recLocationPreview.setAdapter(previewLocationAdapter);
        Intent intent = getIntent();
        // Read before getListPreviewLocationAll starts observing, since onPreviewListLoaded
        // depends on the flag.
        if (intent != null) {
            isOpenPreviewFromNoti = intent.getBooleanExtra("KEY_OPEN_PREVIEW_FROM_NOTIFICATION", false);
        }

        if (isOpenPreviewFromNoti) {
            // Hidden on the notification path; the system back button still exits, and there it
            // leads to Main.
            mBinding.btnSkipScreen.setVisibility(View.GONE);
        } else {
            mBinding.btnSkipScreen.setVisibility(View.VISIBLE);
        }
        getListPreviewLocationAll();

        // Set up OnBackPressedDispatcher to handle back button press
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressPreview();
            }
        });
    }

    @Override
    public void onClickViews() {
        super.onClickViews();
        // Skip uses the same routing as the back button.
        mBinding.btnSkipScreen.setOnClickListener(this::handleSkipClick);
    }

    // Click vào vi tri
    @Override
    public void locationPreviewClick(AddressBean addressBean) {
        // check khong co mang , chuyen ve main luon
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            gotoMainActivity(null);
            return;
        }


        // Lay weather tu API
        AmoEngine.getInstance().getWeatherDataWithAddress(addressBean , new WeatherTaskCallback() {
            @Override
            public void showProgress() {


                mBinding.progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideProgress() {

                mBinding.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                String addressName = addressBean.addressName;
                // Whether an address already exists is decided by its name, not its id.
                boolean isNewAddress = !AddressHelper.isAddressExist(PreviewLocationActivity.this, addressName);
                if (isNewAddress) {
                    // A previewed city is saved as a regular entry, never as the GPS address.
                    addressBean.isCurrentAddress = false;
                    AddressHelper.saveNewAddress(PreviewLocationActivity.this, addressBean);
                } else {
                    // A city saved before opens in Main under its saved id.
                    for (AddressBean savedAddress : AddressHelper.getAddressList(PreviewLocationActivity.this)) {
                        // Gives the picked address the saved id; if several saved entries share
                        // the name, the last one in the list wins.
                        if (TextUtils.equals(savedAddress.addressName, addressName)) addressBean.id = savedAddress.id;
                    }
                }

                if (isOpenPreviewFromNoti) {
                    // Kiem tra xem app open ko load hoac ko hien thi thi cho hien thi them popup
                    if (mAdManager != null && !AppOpenManager.isIsAppOpenLoaded()) {
                        // Main is started from onAdsClose, so navigation waits for the popup to
                        // close; the popup is offered only when the app-open ad is not loaded.
                        mAdManager.showPopInAppPreviewBack(new OnAdsPopupListener() {
                            @Override
                            public void onAdsClose() {
                                // Sau khi popup ads dong thi chuyen vao man main
                                gotoMainActivity(addressBean);
                            }

                            @Override
                            public void onAdOpened() {}
                            @Override
                            public void onReloadPopupAds() {}
                        });
                    } else {
                        gotoMainActivity(addressBean);
                    }
                } else {
                    // Off the notification path the picked address has already been saved, yet the
                    // user goes on to the permission screen instead of Main.
                    clickPreviewToDetectScreen();
                }
            }

            @Override
            public void onWeatherDataFail(String errorMessage) {
                // A failed fetch only logs and does not navigate, so the user stays on the list.
                Log.d(TAG, "onWeatherDataFail: "+errorMessage);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigationBar();
        SharePresManager.setShowRequestScreen(false);

        if (!NetworkUtil.isNetworkConnect(mContext)) {
            Utils.showDialogNetworkSetting(mContext);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in try/catch so teardown cannot throw here; any error is only logged.
            mBinding.progressbar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(TAG, "onDestroy: " + e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a native ad click is flagged to lead to Main, coming back to this screen leaves it
        // through the back-press routing.
        if (OnePublisherNativeAdUtils.isClickAdsNative && AdsTestUtils.isClickAdsGotoMain(this)) {
            handleBackPressPreview();
        }
    }


}
