/*
 * Shows the settings screen and turns each notification switch into a saved flag plus a scheduled
 * or cancelled WorkHelper job. initViews reads the saved AppSettings, gets the activity-scoped
 * SettingViewModel and MainViewModel, and ticks the switches from the saved flags; onClickViews
 * attaches the handlers. The weather-reminder switch turns on only through a permission dialog,
 * which is rebuilt each time MainViewModel emits a WeatherBean; its grant callback saves the flag,
 * enables the reminder rows and schedules both saved times. Picked reminder times go through
 * SettingViewModel, which stores them and pushes the new text back to the time labels.
 */
package com.live.forecast.dailyweather.ui.settings;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseFragment;
import com.live.forecast.dailyweather.databinding.FragmentSettingBinding;
import com.live.forecast.dailyweather.lan.ChangeLanguageDialogFragment;
import com.live.forecast.dailyweather.lan.LocaleHelper;
import com.live.forecast.dailyweather.notifications.helper.TimeSettings;
import com.live.forecast.dailyweather.notifications.worker.WorkHelper;
import com.live.forecast.dailyweather.notifsi.DialogFsiPermission;
import com.live.forecast.dailyweather.ui.main.MainViewModel;
import com.live.forecast.dailyweather.utils.CheckPermissions;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.Locale;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {
    /**
     * Null until the first WeatherBean arrives; showDialogFSIPermission skips showing while it is
     * null.
     */
    DialogFsiPermission dialogFsiPermission;
    MainViewModel mainViewModel;
    /**
     * Saved flags obtained in initViews; read to tick the switches and to restore the auto-audio
     * switch when the reminder rows are re-enabled.
     */
    AppSettings appSettings;
    Context mContext;
    SettingViewModel settingViewModel;
    /**
     * Source of the stored morning and afternoon strings that the time picker opens on and that
     * the grant callback schedules.
     */
    private TimeSettings timeSettings;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public FragmentSettingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingBinding.inflate(inflater, container, false);
    }

    @Override
    public int getLayoutFragment() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference once the view is gone, so the fragment does not hold the
        // destroyed view hierarchy.
        mBinding = null;
    }

    @Override
    public void initViews() {
        super.initViews();
        mContext = getContext();
        appSettings = AmoEngine.getInstance().getAppSettings(mContext);
        // Scoped to the activity, so both view models are shared with other fragments of that
        // activity and outlive this fragment's view.
        settingViewModel = new ViewModelProvider(requireActivity()).get(SettingViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Tied to the view lifecycle; every new WeatherBean replaces the permission dialog so it
        // carries the latest weather.
        mainViewModel.getWeatherBeanLiveData().observe(getViewLifecycleOwner(), this::setupFsiPermissionDialog);
        // Khởi tạo cài đặt thời gian
        timeSettings = new TimeSettings(mContext);
        // Observer cho thời gian sáng
        settingViewModel.getTextNotiMorningTime().observe(this, this::setMorningTimeText);
        // Observer cho thời gian chiều
        settingViewModel.getTextNotiAfternoonTime().observe(this, this::setAfternoonTimeText);
        // Runs after the view models are ready so the language label and switches reflect stored
        // state.
        updateSelectionButton();

    }

    @Override
    public void onClickViews() {
        super.onClickViews();
        //setting general
        mBinding.btnUnitGeneral.setOnClickListener(this::openGeneralSettings);

        // sư kien swithc
        // thong báo nhiệt độ
        mBinding.layoutSettingNotification.btnSwitchTempChangeNoti.setOnCheckedChangeListener(this::onTemperatureChecked);
        // thông báo thời thong bao thai tiet
        mBinding.layoutSettingNotification.btnSwitchOngoingNoti.setOnCheckedChangeListener(this::onOngoingNotificationChecked);
        // thông báo dự báo thời tiết
        mBinding.layoutSettingNotification.btnSwitchNewWeathers.setOnCheckedChangeListener(this::onWeatherNewsChecked);
        // thong báo dự mưa
        mBinding.layoutSettingNotification.btnRainSnowAlarm.setOnCheckedChangeListener(this::onRainSnowChecked);
        // thong bao thoi tiet
        mBinding.layoutWeatherReminder.btnSwitchNotiFsi.setOnCheckedChangeListener(this::onFsiNotificationChecked);
        // su kien click timer
        mBinding.layoutWeatherReminder.consCustomTimeMorning.setOnClickListener(this::onMorningTimeClicked);
        mBinding.layoutWeatherReminder.consCustomTimeAfternoon.setOnClickListener(this::onAfternoonTimeClicked);

        // auto audio
        mBinding.layoutWeatherReminder.btnAutoAudio.setOnCheckedChangeListener(this::onAutoAudioChecked);
        // Change language
        mBinding.layoutSettingOthers.btnChangeLanguage.setOnClickListener(this::showChangeLanguageDialog);


        // others
        //rate app
        mBinding.layoutSettingOthers.btnRateApp.setOnClickListener(this::openPlayStore);
        //email
        mBinding.layoutSettingOthers.btnSendFeedback.setOnClickListener(this::sendFeedbackEmail);
        // The reminder rows follow the saved state; set last, as a click listener makes a row clickable.
        setReminderEnabled(appSettings.isFSINotification);
    }

    private void openGeneralSettings(View view) {
        startActivity(new Intent(requireActivity(), GeneralSettingActivity.class));
    }

    /**
     * Like the rain, ongoing and news handlers, it saves the flag first and then schedules or
     * cancels the matching job.
     */
    private void onTemperatureChecked(CompoundButton compoundButton, boolean isChecked) {
        DataUtils.changeStatusTemperature(mContext, isChecked);
        if (isChecked) {
            WorkHelper.scheduleTemperatureNotification(mContext);
        } else {
            WorkHelper.cancelTemperatureJob(mContext);
        }
    }

    // on check trang thai thong bao thong tin thoi tiet
    private void onOngoingNotificationChecked(CompoundButton compoundButton, boolean isChecked) {
        DataUtils.changeStatusOnGoing(mContext, isChecked);
        if (isChecked) {
            WorkHelper.workUpdateOnGoingNotification(mContext);
        } else {
            WorkHelper.cancelOnGoingNotificationJob(mContext);
        }
    }

    // on check trang thai thong bao dự báo thời tiết
    private void onWeatherNewsChecked(CompoundButton compoundButton, boolean isChecked) {
        DataUtils.changeStatusWeatherNews(mContext, isChecked);
        if (isChecked) {
            // One switch drives two jobs, today's forecast and tomorrow's forecast, and turning it
            // off cancels both.
            WorkHelper.scheduleDayForecastNotification(mContext);
            WorkHelper.scheduleTomorrowForecastNotification(mContext);
        } else {
            WorkHelper.cancelDayForecastJob(mContext);
            WorkHelper.cancelTomorrowForecastJob(mContext);
        }
    }

    // on check trang thai thong báo dự báo mưa
    private void onRainSnowChecked(CompoundButton compoundButton, boolean isChecked) {
        DataUtils.changeStatusRainSnow(mContext, isChecked);
        if (isChecked) {
            WorkHelper.scheduleChangeOfRainNotification(mContext);
        } else {
            WorkHelper.cancelChangeOfRainJob(mContext);
        }
    }

    // on check trang thai thong bao thoi tiet
    private void onFsiNotificationChecked(CompoundButton compoundButton, boolean isChecked) {
        // With push notifications allowed, turning on only opens the permission dialog; the flag
        // is saved true in onPermissionGranted, not here. Turning off saves false, cancels the job
        // and greys out the reminder rows.
        if (CheckPermissions.getInstant().checkEnablePushNotification(mContext)) {
            if (isChecked) {
                showDialogFSIPermission();
            } else {
                DataUtils.changeStatusFsiNotification(mContext, false);
                WorkHelper.cancelFSINotificationJob(mContext);
                setReminderEnabled(false);
            }
        } else {
            // Without notification permission, asks the user to enable it on API 26 and up, then
            // reverts the switch on every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                CheckPermissions.getInstant().requestPushNotificationOn(mContext);
            // This fires the listener once more with false; since the permission is still off,
            // that pass calls setChecked(false) on an already unchecked switch, which fires no
            // further callback.
            mBinding.layoutWeatherReminder.btnSwitchNotiFsi.setChecked(false);
        }
    }

    private void onAutoAudioChecked(CompoundButton compoundButton, boolean isChecked) {
        // Only the flag is saved; no job depends on it.
        DataUtils.changeStatusAutoAudio(mContext, isChecked);
    }

    // check change language
    private void showChangeLanguageDialog(View view) {
        ChangeLanguageDialogFragment changeLanguageDialog = new ChangeLanguageDialogFragment();
        changeLanguageDialog.show(getChildFragmentManager(), changeLanguageDialog.getTag());
    }


    private void openPlayStore(View view) {
        Utils.openAppOnPlayStore(mContext);
    }

    // send feedback email
    private void sendFeedbackEmail(View view) {
        Utils.sendEmail(requireActivity(), "", "", "");
    }

    // showTimerPicker Morning
    private void onMorningTimeClicked(View view) {
        // The picker opens on the stored morning time; the true flag routes the result to the
        // morning setter and worker.
        showTimePickerDialog(timeSettings.getTimeFsiMorning(), true);
    }

    // showTimerPicker Afternoon
    private void onAfternoonTimeClicked(View view) {
        showTimePickerDialog(timeSettings.getTimeFsiAfternoon(), false);
    }

    // observe cập nhật thời gian sáng
    private void setMorningTimeText(String time) {
        mBinding.layoutWeatherReminder.textviewTimeMorningNoti.setText(time);
    }

    // observe cập nhật thời gian chiều
    private void setAfternoonTimeText(String time) {
        mBinding.layoutWeatherReminder.textviewTimeAfternoonNoti.setText(time);
    }

    //  set enable cho tab tính năng phuc thông báo thời tiêt
    private void setReminderEnabled(boolean enabled) {
        // White when the reminder is on, neutral grey when off, applied to every label in the
        // reminder block.
        int textColorResId = enabled ? R.color.white : R.color.color_neutral04;
        // Clickable and focusable are toggled together so the row ignores both touch and key focus
        // when off.
        mBinding.layoutWeatherReminder.consCustomTimeMorning.setClickable(enabled);
        mBinding.layoutWeatherReminder.consCustomTimeMorning.setFocusable(enabled);
        mBinding.layoutWeatherReminder.textviewTimeMorningNoti.setTextColor(ContextCompat.getColor(mContext, textColorResId));
        mBinding.layoutWeatherReminder.textviewMorning.setTextColor(ContextCompat.getColor(mContext, textColorResId));

        mBinding.layoutWeatherReminder.consCustomTimeAfternoon.setClickable(enabled);
        mBinding.layoutWeatherReminder.consCustomTimeAfternoon.setFocusable(enabled);
        mBinding.layoutWeatherReminder.textviewTimeAfternoonNoti.setTextColor(ContextCompat.getColor(mContext, textColorResId));
        mBinding.layoutWeatherReminder.textviewAfternoon.setTextColor(ContextCompat.getColor(mContext, textColorResId));

        mBinding.layoutWeatherReminder.btnAutoAudio.setEnabled(enabled);
        mBinding.layoutWeatherReminder.txtAutoAudio.setTextColor(ContextCompat.getColor(mContext, textColorResId));

        // Unchecking fires onAutoAudioChecked if its listener is attached and the state changes,
        // which saves false; enabling restores the switch from appSettings.isAutoAudio.
        if (!enabled) {
            mBinding.layoutWeatherReminder.btnAutoAudio.setChecked(false);
        } else {
            mBinding.layoutWeatherReminder.btnAutoAudio.setChecked(appSettings.isAutoAudio);
        }
    }



    private void showDialogFSIPermission() {
        // Guards against a missing dialog and against stacking a second copy while one is already
        // visible.
        if (dialogFsiPermission != null && !dialogFsiPermission.isShowing()) {
            dialogFsiPermission.showDialog();
        }
    }

    private void showTimePickerDialog(String currentTime, boolean isMorning) {
        // Expects "HH:mm"; null or a string without a colon returns without a dialog. For "07:30"
        // the split gives hour 7 and minute 30.
        if (currentTime == null || !currentTime.contains(":")) return;
        String[] timeArr = currentTime.split(":");
        int hour = Integer.parseInt(timeArr[0]);
        int minute = Integer.parseInt(timeArr[1]);

        // The final true argument shows a 24-hour clock, matching the "HH:mm" format read and
        // written here.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                getContext(),
                R.style.TimePickerTheme,
                (view, hourOfDay, minuteOfHour) -> {
                    // Two-digit padding keeps the same shape that showTimePickerDialog parses,
                    // e.g. hour 7 and minute 5 become "07:05".
                    String selectedTime = String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minuteOfHour);
                    if (isMorning) {
                        // The view model saves the time and updates the label before the worker is
                        // scheduled for that same string.
                        settingViewModel.setTextNotiMorningTime(selectedTime);
                        WorkHelper.scheduleFSINotificationMorning(mContext, selectedTime);
                    } else {
                        settingViewModel.setTextNotiAfternoonTime(selectedTime);
                        WorkHelper.scheduleFSINotificationAfternoon(mContext, selectedTime);
                    }
                },
                hour,
                minute,
                true
        );
        // The dialog buttons exist only once it is shown, so their colours are set in the show
        // listener; the cast holds because TimePickerDialog extends AlertDialog.
        timePickerDialog.setOnShowListener(dialog -> {
            AlertDialog alert = (AlertDialog) dialog;
            Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_bg_chart));
            Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_bg_chart));
        });
        timePickerDialog.show();
    }

    /**
     * Ticks each switch from its saved flag and shows the current language name.
     */
    private void updateSelectionButton() {
        // temperature
        mBinding.layoutSettingNotification.btnSwitchTempChangeNoti.setChecked(appSettings.isDailyTemperature);
        //ongoing
        mBinding.layoutSettingNotification.btnSwitchOngoingNoti.setChecked(appSettings.isOngoingNotification);
        //weather news
        mBinding.layoutSettingNotification.btnSwitchNewWeathers.setChecked(appSettings.isWeatherNews);
        // rain
        mBinding.layoutSettingNotification.btnRainSnowAlarm.setChecked(appSettings.isDailyRain);
        //fsi
        mBinding.layoutWeatherReminder.btnSwitchNotiFsi.setChecked(appSettings.isFSINotification);
        //auto
        mBinding.layoutWeatherReminder.btnAutoAudio.setChecked(appSettings.isAutoAudio);
        mBinding.layoutSettingOthers.txtNameLanguage.setText(LocaleHelper.getLanguage(mContext));
    }

    /**
     * A new dialog is built on every WeatherBean emission, replacing the previous reference.
     */
    private void setupFsiPermissionDialog(WeatherBean weatherBean) {
        dialogFsiPermission = new DialogFsiPermission(
                mContext,
                appSettings,
                weatherBean,
                new DialogFsiPermission.DialogFsiPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The only path that saves the reminder flag as true.
                        DataUtils.changeStatusFsiNotification(mContext, true);
                        setReminderEnabled(true);
                        // Lên lịch thông báo cho thời gian đã lưu
                        WorkHelper.scheduleFSINotificationMorning(mContext, timeSettings.getTimeFsiMorning());
                        WorkHelper.scheduleFSINotificationAfternoon(mContext, timeSettings.getTimeFsiAfternoon());
                    }

                    @Override
                    public void onPermissionDenied() {
                        // With push permission on, unchecking re-enters onFsiNotificationChecked
                        // with false, which saves false, cancels the job and greys the rows,
                        // before setReminderEnabled(false) runs again here.
                        mBinding.layoutWeatherReminder.btnSwitchNotiFsi.setChecked(false);
                        setReminderEnabled(false);
                    }
                }
        );
    }

}
