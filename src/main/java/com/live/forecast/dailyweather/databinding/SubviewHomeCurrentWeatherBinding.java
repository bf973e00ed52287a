/*
 * Gives typed access to the six child views of the current weather layout: one image, one linear
 * container and four text views. The inflate methods inflate the layout and pass its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up each child by id in a
 * fixed order and builds the instance only when all six are found. Otherwise it throws a
 * NullPointerException naming the first id with no view.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class SubviewHomeCurrentWeatherBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so binding a root that is not a ConstraintLayout
   * throws a ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final LinearLayout layoutTempLowHigh;

  @NonNull
  public final TextView txtCurrentTemperature;

  @NonNull
  public final TextView txtTemperatureHigh;

  @NonNull
  public final TextView txtTemperatureLow;

  @NonNull
  public final TextView txtWeatherStatus;

  private SubviewHomeCurrentWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWeatherStatus, @NonNull LinearLayout layoutTempLowHigh,
      @NonNull TextView txtCurrentTemperature, @NonNull TextView txtTemperatureHigh,
      @NonNull TextView txtTemperatureLow, @NonNull TextView txtWeatherStatus) {
    this.rootView = rootView;
    this.imgWeatherStatus = imgWeatherStatus;
    this.layoutTempLowHigh = layoutTempLowHigh;
    this.txtCurrentTemperature = txtCurrentTemperature;
    this.txtTemperatureHigh = txtTemperatureHigh;
    this.txtTemperatureLow = txtTemperatureLow;
    this.txtWeatherStatus = txtWeatherStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewHomeCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is then added through
   * parent.addView. When parent is given, it also supplies the layout params for the root.
   */
  @NonNull
  public static SubviewHomeCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root, which bind searches
    // and casts, instead of returning the parent.
    View root = inflater.inflate(R.layout.subview_home_current_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewHomeCurrentWeatherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id the error names; for example, if the image and the
      // text views are all absent, only img_weather_status is reported.
      id = R.id.img_weather_status;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      id = R.id.layout_temp_low_high;
      LinearLayout layoutTempLowHigh = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempLowHigh == null) {
        break missingId;
      }

      id = R.id.txt_current_temperature;
      TextView txtCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.txt_temperature_high;
      TextView txtTemperatureHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureHigh == null) {
        break missingId;
      }

      id = R.id.txt_temperature_low;
      TextView txtTemperatureLow = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureLow == null) {
        break missingId;
      }

      id = R.id.txt_weather_status;
      TextView txtWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the private constructor is called from
      // nowhere else.
      return new SubviewHomeCurrentWeatherBinding((ConstraintLayout) rootView, imgWeatherStatus,
          layoutTempLowHigh, txtCurrentTemperature, txtTemperatureHigh, txtTemperatureLow,
          txtWeatherStatus);
    }
    // Uses the id left over from the failed lookup, giving a message such as one ending in
    // id/txt_weather_status when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
