/*
 * Holds the alert settings layout's root LinearLayout and its two card views, built either by
 * inflating the layout or by binding an existing view. bind resolves both cards in order and
 * builds the holder only once both are found. If either is missing, it throws a
 * NullPointerException that names the first missing id.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class LayoutSettingAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnSwitchRainSnow;

  @NonNull
  public final MaterialCardView btnSwitchTemperatureNoti;

  private LayoutSettingAlertsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnSwitchRainSnow,
      @NonNull MaterialCardView btnSwitchTemperatureNoti) {
    this.rootView = rootView;
    this.btnSwitchRainSnow = btnSwitchRainSnow;
    this.btnSwitchTemperatureNoti = btnSwitchTemperatureNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the root the parent's
    // layout params while still attaching it when asked. The parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setting_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. If both cards are missing, only btn_switch_rain_snow is named
      // in the exception.
      id = R.id.btn_switch_rain_snow;
      MaterialCardView btnSwitchRainSnow = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchRainSnow == null) {
        break missingId;
      }

      id = R.id.btn_switch_temperature_noti;
      MaterialCardView btnSwitchTemperatureNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTemperatureNoti == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root of another type therefore
      // passes every check and then fails here with ClassCastException.
      return new LayoutSettingAlertsBinding((LinearLayout) rootView, btnSwitchRainSnow,
          btnSwitchTemperatureNoti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
