/*
 * Gives typed access to the notification settings layout: seventeen child views under a root
 * LinearLayout, made up of five SwitchCompat toggles, four MaterialCardView cards, two
 * ConstraintLayout rows, one LinearLayout group and five TextViews. inflate creates the view tree
 * and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves each
 * child once, in a fixed order. It either returns a holder with every field set or throws naming
 * the first id it could not find, so a returned holder never has a null field.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class LayoutSettingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnCustomTimeMorning;

  @NonNull
  public final SwitchCompat btnRainSnowAlarm;

  @NonNull
  public final SwitchCompat btnSwitchDailyNoti;

  @NonNull
  public final SwitchCompat btnSwitchNewWeathers;

  @NonNull
  public final SwitchCompat btnSwitchOngoingNoti;

  @NonNull
  public final MaterialCardView btnSwitchRainSnow;

  @NonNull
  public final SwitchCompat btnSwitchTempChangeNoti;

  @NonNull
  public final MaterialCardView btnSwitchTemperatureNoti;

  @NonNull
  public final MaterialCardView consCustomTimeAfternoon;

  @NonNull
  public final ConstraintLayout consCustomTimeMorning;

  @NonNull
  public final LinearLayout groupDailyOld;

  @NonNull
  public final ConstraintLayout layoutNotifitimeAfternoon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textviewAfternoon;

  @NonNull
  public final TextView textviewMorning;

  @NonNull
  public final TextView textviewTimeAfternoonNoti;

  @NonNull
  public final TextView textviewTimeMorningNoti;

  /**
   * Private, so instances come only from bind, which passes only views it has already found. Each
   * field is assigned once here and is final afterwards.
   */
  private LayoutSettingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnCustomTimeMorning,
      @NonNull SwitchCompat btnRainSnowAlarm,
      @NonNull SwitchCompat btnSwitchDailyNoti,
      @NonNull SwitchCompat btnSwitchNewWeathers,
      @NonNull SwitchCompat btnSwitchOngoingNoti,
      @NonNull MaterialCardView btnSwitchRainSnow,
      @NonNull SwitchCompat btnSwitchTempChangeNoti,
      @NonNull MaterialCardView btnSwitchTemperatureNoti,
      @NonNull MaterialCardView consCustomTimeAfternoon,
      @NonNull ConstraintLayout consCustomTimeMorning, @NonNull LinearLayout groupDailyOld,
      @NonNull ConstraintLayout layoutNotifitimeAfternoon, @NonNull TextView textView2,
      @NonNull TextView textviewAfternoon, @NonNull TextView textviewMorning,
      @NonNull TextView textviewTimeAfternoonNoti, @NonNull TextView textviewTimeMorningNoti) {
    this.rootView = rootView;
    this.btnCustomTimeMorning = btnCustomTimeMorning;
    this.btnRainSnowAlarm = btnRainSnowAlarm;
    this.btnSwitchDailyNoti = btnSwitchDailyNoti;
    this.btnSwitchNewWeathers = btnSwitchNewWeathers;
    this.btnSwitchOngoingNoti = btnSwitchOngoingNoti;
    this.btnSwitchRainSnow = btnSwitchRainSnow;
    this.btnSwitchTempChangeNoti = btnSwitchTempChangeNoti;
    this.btnSwitchTemperatureNoti = btnSwitchTemperatureNoti;
    this.consCustomTimeAfternoon = consCustomTimeAfternoon;
    this.consCustomTimeMorning = consCustomTimeMorning;
    this.groupDailyOld = groupDailyOld;
    this.layoutNotifitimeAfternoon = layoutNotifitimeAfternoon;
    this.textView2 = textView2;
    this.textviewAfternoon = textviewAfternoon;
    this.textviewMorning = textviewMorning;
    this.textviewTimeAfternoonNoti = textviewTimeAfternoonNoti;
    this.textviewTimeMorningNoti = textviewTimeMorningNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so adding it to a container moves the
    // whole settings block with it.
    return rootView;
  }

  @NonNull
  public static LayoutSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. The root gets no layout params from a parent, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching happens separately
    // below. With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup searches beneath rootView. Each assignment also casts the found view to the
    // declared type, so a view with the right id but a different class throws ClassCastException
    // instead of the missing-view error.
    missingId: {
      id = R.id.btn_custom_time_morning;
      MaterialCardView btnCustomTimeMorning = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomTimeMorning == null) {
        break missingId;
      }

      id = R.id.btn_rain_snow_alarm;
      SwitchCompat btnRainSnowAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnRainSnowAlarm == null) {
        break missingId;
      }

      id = R.id.btn_switch_daily_noti;
      SwitchCompat btnSwitchDailyNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchDailyNoti == null) {
        break missingId;
      }

      id = R.id.btn_switch_new_weathers;
      SwitchCompat btnSwitchNewWeathers = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNewWeathers == null) {
        break missingId;
      }

      id = R.id.btn_switch_ongoing_noti;
      SwitchCompat btnSwitchOngoingNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchOngoingNoti == null) {
        break missingId;
      }

      // This id and btn_switch_temperature_noti resolve to MaterialCardView, while the other
      // btn_switch_* ids resolve to SwitchCompat. Changing the widget class of any of them in the
      // layout breaks the cast on that line.
      id = R.id.btn_switch_rain_snow;
      MaterialCardView btnSwitchRainSnow = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchRainSnow == null) {
        break missingId;
      }

      id = R.id.btn_switch_temp_change_noti;
      SwitchCompat btnSwitchTempChangeNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTempChangeNoti == null) {
        break missingId;
      }

      id = R.id.btn_switch_temperature_noti;
      MaterialCardView btnSwitchTemperatureNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTemperatureNoti == null) {
        break missingId;
      }

      id = R.id.cons_custom_time_afternoon;
      MaterialCardView consCustomTimeAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (consCustomTimeAfternoon == null) {
        break missingId;
      }

      // The morning row is bound as a ConstraintLayout, while cons_custom_time_afternoon, looked
      // up just above, is a MaterialCardView. Code that handles the two rows alike must allow for
      // the different types.
      id = R.id.cons_custom_time_morning;
      ConstraintLayout consCustomTimeMorning = ViewBindings.findChildViewById(rootView, id);
      if (consCustomTimeMorning == null) {
        break missingId;
      }

      id = R.id.group_daily_old;
      LinearLayout groupDailyOld = ViewBindings.findChildViewById(rootView, id);
      if (groupDailyOld == null) {
        break missingId;
      }

      id = R.id.layout_notifitime_afternoon;
      ConstraintLayout layoutNotifitimeAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifitimeAfternoon == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview_afternoon;
      TextView textviewAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (textviewAfternoon == null) {
        break missingId;
      }

      id = R.id.textview_morning;
      TextView textviewMorning = ViewBindings.findChildViewById(rootView, id);
      if (textviewMorning == null) {
        break missingId;
      }

      id = R.id.textview_time_afternoon_noti;
      TextView textviewTimeAfternoonNoti = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimeAfternoonNoti == null) {
        break missingId;
      }

      id = R.id.textview_time_morning_noti;
      TextView textviewTimeMorningNoti = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimeMorningNoti == null) {
        break missingId;
      }

      // Every local is non-null by the time control gets here. The root cast comes last, so a root
      // that is not a LinearLayout fails only after all seventeen children were found.
      return new LayoutSettingNotificationBinding((LinearLayout) rootView, btnCustomTimeMorning,
          btnRainSnowAlarm, btnSwitchDailyNoti, btnSwitchNewWeathers, btnSwitchOngoingNoti,
          btnSwitchRainSnow, btnSwitchTempChangeNoti, btnSwitchTemperatureNoti,
          consCustomTimeAfternoon, consCustomTimeMorning, groupDailyOld, layoutNotifitimeAfternoon,
          textView2, textviewAfternoon, textviewMorning, textviewTimeAfternoonNoti,
          textviewTimeMorningNoti);
    }
    // Only a break reaches this point, and lookups stop at the first failure, so id names the
    // earliest missing view in the order above. For example, if both textview_morning and
    // textview_time_morning_noti are absent, only textview_morning is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
