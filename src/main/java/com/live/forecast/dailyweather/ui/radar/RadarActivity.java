/*
 * Hosts a radar map screen that shows one weather layer at a time, plus optional storm, wildfire
 * or earthquake point sets. At view setup, initMap reads the launch extras, builds the map view,
 * loads tile data and picks the starting layer. Clicks reach the private handlers through
 * RadarClickListener and the static bridge methods. Playback and progress come back through the
 * RadarListener callbacks. The three point-set toggles share the isStorm, isFire and isEarthQuake
 * flags so that at most one set is active at a time.
 */
package com.live.forecast.dailyweather.ui.radar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.weather_sdk.avn.interfaces.RadarLayerCallback;
import com.example.weather_sdk.avn.interfaces.RadarListener;
import com.example.weather_sdk.avn.interfaces.RadarPointCallback;
import com.example.weather_sdk.avn.map.AmoMapView;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.avn.titles.WUtils;
import com.example.weather_sdk.core.communication.fields.LayerType;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.radar.LayerBean;
import com.example.weather_sdk.core.model.radar.RadarBean;
import com.google.android.gms.maps.MapsInitializer;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.databinding.ActivityRadarBinding;
import com.live.forecast.dailyweather.ui.mylocation.MyLocationActivity;
import com.live.forecast.dailyweather.utils.Utils;

public class RadarActivity extends BaseActivity<ActivityRadarBinding> implements RadarListener {
    public static final String RADAR_TYPE = "RADAR_TYPE";
    /**
     * Created in initMap. The lifecycle overrides and layer methods use it without a null check,
     * so initViews must have run before them.
     */
    private AmoMapView amoMapView;
    /**
     * May be null when the screen was opened without an address id, so every use is guarded.
     */
    private AddressBean mAddressBeen;
    private Context mContext;
    /**
     * Kept from onCreate so that initViews, which takes no arguments, can hand it to the map
     * view's onCreate.
     */
    private Bundle savedInstanceState;

    /**
     * Each flag is true while its point set is drawn. Each onShow method reads its own flag before
     * the toggle method flips it.
     */
    public boolean isFire = false;
    public boolean isEarthQuake = false;
    public boolean isStorm = false;


    String radarType;

    /**
     * Scans every loaded radar layer and compares type names without regard to case. It does not
     * stop at the first hit, so if several layers match, the last one is returned. Returns null
     * when nothing matches.
     */
    private LayerBean getLayerBean(String type) {
        LayerBean layerBean = null;
        for (int i = 0; i < AmoEngine.getInstance().getListLayerRadars().size(); i++) {
            if (AmoEngine.getInstance().getListLayerRadars().get(i).layerType.getName().equalsIgnoreCase(type)) {
                layerBean = AmoEngine.getInstance().getListLayerRadars().get(i);
            }

        }
        return layerBean;
    }

    /**
     * Carries only an address id, so radarType is null when the screen is opened this way.
     */
    public static Intent getStartIntent(Context context, String addressId) {
        Intent intent = new Intent(context, RadarActivity.class);
        intent.putExtra("KEY_ADDRESS_ID", addressId);
        return intent;
    }

    /**
     * Carries only a layer type, so the address lookup in initMap receives a null id and no map
     * centring may happen.
     */
    public static Intent getStartIntentRadar(Context context, String radarType) {
        Intent intent = new Intent(context, RadarActivity.class);
        intent.putExtra(RADAR_TYPE, radarType);
        return intent;
    }

    /**
     * Requests the radar tiles for the map view. When loading finishes, the spinner is hidden and
     * the map is centred on the address, if one was found.
     */
    private void initData() {
        AmoEngine.getInstance().getRadarTileData(amoMapView, new RadarLayerCallback() {
            @Override
            public void hideProgress() {
                mBinding.progressBarData.setVisibility(View.GONE);
                if (amoMapView != null && mAddressBeen!=null){
                    amoMapView.moveToLocation(mAddressBeen);
                }else {
                    Log.d("ZZZZ", "onClickViews: btnCurrentLocation"+amoMapView+" address :"+mAddressBeen);
                }
            }

            @Override
            public void showProgress() {
                mBinding.progressBarData.setVisibility(View.VISIBLE);
            }

            @Override
            public void setDataRadarBean(RadarBean radarBean) {

            }
        });
    }

    /**
     * Both extras are read here whichever start intent was used, and the layer type is saved in
     * the engine before the layer is chosen below.
     */
    private void initMap(Bundle savedInstanceState) {
        AmoEngine amoEngine = AmoEngine.getInstance();
        String idAddress = getIntent().getStringExtra("KEY_ADDRESS_ID");
        radarType = getIntent().getStringExtra(RADAR_TYPE);

        amoEngine.saveLayerTypeRadar(radarType);


        mAddressBeen = amoEngine.getAddressById(mContext, idAddress);
        // Maps are initialised before the view is built. They are initialised again in the ready
        // callback before init and the dark style are applied.
        MapsInitializer.initialize(getApplicationContext());
        amoMapView = new AmoMapView(this).setCurrentActivity(this);

        amoMapView.setRadarListener(this);
        amoMapView.onCreate(savedInstanceState);
        amoMapView.getMapAsync(googleMap -> {
            MapsInitializer.initialize(getApplicationContext());
            amoMapView.init(googleMap);
            amoMapView.setMapStyle(R.raw.map_dark);

        });
        // Clearing the container first leaves only this freshly built map view inside it.
        mBinding.mapView.removeAllViews();
        mBinding.mapView.addView(amoMapView);
        initData();

        // Fall back to the forecast layer when the saved layer type is not available
        if (getLayerBean(AmoEngine.getInstance().getLayerTypeRadar()) == null) {
            // The saved type comes from the launch extra. For example, an unknown or null type
            // yields no match, so the forecast layer is shown instead.
            addLayerAmp(getLayerBean(LayerType.RADAR_FORECAST.getName()));
        } else {
            addLayerAmp(getLayerBean(AmoEngine.getInstance().getLayerTypeRadar()));

        }


    }

    /**
     * The static bridges below let RadarClickListener reach the private handlers through a single
     * index switch.
     */
    public static void openBottomSheet(RadarActivity activity, View view) {
        activity.showRadarBottomSheet(view);
    }

    public static void moveToCurrentLocation(RadarActivity activity, View view) {
        activity.zoomToAddress(view);
    }

    public static void finishActivity(RadarActivity activity, View view) {
        activity.closeScreen(view);
    }

    public static void openLocationSearch(RadarActivity activity, View view) {
        activity.openMyLocation(view);
    }

    public static void openSettingsDialog(RadarActivity activity, View view) {
        activity.showSettingsDialog(view);
    }

    public static void toggleLiveRadar(RadarActivity activity, View view) {
        activity.toggleLive(view);
    }

    public static void onClickStorm(RadarActivity activity, View view) {
        activity.toggleStorm(view);
    }

    public static void onClickEarthquakes(RadarActivity activity, View view) {
        activity.toggleEarthquake(view);
    }

    public static void onClickFires(RadarActivity activity, View view) {
        activity.toggleFire(view);
    }

    private void showRadarBottomSheet(View view) {
        // The cast holds because initViews sets mContext to this activity.
        BottomSheetRadarFragment bottomSheetRadarFragment = BottomSheetRadarFragment.newInstance((RadarActivity) mContext);
        bottomSheetRadarFragment.show(getSupportFragmentManager(), bottomSheetRadarFragment.getTag());

    }

    private void zoomToAddress(View view) {
        if (amoMapView != null && mAddressBeen!=null){
            amoMapView.moveToLocation(mAddressBeen);
        }else {
            Log.d("ZZZZ", "onClickViews: btnCurrentLocation"+amoMapView+" address :"+mAddressBeen);
        }
    }

    private void closeScreen(View view) {
        finish();
    }

    private void openMyLocation(View view) {
        Intent intent = new Intent(this, MyLocationActivity.class);
        // Tells the location screen that it was opened from the radar screen.
        intent.putExtra("TO_MY_LOCATION", "Radar");
        startActivity(intent);
    }

    private void showSettingsDialog(View view) {
        DialogSettingsRadar dialog = new DialogSettingsRadar(this);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    private void toggleLive(View view) {
        amoMapView.setStateLiveRadar();
    }

    /**
     * The order matters: onShowStorm reads the old isStorm to decide whether to show or hide, and
     * only then is the flag flipped. For example, false → shown, flag becomes true; the next click
     * → hidden, flag becomes false.
     */
    private void toggleStorm(View view) {
        onShowStorm();
        isStorm = !isStorm;
    }

    private void toggleEarthquake(View view) {
        onShowEarthQuake();
        isEarthQuake = !isEarthQuake;
    }

    private void toggleFire(View view) {
        onShowFires();
        isFire = !isFire;
    }

    /**
     * Requires a non-null bean. It updates the title, the thumbnail and the legend image (loaded
     * at 160 by 800). It stops live playback before swapping the layer, so the animation does not
     * run over the new one.
     */
    public void addLayerAmp(LayerBean layerBean) {
        mBinding.tvTitleRadar.setText(Utils.getTitleLayerRadar(mContext, layerBean.layerType));
        mBinding.ivTitleRadar.setImageResource(Utils.getThumbnailLayerRadar(mContext, layerBean.layerType));
        Glide.with(mContext).load(WUtils.getLegendWithLayerType(layerBean.layerType.getName())).override(160, 800).into(mBinding.imgDescribe);
        amoMapView.stopRadarLive();
        amoMapView.addLayerAmp(layerBean.layerType);
    }

    @Override
    public ActivityRadarBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityRadarBinding.inflate(layoutInflater);
    }

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_radar;
    }

    @Override
    public void initViews() {
        super.initViews();
        mContext = this;
        // mContext is assigned before initMap, which uses it for the address lookup and, later,
        // for the bottom sheet cast.
        initMap(savedInstanceState);
    }

    @Override
    public void onClickViews() {
        super.onClickViews();
        // The index given to each RadarClickListener picks the handler in its switch, so these
        // numbers must match the cases there.
        mBinding.openOption.setOnClickListener(new RadarClickListener(this, 0));
        mBinding.btnCurrentLocation.setOnClickListener(new RadarClickListener(this, 1));
        mBinding.btnBack.setOnClickListener(new RadarClickListener(this, 2));
        mBinding.layoutSearchLocation.setOnClickListener(new RadarClickListener(this, 3));
        mBinding.btnSettingsRadar.setOnClickListener(new RadarClickListener(this, 4));
        mBinding.playButton.setOnClickListener(new RadarClickListener(this, 5));
        mBinding.tvHurricane.setOnClickListener(new RadarClickListener(this, 6));
        mBinding.tvEarthquakes.setOnClickListener(new RadarClickListener(this, 7));
        mBinding.tvWindFire.setOnClickListener(new RadarClickListener(this, 8));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

    }


    @Override
    public void onResume() {
        super.onResume();
        amoMapView.onResume();
    }


    @Override
    public void onStateRadarListener(boolean isPlayRadar) {
        // While playing, the button shows pause and the time label reads loading. Otherwise it
        // shows play and now.
        mBinding.playButton.setImageResource(isPlayRadar ? R.drawable.ic_pause_24 : R.drawable.ic_play);
        mBinding.tvTimeRadar.setText(isPlayRadar ? mContext.getString(R.string.lbl_loading) : mContext.getString(R.string.lbl_now));
    }

    @Override
    public void onStop() {
        super.onStop();
        amoMapView.onStop();
    }

    @Override
    public void onUpdateProgress(int progress, String time) {
        if (mBinding.progressBar != null)
            mBinding.progressBar.setProgress(progress);
        if (mBinding.tvTimeRadar != null) {
            // With no time text, progress 0 shows the now label and any other value shows loading.
            // For example, progress 3 with an empty time shows loading.
            if (TextUtils.isEmpty(time)) {
                mBinding.tvTimeRadar.setText(progress == 0 ? mContext.getString(R.string.lbl_now) : mContext.getString(R.string.lbl_loading));
            } else {
                mBinding.tvTimeRadar.setText(time);
            }

        }
    }

    @Override
    public void setMaxProgress(int max) {
        mBinding.progressBar.setMax(max);
    }

    @Override
    public void setStateLoadingData(boolean isLoading) {

    }

    @Override
    public void temperatureWindowPressed() {

    }

    @Override
    public void wildfireWindowPressed() {

    }

    @Override
    public void stormWindowPressed() {

    }

    @Override
    public void earthquakeWindowPressed() {

    }

    /**
     * Turning storms on also clears the fire and earthquake flags, and the map is cleared and
     * refreshOverlay is called, so switching between sets leaves only the newly chosen one. For
     * example, with fires active, a storm click sets isFire false, computes enable true, draws
     * storms, and toggleStorm then sets isStorm true.
     */
    public void onShowStorm() {
        boolean enable = !isStorm;
        isFire = false;
        isEarthQuake = false;
        amoMapView.getMap().clear();
        amoMapView.refreshOverlay();
        if (enable) {
            AmoEngine.getInstance().addOnStormMap(amoMapView, new RadarPointCallback() {
                @Override
                public void hideProgress() {
                    mBinding.progressBarData.setVisibility(View.GONE);
                    mBinding.tvWindFire.setEnabled(true);
                    mBinding.tvEarthquakes.setEnabled(true);
                }

                @Override
                public void showProgress() {
                    // The other two buttons stay disabled while points load, so a second set
                    // cannot be requested until hideProgress re-enables them.
                    mBinding.progressBarData.setVisibility(View.VISIBLE);
                    mBinding.tvWindFire.setEnabled(false);
                    mBinding.tvEarthquakes.setEnabled(false);
                }
            });
        } else {
            // When hiding, nothing is loaded, so the other buttons are re-enabled at once.
            mBinding.tvWindFire.setEnabled(true);
            mBinding.tvEarthquakes.setEnabled(true);
        }

        // Only this button can end up highlighted; the other two are always reset.
        mBinding.tvHurricane.setBackgroundResource(enable ? R.drawable.bg_icon_layer_active : R.drawable.bg_icon_layer_rd);
        mBinding.tvWindFire.setBackgroundResource(R.drawable.bg_icon_layer_rd);
        mBinding.tvEarthquakes.setBackgroundResource(R.drawable.bg_icon_layer_rd);

    }

    /**
     * Same flow as onShowStorm, with wildfires as the chosen set and the storm and earthquake
     * flags cleared.
     */
    public void onShowFires() {
        boolean enable = !isFire;
        isStorm = false;
        isEarthQuake = false;
        amoMapView.getMap().clear();
        amoMapView.refreshOverlay();
        if (enable) {
            AmoEngine.getInstance().addOnWildFireMap(amoMapView, new RadarPointCallback() {
                @Override
                public void hideProgress() {
                    mBinding.progressBarData.setVisibility(View.GONE);
                    mBinding.tvHurricane.setEnabled(true);
                    mBinding.tvEarthquakes.setEnabled(true);
                }

                @Override
                public void showProgress() {
                    mBinding.progressBarData.setVisibility(View.VISIBLE);
                    mBinding.tvHurricane.setEnabled(false);
                    mBinding.tvEarthquakes.setEnabled(false);
                }
            });
        } else {
            mBinding.tvHurricane.setEnabled(true);
            mBinding.tvEarthquakes.setEnabled(true);
        }

        mBinding.tvWindFire.setBackgroundResource(enable ? R.drawable.bg_icon_layer_active : R.drawable.bg_icon_layer_rd);
        mBinding.tvHurricane.setBackgroundResource(R.drawable.bg_icon_layer_rd);
        mBinding.tvEarthquakes.setBackgroundResource(R.drawable.bg_icon_layer_rd);

    }

    /**
     * Same flow as onShowStorm, with earthquakes as the chosen set and the fire and storm flags
     * cleared.
     */
    public void onShowEarthQuake() {
        boolean enable = !isEarthQuake;
        isFire = false;
        isStorm = false;
        amoMapView.getMap().clear();
        amoMapView.refreshOverlay();
        if (enable) {
            AmoEngine.getInstance().addOnEarthQuakeMap(amoMapView, new RadarPointCallback() {
                @Override
                public void hideProgress() {
                    mBinding.progressBarData.setVisibility(View.GONE);
                    mBinding.tvWindFire.setEnabled(true);
                    mBinding.tvHurricane.setEnabled(true);
                }

                @Override
                public void showProgress() {
                    mBinding.progressBarData.setVisibility(View.VISIBLE);
                    mBinding.tvWindFire.setEnabled(false);
                    mBinding.tvHurricane.setEnabled(false);
                }
            });
        } else {
            mBinding.tvWindFire.setEnabled(true);
            mBinding.tvHurricane.setEnabled(true);
        }

        mBinding.tvEarthquakes.setBackgroundResource(enable ? R.drawable.bg_icon_layer_active : R.drawable.bg_icon_layer_rd);
        mBinding.tvHurricane.setBackgroundResource(R.drawable.bg_icon_layer_rd);
        mBinding.tvWindFire.setBackgroundResource(R.drawable.bg_icon_layer_rd);

    }

}
