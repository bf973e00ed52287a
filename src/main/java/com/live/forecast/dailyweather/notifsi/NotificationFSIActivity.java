/*
 * Shows a weather card over the lock screen when the full-screen notification is opened, and can
 * read the weather aloud. initViews sizes the window, turns the screen on and dismisses the
 * keyguard, sets the music stream to its maximum, and creates the wake lock and the TextToSpeech
 * engine. It then starts an asynchronous weather load, and updateWeatherCurrent fills the views
 * and builds toSpeak. Speech runs after a 2-second delay on SpeechSchedulerHelper's thread,
 * started either by the TTS button or automatically when isAutoAudio is set. speak ties the wake
 * lock and the play/stop UI to utterance callbacks, and onDestroy undoes the lock-screen settings
 * and releases the scheduler, the engine and the wake lock.
 */
package com.live.forecast.dailyweather.notifsi;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.databinding.ActivityNotificationFsiactivityBinding;
import com.live.forecast.dailyweather.notifications.worker.WorkHelper;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class NotificationFSIActivity extends BaseActivity<ActivityNotificationFsiactivityBinding> {
    /**
     * Only the TTS button flips this flag; auto-play in initViews and the utterance callbacks
     * leave it unchanged.
     */
    private boolean isTextToSpeech = false;
    Context mContext;
    AppSettings appSettings;

    /**
     * Created in initViews but acquired only in speak. It is released by onDone, by onError, by a
     * speak call that fails at once, by onDestroy, or by its own 10-minute timeout.
     */
    private PowerManager.WakeLock wakeLock;
    TextToSpeech textToSpeech;
    /**
     * Stays null until updateWeatherCurrent runs; the scheduled task reads this field when it
     * runs, not when it is queued.
     */
    String toSpeak;
    private SpeechSchedulerHelper speechSchedulerHelper;

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_notification_fsiactivity;
    }

    @Override
    public ActivityNotificationFsiactivityBinding inflateBinding(LayoutInflater inflater) {
        return ActivityNotificationFsiactivityBinding.inflate(inflater);
    }

    @Override
    public void onClickViews() {
        super.onClickViews();
        // Depending on the ads flag, close either opens the splash screen's main view
        // (openSplashActivity also cancels the FSI job) or cancels the job and only finishes.
        mBinding.btnClose.setOnClickListener(v -> {
            if (AdsTestUtils.isClickCloseFsiGoToMain(mContext)) {
                openSplashActivity("VIEW_TO_MAIN");
            } else {
                WorkHelper.cancelFSINotificationJob(mContext);
                finish();
            }
        });
        mBinding.tvTts.setOnClickListener(v -> clickTextToSpeech());
        // The destination string travels to SplashActivity in the COME_FROM_NOTI_FSI extra.
        mBinding.tvDetails.setOnClickListener(v -> openSplashActivity("VIEW_TO_MAIN"));
        mBinding.ivSettings.setOnClickListener(v -> openSplashActivity("VIEW_TO_SETTINGS"));
    }

    @Override
    public void initViews() {
        super.initViews();
        // Click listeners and async callbacks read mContext when they run, so it must be set here
        // before any of them can fire.
        mContext = this;

        initStyle();
        turnScreenOnAndKeyguardOff();
        // Flags of 0 raise the music stream to its maximum without showing the volume panel or
        // playing a sound.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

        PowerManager powerManager = (PowerManager) mContext.getSystemService(POWER_SERVICE);
        // With ACQUIRE_CAUSES_WAKEUP, acquiring this lock in speak turns the screen on as well as
        // keeping it on.
        wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                PowerManager.FULL_WAKE_LOCK, "MyApp::TTSWakelockTag");

        speechSchedulerHelper = new SpeechSchedulerHelper();
        // The engine starts up asynchronously; this listener only selects US English and logs the
        // outcome, and it never starts speech.
        textToSpeech = new TextToSpeech(NotificationFSIActivity.this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                int result = textToSpeech.setLanguage(Locale.US);

                // If the language check fails, nothing else happens and the engine keeps whatever
                // language it already had.
                if (result != TextToSpeech.LANG_MISSING_DATA &&
                        result != TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.d("ZZZZ", "TextToSpeech ready.");
                }
            } else {
                Log.d("ZZZZ", "TextToSpeech failed");
            }
        });

        // appSettings is assigned synchronously at the start of initDataWeather, even when no
        // address exists, so the isAutoAudio check below can read it. The weather views and
        // toSpeak are filled later, by the callback.
        initDataWeather();
        mBinding.frWeather.frTts.setVisibility(View.VISIBLE);
        mBinding.frWeather.ivTts.setVisibility(View.VISIBLE);
        mBinding.frWeather.lottieTts.setVisibility(View.GONE);
        if (appSettings.isAutoAudio) {
            textToSpeechOn();
        }
    }

    private void initDataWeather() {
        appSettings = AmoEngine.getInstance().getAppSettings(this);
        AddressBean addressBean = AmoEngine.getInstance().getCurrentAddress(this);
        // With no current address nothing is fetched: the views keep their layout defaults and
        // toSpeak stays null.
        if (addressBean == null) {
            return;
        }

        AmoEngine.getInstance().getWeatherDataWithAddress(addressBean, new WeatherTaskCallback() {
            @Override
            public void showProgress() {
            }

            @Override
            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                // A null bean is ignored, leaving the views and toSpeak as they were.
                if (weatherBean == null) {
                    return;
                }
                updateWeatherCurrent(weatherBean);
            }

            @Override
            public void onWeatherDataFail(String message) {
            }

            @Override
            public void hideProgress() {

            }
        });
    }

    private void initStyle() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = Utils.getScreenWidth(this) - Utils.convertDPtoPixel(this, 24);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().verticalMargin = Utils.convertDPtoPixel(this, 24);
        getWindow().getAttributes().horizontalMargin = Utils.convertDPtoPixel(this, 24);
        getWindow().setAttributes(params);
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window's bounds go to windows behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    private void clickTextToSpeech() {
        // Each tap alternates between start and stop; the first tap always starts, whatever
        // auto-play did.
        isTextToSpeech = !isTextToSpeech;
        if (isTextToSpeech) {
            textToSpeechOn();
        } else {
            textToSpeechOff();
        }
    }

    private void textToSpeechOff() {
        // Stop text-to-speech
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            // Only an utterance that is currently playing is stopped; a task already queued by
            // textToSpeechOn still runs when its delay ends.
            textToSpeech.stop();
        }
    }

    private void textToSpeechOn() {
        // speak runs on the scheduler's single worker thread 2 seconds from now, with whatever
        // toSpeak holds at that moment.
        speechSchedulerHelper.scheduleTask(() -> speak(toSpeak), 2, TimeUnit.SECONDS);
    }

    private void openSplashActivity(String destination) {
        // The FSI notification job is cancelled before leaving, so every exit through the splash
        // screen also clears it.
        WorkHelper.cancelFSINotificationJob(mContext);
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK starts SplashActivity as the root of a fresh task,
        // removing this activity's existing stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("COME_FROM_NOTI_FSI", destination);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        // Speech is stopped on every pause. The engine stays alive and is shut down in onDestroy.
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        turnScreenOffAndKeyguardOn();

        // One try block covers every cleanup step, so an exception in an early step is logged and
        // the remaining steps are skipped.
        try {
            if (speechSchedulerHelper != null) {
                // shutdownNow drops a speak task that has not started yet and interrupts one that
                // is running.
                speechSchedulerHelper.stop();
            }
            if (textToSpeech != null) {
                // Stop text-to-speech
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            Log.d("ZZZZ", "onDestroy: " + e.getMessage());
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateWeatherCurrent(WeatherBean result) {
        // Converts the offset from hours to milliseconds: an offset of 7 gives 7 * 3,600,000 =
        // 25,200,000 ms.
        int offsetInMillis = result.offset * 60 * 60 * 1000;
        //time
        String time = TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), offsetInMillis, "HH:mm a");
        //day
        String day = TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), offsetInMillis, "dd/MM/yyyy");
        mBinding.frWeather.tvTime.setTimeZone(result.timeZone);
        mBinding.frWeather.tvDay.setText(day);
        mBinding.frWeather.tvLocation.setText(result.addressName);
        //temperatures
        int currentTemp = WeatherUtils.getTemperatureWithAppSettings(result.currentBean.temperature, appSettings);
        // Minimum, maximum and rain all come from dataDays index 0, so an empty list throws
        // IndexOutOfBoundsException here.
        int tempMin = WeatherUtils.getTemperatureWithAppSettings(result.dailyBean.dataDays.get(0).temperatureMin, appSettings);
        int tempMax = WeatherUtils.getTemperatureWithAppSettings(result.dailyBean.dataDays.get(0).temperatureMax, appSettings);
        int icon = Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(result.currentBean.icon));
        int bgStatus = Utils.getBgStatusWeather(WeatherUtils.getWeatherStatus(result.currentBean.icon));
        double rainPrecipitationProbability = result.dailyBean.dataDays.get(0).rainProbability;
        double windSpeed = WeatherUtils.getWindSpeedWithAppSettings(result.currentBean.windSpeed, appSettings);
        //set data
        mBinding.frWeather.tvTempDesc.setText(result.currentBean.summary);
        mBinding.frWeather.tvTemp.setText(currentTemp + "");
        mBinding.frWeather.tvTempUnit.setText(appSettings.temperature);
        mBinding.frWeather.tvTempRange.setText( tempMin + "°" + " ~ " + tempMax + "°");
        mBinding.frWeather.ivIconWeather.setImageResource(icon);
        mBinding.frWeather.tvUvIndex.setText(result.currentBean.uvIndex + "");
        // The value is rounded before it is cast, so 37.5 shows as "38 " with a trailing space.
        mBinding.frWeather.tvRainValue.setText((int) Math.round(rainPrecipitationProbability) + " ");
        mBinding.frWeather.tvWindSpeedValue.setText((int) Math.round(windSpeed) + " ");
        mBinding.frWeather.tvWindSpeedUnit.setText(appSettings.windSpeed);

        // set textToSpeech
        toSpeak = mContext.getString(R.string.weatherhome_tts_txt_new);
        // Placeholders are swapped with literal String.replace rather than formatting. For
        // example, a wind speed of 12.6 becomes "13" followed directly by the unit string, and
        // %3$s becomes the minimum such as "12°".
        toSpeak = toSpeak.replace("%1$s", result.addressName)
                .replace("%2$s", result.currentBean.summary)
                .replace("%3$s", tempMin + "°")
                .replace("%4$s", tempMax + "°")
                .replace("%5$s", (int) Math.round(windSpeed) + appSettings.windSpeed)
                .replace("%6$s", currentTemp + appSettings.temperature);
    }

    /**
     * Switches between the playing state (animation and stop label) and the idle state (static
     * icon and start label). Callers on engine threads reach it through runOnUiThread.
     */
    private void viewTextToSpeech(boolean isTextToSpeech) {
        if (isTextToSpeech) {
            mBinding.frWeather.ivTts.setVisibility(View.GONE);
            mBinding.frWeather.lottieTts.setVisibility(View.VISIBLE);
            mBinding.tvTts.setText(mContext.getString(R.string.lbl_stop_broadcasting));
        } else {
            mBinding.frWeather.ivTts.setVisibility(View.VISIBLE);
            mBinding.frWeather.lottieTts.setVisibility(View.GONE);
            mBinding.tvTts.setText(mContext.getString(R.string.lbl_start_broadcasting));
        }
    }

    public void turnScreenOnAndKeyguardOff() {
        // From O_MR1 the activity methods handle showing over the lock screen and waking; older
        // versions use window flags instead, where FLAG_KEEP_SCREEN_ON keeps the display lit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        }

        // Dismiss Keyguard
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // Dismissal requires API 26, so on 26 itself the window-flag path and dismissal both run,
        // and below 26 only FLAG_SHOW_WHEN_LOCKED puts the card over the lock screen.
        if (keyguardManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatUtils.dismissKeyguard(keyguardManager, this);
        }
    }

    public void turnScreenOffAndKeyguardOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false);
            setTurnScreenOn(false);
        } else {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        }
    }

    public void speak(String text) {
        // The 600,000 ms timeout ends the lock even if no utterance callback ever arrives; a lock
        // that is already held is not acquired again.
        if (textToSpeech != null && wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire(10 * 60 * 1000L); /*10 minutes*/
        }
        if (textToSpeech == null) {
            return;
        }
        // The listener is replaced on every call. Its callbacks arrive off the main thread, which
        // is why each UI change is posted with runOnUiThread.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                runOnUiThread(() -> viewTextToSpeech(true));
            }

            @Override
            public void onDone(String utteranceId) {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                runOnUiThread(() -> viewTextToSpeech(false));
            }

            @Override
            public void onError(String utteranceId) {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                runOnUiThread(() -> viewTextToSpeech(false));
            }
        });
        // A fresh UUID is required for utterance callbacks to fire; the callbacks ignore it, so
        // any utterance drives the same UI.
        String utteranceId = UUID.randomUUID().toString();
        Bundle speechParams = new Bundle();
        speechParams.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC);

        // QUEUE_FLUSH drops anything already playing or queued. If speak returns ERROR at once, no
        // callback will release the lock, so it is released here.
        if (textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId) == TextToSpeech.ERROR
                && wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
