/*
 * Gives typed access to the nine child views of the notification_alert_day_forecast layout. The
 * inflate overloads create the tree, optionally append it to a parent, and pass its root to bind.
 * bind looks each id up in a fixed order, then returns an instance holding all nine views plus the
 * LinearLayout root, or throws a NullPointerException naming the first id not found. The instance
 * stores only final view references.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class NotificationAlertDayForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from btn_more_aqi, the same id and RelativeLayout type used by
   * NotificationAlertAqiBinding, so code written against either binding's btnMoreAqi sees the same
   * view type.
   */
  @NonNull
  public final RelativeLayout btnMoreAqi;

  @NonNull
  public final LinearLayout dayForecastGroup;

  @NonNull
  public final ImageView imgStatusToday;

  @NonNull
  public final LinearLayout notificationLinear;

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
   * Private and reached only through bind; several neighbouring parameters are TextViews, so their
   * order must match the call in bind or views would be swapped without a compile error.
   */
  private NotificationAlertDayForecastBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreAqi, @NonNull LinearLayout dayForecastGroup,
      @NonNull ImageView imgStatusToday, @NonNull LinearLayout notificationLinear,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvCurrentStatus,
      @NonNull TextView tvCurrentTemp, @NonNull TextView tvCurrentTempMinMax,
      @NonNull TextView tvCurrentTime) {
    this.rootView = rootView;
    this.btnMoreAqi = btnMoreAqi;
    this.dayForecastGroup = dayForecastGroup;
    this.imgStatusToday = imgStatusToday;
    this.notificationLinear = notificationLinear;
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
  public static NotificationAlertDayForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView dereferences it.
   */
  @NonNull
  public static NotificationAlertDayForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams while
    // inflate still returns the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.notification_alert_day_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertDayForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The search order fixes the reported id: if btn_more_aqi is present and both
      // img_status_today and tv_current_time are missing, the error names img_status_today.
      id = R.id.btn_more_aqi;
      RelativeLayout btnMoreAqi = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAqi == null) {
        break missingId;
      }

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

      id = R.id.notification_linear;
      LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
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

      // The cast waits until all nine views are found, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new NotificationAlertDayForecastBinding((LinearLayout) rootView, btnMoreAqi,
          dayForecastGroup, imgStatusToday, notificationLinear, tvCurrentLocation, tvCurrentStatus,
          tvCurrentTemp, tvCurrentTempMinMax, tvCurrentTime);
    }
    // id holds the lookup that failed; getResourceName turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
