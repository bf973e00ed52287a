/*
 * Binds the units settings layout, exposing five ToggleSwitch controls for distance,
 * precipitation, pressure, temperature and wind speed under a root LinearLayout. Callers get an
 * instance from inflate, which builds the tree and hands it to bind, or call bind on a tree they
 * already have. bind resolves the five switches in order. It either returns a holder with every
 * switch set or throws a NullPointerException naming the first missing id.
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

import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.ui.customviews.widgets.ToggleSwitch;

public final class LayoutSettingUnitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleSwitch switchSettingDistance;

  @NonNull
  public final ToggleSwitch switchSettingPrecipitation;

  @NonNull
  public final ToggleSwitch switchSettingPressure;

  @NonNull
  public final ToggleSwitch switchSettingTemperature;

  @NonNull
  public final ToggleSwitch switchSettingWindSpeed;

  /**
   * Private, and bind is its only caller, passing only views it has already checked for null.
   */
  private LayoutSettingUnitsBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleSwitch switchSettingDistance,
      @NonNull ToggleSwitch switchSettingPrecipitation,
      @NonNull ToggleSwitch switchSettingPressure,
      @NonNull ToggleSwitch switchSettingTemperature,
      @NonNull ToggleSwitch switchSettingWindSpeed) {
    this.rootView = rootView;
    this.switchSettingDistance = switchSettingDistance;
    this.switchSettingPrecipitation = switchSettingPrecipitation;
    this.switchSettingPressure = switchSettingPressure;
    this.switchSettingTemperature = switchSettingTemperature;
    this.switchSettingWindSpeed = switchSettingWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root receives the parent's layout params without
    // being added twice. It is added by hand only when attachToParent is true, in which case the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_setting_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingUnitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.switch_setting_distance;
      // The found view is cast to ToggleSwitch on assignment. A view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      ToggleSwitch switchSettingDistance = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingDistance == null) {
        break missingId;
      }

      id = R.id.switch_setting_precipitation;
      ToggleSwitch switchSettingPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingPrecipitation == null) {
        break missingId;
      }

      id = R.id.switch_setting_pressure;
      ToggleSwitch switchSettingPressure = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingPressure == null) {
        break missingId;
      }

      id = R.id.switch_setting_temperature;
      ToggleSwitch switchSettingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingTemperature == null) {
        break missingId;
      }

      id = R.id.switch_setting_wind_speed;
      ToggleSwitch switchSettingWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingWindSpeed == null) {
        break missingId;
      }

      return new LayoutSettingUnitsBinding((LinearLayout) rootView, switchSettingDistance,
          switchSettingPrecipitation, switchSettingPressure, switchSettingTemperature,
          switchSettingWindSpeed);
    }
    // Worked case: if switch_setting_pressure is absent, the first two lookups succeed and the
    // third breaks out with id set to R.id.switch_setting_pressure. The message then ends with a
    // name of the form package:id/switch_setting_pressure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
