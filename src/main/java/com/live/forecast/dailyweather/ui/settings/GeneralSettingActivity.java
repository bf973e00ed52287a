/*
 * Shows the app's unit settings as five multi-position toggles and saves a new unit when one is
 * changed. initViews loads AppSettings through AmoEngine, sets each toggle's labels and selects
 * the position that matches the stored unit. onClickViews gives each toggle a
 * GeneralSettingListener. The static on...Toggled helpers reach the private changers, which turn a
 * toggle position into a unit string and save it through DataUtils. Each changer's
 * position-to-unit order must agree with updateSelectionButton's unit-to-position order, or a
 * toggle would show a unit other than the stored one.
 */
package com.live.forecast.dailyweather.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.databinding.ActivityGeneralSettingBinding;

public class GeneralSettingActivity extends BaseActivity<ActivityGeneralSettingBinding> {

    /**
     * Read once in initViews; saves made through DataUtils do not refresh this copy.
     */
    AppSettings appSettings;

    /**
     * Set to this activity in initViews and passed to every DataUtils call, so it must be assigned
     * before any toggle change is handled.
     */
    Context mContext;


    public static void onCloseClicked(GeneralSettingActivity generalSettingActivity, View view) {
        generalSettingActivity.closeSettingClicked(view);
    }

    private void closeSettingClicked(View view) {
        finish();
    }

    /**
     * Static entry points that reach the private changers from outside; isChecked is passed along,
     * but every changer decides from position alone.
     */
    public static void onDistanceToggled(GeneralSettingActivity generalSettingActivity, int position, boolean isChecked) {
        generalSettingActivity.changeDistanceUnit(position, isChecked);
    }

    public static void onPrecipitationToggled(GeneralSettingActivity generalSettingActivity, int position, boolean isChecked) {
        generalSettingActivity.changePrecipitationUnit(position, isChecked);
    }

    public static void onPressureToggled(GeneralSettingActivity generalSettingActivity, int position, boolean isChecked) {
        generalSettingActivity.changePressureUnit(position, isChecked);
    }

    public static void onTemperatureToggled(GeneralSettingActivity generalSettingActivity, int position, boolean isChecked) {
        generalSettingActivity.changeTemperatureUnit(position, isChecked);
    }

    public static void onWindSpeedToggled(GeneralSettingActivity generalSettingActivity, int position, boolean isChecked) {
        generalSettingActivity.changeWindSpeedUnit(position, isChecked);
    }

    /**
     * Position 0 saves km and every other position saves mi, matching updateSelectionButton, which
     * selects 0 for km.
     */
    private void changeDistanceUnit(int position, boolean isChecked) {
        if (position == 0) {
            DataUtils.changeDistance(mContext, "km");
        } else {
            DataUtils.changeDistance(mContext, "mi");
        }
    }

    /**
     * Position 0 saves in and any other position saves mm, matching updateSelectionButton, which
     * selects 0 for inches.
     */
    private void changePrecipitationUnit(int position, boolean isChecked) {
        if (position == 0) {
            DataUtils.changePrecipitation(this.mContext, "in");
        } else {
            DataUtils.changePrecipitation(this.mContext, "mm");
        }
    }

    /**
     * Positions 0 to 4 map to kph, mph, km/h, m/s and ft/s; a position outside 0 to 4 makes no
     * call, so nothing is saved.
     */
    private void changeWindSpeedUnit(int position, boolean isChecked) {
        if (position == 0) {
            DataUtils.changeWindSpeed(this.mContext, "kph");
        } else if (position == 1) {
            DataUtils.changeWindSpeed(this.mContext, "mph");
        } else if (position == 2) {
            DataUtils.changeWindSpeed(this.mContext, "km/h");
        } else if (position == 3) {
            DataUtils.changeWindSpeed(this.mContext, "m/s");
        } else if (position != 4) {
        } else {
            DataUtils.changeWindSpeed(this.mContext, "ft/s");
        }
    }

    /**
     * Shows the stored units on the five toggles. Each chain compares the stored value with the
     * known types, ignoring case, and the final else takes any value not matched. For example, an
     * unrecognised wind speed shows position 4 (ft/s) and an unrecognised pressure shows position
     * 3 (mmHg). It needs appSettings and its fields loaded, so initViews calls it last.
     */
    private void updateSelectionButton() {

        // Celsius selects position 1 and anything else selects 0, matching changeTemperatureUnit,
        // where 0 saves °F.
        if (appSettings.temperature.equalsIgnoreCase(AppSettingsFields.Temperature.TEMPERATURE_C.getType())) {
            mBinding.layoutSettingUnits.switchSettingTemperature.setCheckedTogglePosition(1);
        } else {
            mBinding.layoutSettingUnits.switchSettingTemperature.setCheckedTogglePosition(0);
        }

        if (appSettings.distance.equalsIgnoreCase(AppSettingsFields.Distance.DISTANCE_KM.getType())) {
            mBinding.layoutSettingUnits.switchSettingDistance.setCheckedTogglePosition(0);
        } else {
            mBinding.layoutSettingUnits.switchSettingDistance.setCheckedTogglePosition(1);
        }

        if (appSettings.windSpeed.equalsIgnoreCase(AppSettingsFields.WindSpeed.WIND_SPEED_KPH.getType())) {
            mBinding.layoutSettingUnits.switchSettingWindSpeed.setCheckedTogglePosition(0);
        } else if (appSettings.windSpeed.equalsIgnoreCase(AppSettingsFields.WindSpeed.WIND_SPEED_MPH.getType())) {
            mBinding.layoutSettingUnits.switchSettingWindSpeed.setCheckedTogglePosition(1);
        } else if (appSettings.windSpeed.equalsIgnoreCase(AppSettingsFields.WindSpeed.WIND_SPEED_KM.getType())) {
            mBinding.layoutSettingUnits.switchSettingWindSpeed.setCheckedTogglePosition(2);
        } else if (appSettings.windSpeed.equalsIgnoreCase(AppSettingsFields.WindSpeed.WIND_SPEED_MS.getType())) {
            mBinding.layoutSettingUnits.switchSettingWindSpeed.setCheckedTogglePosition(3);
        } else {
            mBinding.layoutSettingUnits.switchSettingWindSpeed.setCheckedTogglePosition(4);
        }


        if (appSettings.precipitation.equalsIgnoreCase(AppSettingsFields.Precipitation.PRECIPITATION_IN.getType())) {
            mBinding.layoutSettingUnits.switchSettingPrecipitation.setCheckedTogglePosition(0);
        } else {
            mBinding.layoutSettingUnits.switchSettingPrecipitation.setCheckedTogglePosition(1);
        }


        if (appSettings.pressure.equalsIgnoreCase(AppSettingsFields.Pressure.PRESSURE_MINI_BAR.getType())) {
            mBinding.layoutSettingUnits.switchSettingPressure.setCheckedTogglePosition(0);
        } else if (appSettings.pressure.equalsIgnoreCase(AppSettingsFields.Pressure.PRESSURE_INHG.getType())) {
            mBinding.layoutSettingUnits.switchSettingPressure.setCheckedTogglePosition(1);
        } else if (appSettings.pressure.equalsIgnoreCase(AppSettingsFields.Pressure.PRESSURE_HPA.getType())) {
            mBinding.layoutSettingUnits.switchSettingPressure.setCheckedTogglePosition(2);
        } else {
            mBinding.layoutSettingUnits.switchSettingPressure.setCheckedTogglePosition(3);
        }

    }

    /**
     * Each switch gets its own index, 0 to 4 for temperature, distance, precipitation, wind speed
     * and pressure, so one listener class can tell which switch fired.
     */
    @Override
    public void onClickViews() {
        super.onClickViews();

        mBinding.closeSetting.setOnClickListener(view -> onCloseClicked(this, view));

        mBinding.layoutSettingUnits.switchSettingTemperature.setOnToggleSwitchChangeListener(new GeneralSettingListener(this, 0));
        mBinding.layoutSettingUnits.switchSettingDistance.setOnToggleSwitchChangeListener(new GeneralSettingListener(this, 1));
        mBinding.layoutSettingUnits.switchSettingPrecipitation.setOnToggleSwitchChangeListener(new GeneralSettingListener(this, 2));
        mBinding.layoutSettingUnits.switchSettingWindSpeed.setOnToggleSwitchChangeListener(new GeneralSettingListener(this, 3));
        mBinding.layoutSettingUnits.switchSettingPressure.setOnToggleSwitchChangeListener(new GeneralSettingListener(this, 4));

    }

    @Override
    public void initViews() {
        super.initViews();
        mContext = this;
        // Loads the saved units before the toggles are set, because updateSelectionButton reads
        // them.
        appSettings = AmoEngine.getInstance().getAppSettings(mContext);
        // Labels go on before updateSelectionButton picks positions, so each selected index has a
        // label to match.
        mBinding.layoutSettingUnits.switchSettingTemperature.setLabels(AppSettingsFields.Temperature.getList());
        mBinding.layoutSettingUnits.switchSettingDistance.setLabels(AppSettingsFields.Distance.getList());
        mBinding.layoutSettingUnits.switchSettingWindSpeed.setLabels(AppSettingsFields.WindSpeed.getList());
        mBinding.layoutSettingUnits.switchSettingPrecipitation.setLabels(AppSettingsFields.Precipitation.getList());
        mBinding.layoutSettingUnits.switchSettingPressure.setLabels(AppSettingsFields.Pressure.getList());
        updateSelectionButton();
    }

    @Override
    public ActivityGeneralSettingBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityGeneralSettingBinding.inflate(layoutInflater);
    }

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_general_setting;
    }

    /**
     * Positions 0 to 3 map to mBar, inHg, hPa and mmHg, matching updateSelectionButton's order; a
     * position outside 0 to 3 makes no call.
     */
    private void changePressureUnit(int position, boolean isChecked) {
        if (position == 0) {
            DataUtils.changePressure(this.mContext, "mBar");
        } else if (position == 1) {
            DataUtils.changePressure(this.mContext, "inHg");
        } else if (position == 2) {
            DataUtils.changePressure(this.mContext, "hPa");
        } else if (position != 3) {
        } else {
            DataUtils.changePressure(this.mContext, "mmHg");
        }
    }

    /**
     * Position 0 saves °F and every other position saves °C, the reverse of the index order one
     * might expect, and it agrees with updateSelectionButton, which selects 1 for Celsius.
     */
    private void changeTemperatureUnit(int position, boolean isChecked) {
        if (position == 0) {
            DataUtils.changeTemperature(this.mContext, "°F");
        } else {
            DataUtils.changeTemperature(this.mContext, "°C");
        }
    }
}
