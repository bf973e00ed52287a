/*
 * Gives typed access to the views of the notification_alert_day_forecast_mini layout, so callers
 * use fields instead of looking children up by id. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child under that root, fails on the first one
 * absent, and only then creates the instance. Every field is final, so a binding always points at
 * the views it was made with; another inflate call produces a new tree and a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class NotificationAlertDayForecastMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayForecastGroup;

  @NonNull
  public final ImageView imgStatusToday;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvCurrentTemp;

  @NonNull
  public final TextView tvCurrentTempMinMax;

  @NonNull
  public final TextView tvCurrentTime;

  private NotificationAlertDayForecastMiniBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayForecastGroup, @NonNull ImageView imgStatusToday,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvCurrentStatus,
      @NonNull TextView tvCurrentTemp, @NonNull TextView tvCurrentTempMinMax,
      @NonNull TextView tvCurrentTime) {
    this.rootView = rootView;
    this.dayForecastGroup = dayForecastGroup;
    this.imgStatusToday = imgStatusToday;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvCurrentTempMinMax = tvCurrentTempMinMax;
    this.tvCurrentTime = tvCurrentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertDayForecastMiniBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters to the root, and the root is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertDayForecastMiniBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the inflated root, and bind needs the root; a given parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.notification_alert_day_forecast_mini, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null one this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertDayForecastMiniBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order, each searching the descendants of rootView, so the first absent
    // view decides the report: a tree with the group and image but no tv_current_location stops at
    // the third lookup.
    missingId: {
      id = R.id.day_forecast_group;
      LinearLayout dayForecastGroup = ViewBindings.findChildViewById(rootView, id);
      if (dayForecastGroup == null) {
        break missingId;
      }

      id = R.id.img_status_today;
      ImageView imgStatusToday = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusToday == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_temp;
      TextView tvCurrentTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTemp == null) {
        break missingId;
      }

      id = R.id.tv_current_temp_min_max;
      TextView tvCurrentTempMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTempMinMax == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout; any other type throws
      // ClassCastException here even after every child was found.
      return new NotificationAlertDayForecastMiniBinding((LinearLayout) rootView, dayForecastGroup,
          imgStatusToday, tvCurrentLocation, tvCurrentStatus, tvCurrentTemp, tvCurrentTempMinMax,
          tvCurrentTime);
    }
    // Turns the int id into its full resource name, in the form package:id/entry, so the message
    // ends with something like id/tv_current_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
