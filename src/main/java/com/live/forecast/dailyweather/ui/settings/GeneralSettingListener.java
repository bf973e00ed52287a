/*
 * Routes a ToggleSwitch change to one of GeneralSettingActivity's static handlers, chosen by
 * index. One instance is created per unit switch.
 */
package com.live.forecast.dailyweather.ui.settings;

import com.live.forecast.dailyweather.ui.customviews.widgets.ToggleSwitch;

/**
 * Passes a unit switch change to GeneralSettingActivity; the index fixed at construction names the
 * switch: 0 temperature, 1 distance, 2 precipitation, 3 wind speed, 4 pressure.
 */
public final class GeneralSettingListener implements ToggleSwitch.OnToggleSwitchChangeListener {

    /**
     * Picks the handler in the switch below; it never changes after construction.
     */
    public final int index;
    public final GeneralSettingActivity activity;

    public GeneralSettingListener(GeneralSettingActivity generalSettingActivity, int index) {
        this.index = index;
        this.activity = generalSettingActivity;
    }

    @Override
    public void onToggleSwitchChangeListener(int position, boolean isChecked) {
        // An index outside 0..4 matches no case, so the change is ignored.
        switch (index) {
            case 0:
                // The handlers are static and take the activity as their first argument, with
                // position and isChecked passed on unchanged.
                GeneralSettingActivity.onTemperatureToggled(activity, position, isChecked);
                break;
            case 1:
                GeneralSettingActivity.onDistanceToggled(activity, position, isChecked);
                break;
            case 2:
                GeneralSettingActivity.onPrecipitationToggled(activity, position, isChecked);
                break;
            case 3:
                GeneralSettingActivity.onWindSpeedToggled(activity, position, isChecked);
                break;
            case 4:
                GeneralSettingActivity.onPressureToggled(activity, position, isChecked);
                break;
        }
    }
}
