/*
 * Gives typed access to the notification_alert_temperature_mini layout: a LinearLayout root with
 * an image, a nested LinearLayout and two text views. Inflation and binding both end in bind,
 * which checks the four ids in turn and constructs the binding only when all of them are found.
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

public final class NotificationAlertTemperatureMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusWeatherNews;

  @NonNull
  public final LinearLayout rainGroup;

  @NonNull
  public final TextView tvDescriptionTemperature;

  @NonNull
  public final TextView tvTitleTemperature;

  /**
   * Reachable only from bind, so each stored reference has already been checked.
   */
  private NotificationAlertTemperatureMiniBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusWeatherNews, @NonNull LinearLayout rainGroup,
      @NonNull TextView tvDescriptionTemperature, @NonNull TextView tvTitleTemperature) {
    this.rootView = rootView;
    this.ivStatusWeatherNews = ivStatusWeatherNews;
    this.rainGroup = rainGroup;
    this.tvDescriptionTemperature = tvDescriptionTemperature;
    this.tvTitleTemperature = tvTitleTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertTemperatureMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertTemperatureMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens below, so
    // the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.notification_alert_temperature_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertTemperatureMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id first means a break leaves it naming the view whose search failed.
      id = R.id.iv_status_weather_news;
      ImageView ivStatusWeatherNews = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWeatherNews == null) {
        break missingId;
      }

      id = R.id.rain_group;
      LinearLayout rainGroup = ViewBindings.findChildViewById(rootView, id);
      if (rainGroup == null) {
        break missingId;
      }

      id = R.id.tv_description_temperature;
      TextView tvDescriptionTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title_temperature;
      TextView tvTitleTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTemperature == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, else a ClassCastException
      // is thrown.
      return new NotificationAlertTemperatureMiniBinding((LinearLayout) rootView,
          ivStatusWeatherNews, rainGroup, tvDescriptionTemperature, tvTitleTemperature);
    }
    // If iv_status_weather_news and rain_group are found but tv_description_temperature is not,
    // the break leaves id at tv_description_temperature, so that name is reported and
    // tv_title_temperature is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
