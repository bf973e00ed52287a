/*
 * A bottom sheet for the radar screen's map options. onCreateView reads the current style and
 * frame step from the activity's map view, shows checkmarks, and wires each option button to
 * change local state and redraw the checks. Nothing reaches the map until apply, which writes the
 * style resource, a tag holding the chosen option and the frame step, then dismisses. Reopening
 * reads the tag, so a choice of standard or light survives.
 */
package com.live.forecast.dailyweather.ui.radar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.weather_sdk.avn.map.AmoMapView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.DialogSettingsRadarBinding;

/**
 * Map options of the radar screen: map style (standard, dark, light) and animation speed (slow,
 * medium, fast). It opens on what the screen's map view shows; apply sets the chosen style and
 * frame pace on it and closes the sheet.
 */
public class DialogSettingsRadar extends BottomSheetDialogFragment {
    /**
     * Style options. They are also stored as the map view's tag, so the numbers must stay stable.
     */
    private static final int MAP_STANDARD = 0;
    private static final int MAP_DARK = 1;
    private static final int MAP_LIGHT = 2;
    /**
     * Speed options, used as indexes into FRAME_STEPS.
     */
    private static final int SPEED_SLOW = 0;
    private static final int SPEED_MEDIUM = 1;
    private static final int SPEED_FAST = 2;
    // Time each frame shows while playing, by speed
    private static final long[] FRAME_STEPS = {1000, 500, 250};

    /**
     * Set in onCreateView; showChecks and the click handlers use it.
     */
    private DialogSettingsRadarBinding binding;
    private RadarActivity mActivity;
    // The radar screen opens with the dark style (RadarActivity.initMap).
    private int mapStyle = MAP_DARK;
    /**
     * Stays medium if the map's frame step matches none of FRAME_STEPS or there is no activity.
     */
    private int speed = SPEED_MEDIUM;

    /**
     * For the framework rebuilding the sheet; without an activity, apply only closes it.
     */
    public DialogSettingsRadar() {
    }

    public DialogSettingsRadar(RadarActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogSettingsRadarBinding.inflate(inflater, container, false);
        // Without an activity the sheet opens on the field defaults, dark style and medium speed.
        if (mActivity != null) {
            // The map view keeps the style option last applied (standard and light look alike);
            // before any, its own style tells.
            Object appliedStyle = getMapView().getTag();
            // The tag, once set, holds one of the MAP_ constants. Before any apply, only the dark
            // resource can be told apart, so anything else reads as standard.
            mapStyle = appliedStyle != null ? (int) appliedStyle : getMapView().getMapStyle() == R.raw.map_dark ? MAP_DARK : MAP_STANDARD;
            for (int i = 0; i < FRAME_STEPS.length; i++) {
                // Example: a frame step of 250 ms selects index 2, fast.
                if (FRAME_STEPS[i] == getMapView().getFrameStep()) {
                    speed = i;
                }
            }
        }
        // Shows the initial choice before any button is tapped.
        showChecks();
        binding.btnMaptypeStandard.setOnClickListener(v -> selectMapStyle(MAP_STANDARD));
        binding.btnMaptypeDark.setOnClickListener(v -> selectMapStyle(MAP_DARK));
        binding.btnMaptypeLight.setOnClickListener(v -> selectMapStyle(MAP_LIGHT));
        binding.btnAutospeedSlow.setOnClickListener(v -> selectSpeed(SPEED_SLOW));
        binding.btnAutospeedMedium.setOnClickListener(v -> selectSpeed(SPEED_MEDIUM));
        binding.btnAutospeedFast.setOnClickListener(v -> selectSpeed(SPEED_FAST));
        binding.btnApplyOptionMap.setOnClickListener(v -> apply());
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        // Gives the sheet the radar bottom-dialog style.
        return R.style.BottomDialogRadar;
    }

    private void selectMapStyle(int style) {
        // Choices stay local; closing the sheet without apply leaves the map as it was.
        mapStyle = style;
        showChecks();
    }

    private void selectSpeed(int value) {
        speed = value;
        showChecks();
    }

    private void showChecks() {
        binding.icCheckStandard.setVisibility(mapStyle == MAP_STANDARD ? View.VISIBLE : View.INVISIBLE);
        binding.icCheckDark.setVisibility(mapStyle == MAP_DARK ? View.VISIBLE : View.INVISIBLE);
        binding.icCheckLight.setVisibility(mapStyle == MAP_LIGHT ? View.VISIBLE : View.INVISIBLE);
        binding.icCheckSpeedLow.setVisibility(speed == SPEED_SLOW ? View.VISIBLE : View.INVISIBLE);
        binding.icCheckSpeedMedium.setVisibility(speed == SPEED_MEDIUM ? View.VISIBLE : View.INVISIBLE);
        binding.icCheckSpeedFast.setVisibility(speed == SPEED_FAST ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The radar screen keeps its map view as the only child of its map_view container.
     */
    private AmoMapView getMapView() {
        // Looked up on every call, never cached; it needs mActivity to be set.
        return (AmoMapView) ((ViewGroup) mActivity.findViewById(R.id.map_view)).getChildAt(0);
    }

    /**
     * Dark is the app's own style; standard and light are both the map's default (light) look,
     * there being no other style resource, so the map view keeps which of the two was chosen.
     */
    private void apply() {
        if (mActivity != null) {
            getMapView().setMapStyle(mapStyle == MAP_DARK ? R.raw.map_dark : 0);
            // Stores the option index so the next opening can tell standard from light.
            getMapView().setTag(mapStyle);
            getMapView().setFrameStep(FRAME_STEPS[speed]);
        }
        // Closes the sheet whether or not anything was applied.
        dismiss();
    }
}
