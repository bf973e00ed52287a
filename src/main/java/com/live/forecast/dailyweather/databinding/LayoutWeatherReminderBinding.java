/*
 * Binds the views of the layout_weather_reminder layout to typed final fields, with a LinearLayout
 * root returned by getRoot. Both inflate overloads end in bind. bind looks up twelve child ids in
 * a fixed order and calls the private constructor only when all of them exist. Otherwise it throws
 * a NullPointerException naming the first id it failed to find. Each field is assigned once and
 * keeps the class the layout gives that view.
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

public final class LayoutWeatherReminderBinding implements ViewBinding {
  /**
   * Outermost view, reachable only through getRoot and never replaced after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bgBtnAutoAudio;

  @NonNull
  public final SwitchCompat btnAutoAudio;

  @NonNull
  public final MaterialCardView btnCustomTimeMorning;

  /**
   * A SwitchCompat, so its on/off state is read and changed through the CompoundButton methods it
   * inherits.
   */
  @NonNull
  public final SwitchCompat btnSwitchNotiFsi;

  /**
   * Holds a MaterialCardView even though consCustomTimeMorning is a ConstraintLayout; code that
   * handles the two alike must allow for the different classes.
   */
  @NonNull
  public final MaterialCardView consCustomTimeAfternoon;

  @NonNull
  public final ConstraintLayout consCustomTimeMorning;

  @NonNull
  public final ConstraintLayout layoutNotifitimeAfternoon;

  @NonNull
  public final TextView textviewAfternoon;

  @NonNull
  public final TextView textviewMorning;

  @NonNull
  public final TextView textviewTimeAfternoonNoti;

  @NonNull
  public final TextView textviewTimeMorningNoti;

  @NonNull
  public final TextView txtAutoAudio;

  /**
   * Called only from bind once every argument has passed its null check; no other path creates an
   * instance.
   */
  private LayoutWeatherReminderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bgBtnAutoAudio, @NonNull SwitchCompat btnAutoAudio,
      @NonNull MaterialCardView btnCustomTimeMorning, @NonNull SwitchCompat btnSwitchNotiFsi,
      @NonNull MaterialCardView consCustomTimeAfternoon,
      @NonNull ConstraintLayout consCustomTimeMorning,
      @NonNull ConstraintLayout layoutNotifitimeAfternoon, @NonNull TextView textviewAfternoon,
      @NonNull TextView textviewMorning, @NonNull TextView textviewTimeAfternoonNoti,
      @NonNull TextView textviewTimeMorningNoti, @NonNull TextView txtAutoAudio) {
    this.rootView = rootView;
    this.bgBtnAutoAudio = bgBtnAutoAudio;
    this.btnAutoAudio = btnAutoAudio;
    this.btnCustomTimeMorning = btnCustomTimeMorning;
    this.btnSwitchNotiFsi = btnSwitchNotiFsi;
    this.consCustomTimeAfternoon = consCustomTimeAfternoon;
    this.consCustomTimeMorning = consCustomTimeMorning;
    this.layoutNotifitimeAfternoon = layoutNotifitimeAfternoon;
    this.textviewAfternoon = textviewAfternoon;
    this.textviewMorning = textviewMorning;
    this.textviewTimeAfternoonNoti = textviewTimeAfternoonNoti;
    this.textviewTimeMorningNoti = textviewTimeMorningNoti;
    this.txtAutoAudio = txtAutoAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container layout parameters until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutWeatherReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout parameters; false keeps it from
    // attaching, so the view is added exactly once, below.
    View root = inflater.inflate(R.layout.layout_weather_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after attaching, so a missing child leaves the root added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any other class passes every lookup and then fails with a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static LayoutWeatherReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; `id` then holds the id that was not found.
    int id;
    missingId: {
      // Each id is stored before its search, and the order of these blocks fixes which name is
      // reported when several are missing; bg_btn_auto_audio is checked first.
      id = R.id.bg_btn_auto_audio;
      MaterialCardView bgBtnAutoAudio = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnAutoAudio == null) {
        break missingId;
      }

      id = R.id.btn_auto_audio;
      SwitchCompat btnAutoAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoAudio == null) {
        break missingId;
      }

      id = R.id.btn_custom_time_morning;
      MaterialCardView btnCustomTimeMorning = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomTimeMorning == null) {
        break missingId;
      }

      id = R.id.btn_switch_noti_fsi;
      SwitchCompat btnSwitchNotiFsi = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNotiFsi == null) {
        break missingId;
      }

      id = R.id.cons_custom_time_afternoon;
      MaterialCardView consCustomTimeAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (consCustomTimeAfternoon == null) {
        break missingId;
      }

      id = R.id.cons_custom_time_morning;
      ConstraintLayout consCustomTimeMorning = ViewBindings.findChildViewById(rootView, id);
      if (consCustomTimeMorning == null) {
        break missingId;
      }

      id = R.id.layout_notifitime_afternoon;
      ConstraintLayout layoutNotifitimeAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifitimeAfternoon == null) {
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

      id = R.id.txt_auto_audio;
      TextView txtAutoAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoAudio == null) {
        break missingId;
      }

      // Reached only if all twelve lookups returned non-null, so the constructor never gets a null
      // child.
      return new LayoutWeatherReminderBinding((LinearLayout) rootView, bgBtnAutoAudio, btnAutoAudio,
          btnCustomTimeMorning, btnSwitchNotiFsi, consCustomTimeAfternoon, consCustomTimeMorning,
          layoutNotifitimeAfternoon, textviewAfternoon, textviewMorning, textviewTimeAfternoonNoti,
          textviewTimeMorningNoti, txtAutoAudio);
    }
    // Converts the numeric id into its package:type/entry name; for example, if only
    // txt_auto_audio is missing, the message ends in id/txt_auto_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
