/*
 * Bottom sheet for RadarActivity with two tabs: a list of radar layers, and switches for
 * earthquakes, wildfires and hurricanes on the map. onCreateView inflates the binding.
 * initializeView then resolves the activity and fills the layer list and the switch states from
 * the activity's flags. setClick attaches the listeners last. Picking a layer or flipping a switch
 * calls back into the activity and dismisses the sheet.
 */
package com.live.forecast.dailyweather.ui.radar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.radar.LayerBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.DialogBottomSheetRadarBinding;
import com.live.forecast.dailyweather.ui.radar.adapter.LayerRadarAdapter;

import java.util.List;

public class BottomSheetRadarFragment extends BottomSheetDialogFragment implements LayerRadarAdapter.ClickLayerRadarListener {
    private DialogBottomSheetRadarBinding binding;
    private RadarActivity mActivity;

    /**
     * The layer list comes from AmoEngine, and the adapter also gets the engine's current layer
     * type so the active one can be shown.
     */
    private List<LayerBean> getLayerRadarList() {
        return AmoEngine.getInstance().getListLayerRadars();
    }

    private void initializeView() {
        // Recovers the host activity when the fragment was created without newInstance, for
        // example after recreation.
        if (mActivity == null && getActivity() instanceof RadarActivity) {
            mActivity = (RadarActivity) getActivity();
        }
        LayerRadarAdapter adapterLayer = new LayerRadarAdapter(mActivity, this);
        binding.tabLayerRadar.recLayerRadar.setAdapter(adapterLayer);
        adapterLayer.setLayerRadarList(getLayerRadarList(), AmoEngine.getInstance().getLayerTypeRadar());
        // The switch states are set before setClick attaches listeners, so these setChecked calls
        // do not trigger the toggle handlers or dismiss the sheet.
        binding.tabOnTheMap.btnSwitchEarthquakes.setChecked(mActivity.isEarthQuake);
        binding.tabOnTheMap.btnSwitchWildfires.setChecked(mActivity.isFire);
        binding.tabOnTheMap.btnSwitchHurricane.setChecked(mActivity.isStorm);
    }

    /**
     * The activity is held in a field, not in arguments. A fragment rebuilt by the framework
     * through the no-argument constructor has it null until initializeView takes it from the host activity.
     */
    public static BottomSheetRadarFragment newInstance(RadarActivity activity) {
        BottomSheetRadarFragment fragment = new BottomSheetRadarFragment();
        fragment.mActivity = activity;
        return fragment;
    }

    private void setClick() {
        binding.switchTabRadar.setOnCheckedChangeListener(this::onTabSwitched);
        binding.tabOnTheMap.btnSwitchEarthquakes.setOnCheckedChangeListener(this::onEarthquakeToggled);
        binding.tabOnTheMap.btnSwitchWildfires.setOnCheckedChangeListener(this::onFireToggled);
        binding.tabOnTheMap.btnSwitchHurricane.setOnCheckedChangeListener(this::onStormToggled);
    }

    @Override
    public void clickLayerRadar(LayerBean layerBean) {
        // Without an activity, a layer tap does nothing and the sheet stays open.
        if (mActivity != null) {
            mActivity.addLayerAmp(layerBean);
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogBottomSheetRadarBinding.inflate(inflater, container, false);
        initializeView();
        setClick();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog, its window and its attributes can be absent, so each is checked before the
        // enter/exit animation style is applied.
        if (getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow().getAttributes() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialogRadar;
    }

    private void onTabSwitched(CompoundButton compoundButton, boolean isOnTheMap) {
        // isPressed filters out programmatic changes, so only a user tap switches tabs.
        if (binding.switchTabRadar.isPressed()) {
            // When true, the "on the map" label gets color_neutral08 and its tab is shown; when
            // false, the colors and visibility are swapped to show the layer tab.
            if (isOnTheMap) {
                binding.txtLayerRadar.setTextColor(ContextCompat.getColor(mActivity, R.color.color_neutral03));
                binding.txtOnTheMap.setTextColor(ContextCompat.getColor(mActivity, R.color.color_neutral08));
                binding.layoutTabLayerRadar.setVisibility(View.GONE);
                binding.layoutTabOnTheMap.setVisibility(View.VISIBLE);
            } else {
                binding.txtLayerRadar.setTextColor(ContextCompat.getColor(mActivity, R.color.color_neutral08));
                binding.txtOnTheMap.setTextColor(ContextCompat.getColor(mActivity, R.color.color_neutral03));
                binding.layoutTabLayerRadar.setVisibility(View.VISIBLE);
                binding.layoutTabOnTheMap.setVisibility(View.GONE);
            }
        }
    }

    private void onEarthquakeToggled(CompoundButton compoundButton, boolean isChecked) {
        // With no activity to notify, the sheet just closes.
        if (mActivity == null) {
            dismiss();
            return;
        }
        // The activity is called before its flag is updated, so isEarthQuake still holds the old
        // value while onShowEarthQuake runs; the wildfire and storm handlers follow the same
        // order.
        mActivity.onShowEarthQuake();
        mActivity.isEarthQuake = isChecked;
        dismiss();
    }

    private void onFireToggled(CompoundButton compoundButton, boolean isChecked) {
        if (mActivity == null) {
            dismiss();
            return;
        }
        mActivity.onShowFires();
        mActivity.isFire = isChecked;
        dismiss();
    }

    private void onStormToggled(CompoundButton compoundButton, boolean isChecked) {
        if (mActivity == null) {
            dismiss();
            return;
        }
        mActivity.onShowStorm();
        mActivity.isStorm = isChecked;
        dismiss();
    }
}
