/*
 * Provides typed fields for the notification_alert_tomorrow_forecast_mini layout: a LinearLayout
 * root holding an image, a nested LinearLayout and five text views. This is the same set as the
 * full tomorrow-forecast binding minus its RelativeLayout and noti_linear_hourly. Inflation goes
 * through bind, which looks up the seven ids one by one and throws on the first that is missing,
 * so a binding exists only when all seven views do.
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

public final class NotificationAlertTomorrowForecastMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatusToday;

  @NonNull
  public final LinearLayout tomorrowForecastGroup;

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

  /**
   * Private; bind supplies every argument after its null check, so no field of an instance is ever
   * null.
   */
  private NotificationAlertTomorrowForecastMiniBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatusToday, @NonNull LinearLayout tomorrowForecastGroup,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvCurrentStatus,
      @NonNull TextView tvCurrentTemp, @NonNull TextView tvCurrentTempMinMax,
      @NonNull TextView tvCurrentTime) {
    this.rootView = rootView;
    this.imgStatusToday = imgStatusToday;
    this.tomorrowForecastGroup = tomorrowForecastGroup;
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
  public static NotificationAlertTomorrowForecastMiniBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is left to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertTomorrowForecastMiniBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the inflated root rather than the parent; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.notification_alert_tomorrow_forecast_mini, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, so that case must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertTomorrowForecastMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress; after a break it is the id the error reports.
      id = R.id.img_status_today;
      ImageView imgStatusToday = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusToday == null) {
        break missingId;
      }

      id = R.id.tomorrow_forecast_group;
      LinearLayout tomorrowForecastGroup = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowForecastGroup == null) {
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

      // The root is cast to LinearLayout, so a layout with any other top element throws
      // ClassCastException here.
      return new NotificationAlertTomorrowForecastMiniBinding((LinearLayout) rootView,
          imgStatusToday, tomorrowForecastGroup, tvCurrentLocation, tvCurrentStatus, tvCurrentTemp,
          tvCurrentTempMinMax, tvCurrentTime);
    }
    // Example: if img_status_today and tomorrow_forecast_group are found but tv_current_location
    // is not, id holds tv_current_location, that resource name goes into the message, and the four
    // later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
