/*
 * A non-cancelable dialog shows a snapshot of the current weather and asks the user to answer yes
 * or no, then reports the answer to a listener and closes itself. The snapshot covers time and
 * date at the location's offset, temperature and range, icon, UV, rain and wind. onCreate inflates
 * the binding, sets an inset transparent window background, fills the weather card when a bean was
 * given, and wires the two buttons. Each button gets a listener object holding a click type that
 * routes through static helpers to the private deny or grant method. Callers open the dialog
 * through showDialog.
 */
package com.live.forecast.dailyweather.notifsi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.DialogFsiPermissionBinding;
import com.live.forecast.dailyweather.utils.Utils;

public class DialogFsiPermission extends Dialog {

    private final Context context;
    private final AppSettings appSettings;
    private final WeatherBean weatherBean;
    /**
     * Null until onCreate inflates it, so updateWeatherCurrent and setClick may only run after the
     * inflate and setContentView steps.
     */
    private DialogFsiPermissionBinding mBinding;
    private final DialogFsiPermissionListener listener;

    public DialogFsiPermission(@NonNull Context context, AppSettings appSettings, WeatherBean weatherBean, DialogFsiPermissionListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.appSettings = appSettings;
        this.weatherBean = weatherBean;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogFsiPermissionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // With cancel disabled, back and outside touches do not close the dialog, so the two
        // buttons are the only way out and each of them notifies the listener.
        setCancelable(false);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // Pads the transparent background by 12dp on every side, converted to pixels and rounded,
        // which keeps the content away from the window edges.
        InsetDrawable inset = new InsetDrawable(
                back,
                Math.round(Utils.convertDPtoPixel(context, 12)));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(inset);
        }
        // A null bean leaves the weather card with whatever the layout defines.
        if (weatherBean != null) {
            updateWeatherCurrent(weatherBean);
        }
        // The TTS area is shown with its icon visible but disabled and its animation hidden, so
        // tapping it here does nothing.
        mBinding.frWeather.frTts.setVisibility(View.VISIBLE);
        mBinding.frWeather.ivTts.setVisibility(View.VISIBLE);
        mBinding.frWeather.ivTts.setEnabled(false);
        mBinding.frWeather.lottieTts.setVisibility(View.GONE);

        setClick();

    }

    /**
     * Click type 0 maps to deny and 1 to grant; any other value makes the click do nothing.
     */
    public static class DialogFsiPermissionClickListener implements View.OnClickListener {

        final DialogFsiPermission dialogFsiPermission;
        final int clickType;

        public DialogFsiPermissionClickListener(DialogFsiPermission dialog, int clickType) {
            this.dialogFsiPermission = dialog;
            this.clickType = clickType;
        }

        @Override
        public void onClick(View view) {
            switch (clickType) {
                case 0:
                    DialogFsiPermissionClick.handleDenyClick(dialogFsiPermission, view);
                    break;

                case 1:
                    DialogFsiPermissionClick.handleGrantClick(dialogFsiPermission, view);
                    break;
            }
        }
    }

    public static class DialogFsiPermissionClick {
        public static void handleGrantClick(DialogFsiPermission dialogFsiPermission, View view) {
            dialogFsiPermission.grantPermission(view);
        }

        public static void handleDenyClick(DialogFsiPermission dialogFsiPermission, View view) {
            dialogFsiPermission.denyPermission(view);
        }
    }

    /**
     * The listener is called before dismiss, and it must be non-null because the constructor does
     * not check it; a null listener throws here.
     */
    private void denyPermission(View view) {
        listener.onPermissionDenied();
        dismiss();
    }

    private void grantPermission(View view) {
        listener.onPermissionGranted();
        dismiss();
    }

    private void setClick() {
        mBinding.btnNo.setOnClickListener(new DialogFsiPermissionClickListener(this, 0));
        mBinding.btnYes.setOnClickListener(new DialogFsiPermissionClickListener(this, 1));
    }

    @SuppressLint("SetTextI18n")
    private void updateWeatherCurrent(WeatherBean dataWeather) {
        String timePattern = "HH:mm";
        String datePattern = "dd/MM/yyyy";
        // The offset is in hours and is turned into milliseconds by multiplying by 3,600,000, e.g.
        // an offset of 7 gives 25,200,000 ms added to the current time.
        String timeNow = TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), dataWeather.offset * 60 * 60 * 1000, timePattern);
        String dateNow = TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), dataWeather.offset * 60 * 60 * 1000, datePattern);

        mBinding.frWeather.tvTime.setText(timeNow);
        mBinding.frWeather.tvDay.setText(dateNow);
        mBinding.frWeather.tvLocation.setText(dataWeather.addressName);

        //set temp
        int temp = WeatherUtils.getTemperatureWithAppSettings(dataWeather.currentBean.temperature, appSettings);

        //set min/max temp 0
        int temperatureMin = WeatherUtils.getTemperatureWithAppSettings(dataWeather.dailyBean.dataDays.get(0).temperatureMin, appSettings);
        // Index 0 of the daily list is used as today; an empty list throws
        // IndexOutOfBoundsException before anything is shown.
        int temperatureMax = WeatherUtils.getTemperatureWithAppSettings(dataWeather.dailyBean.dataDays.get(0).temperatureMax, appSettings);

        //set icon status weather
        int iconWeather = Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(dataWeather.currentBean.icon));

        //set wind speed
        double windSpeed = WeatherUtils.getWindSpeedWithAppSettings(dataWeather.currentBean.windSpeed, appSettings);

        //set data rain
        double rain = dataWeather.dailyBean.dataDays.get(0).rainProbability;

        mBinding.frWeather.tvTempDesc.setText(dataWeather.currentBean.summary);
        mBinding.frWeather.tvTemp.setText(temp + "");
        mBinding.frWeather.tvTempUnit.setText(appSettings.temperature);

        // The unit text is appended to both numbers, e.g. min 18, max 27 with unit text °C gives
        // "18°C ~ 27°C".
        mBinding.frWeather.tvTempRange.setText(temperatureMin + appSettings.temperature + " ~ " + (temperatureMax + appSettings.temperature));
        mBinding.frWeather.ivIconWeather.setImageResource(iconWeather);

        //set widget data weather status
        mBinding.frWeather.tvUvIndex.setText("" + dataWeather.currentBean.uvIndex);
        // The rain probability is rounded to a whole number with no unit added, e.g. 42.6 becomes
        // "43".
        mBinding.frWeather.tvRainValue.setText("" + ((int) Math.round(rain)));

        // Rounded to a whole number; the trailing space separates it from the unit, which sits in
        // its own view.
        int windSpeedInt = (int) Math.round(windSpeed);
        mBinding.frWeather.tvWindSpeedValue.setText(
                windSpeedInt + " ");
        mBinding.frWeather.tvWindSpeedUnit.setText(
                appSettings.windSpeed);
    }

    /**
     * Any exception from show is caught and only logged, so the caller gets no sign that the
     * dialog failed to appear.
     */
    public void showDialog() {
        try {
            show();
        } catch (Exception e){
            Log.e("showDialog", "showDialog: " + e.getMessage());
        }
    }

    /**
     * Each button press delivers exactly one of these callbacks and then closes the dialog.
     */
    public interface DialogFsiPermissionListener {
        void onPermissionDenied();

        void onPermissionGranted();
    }
}
