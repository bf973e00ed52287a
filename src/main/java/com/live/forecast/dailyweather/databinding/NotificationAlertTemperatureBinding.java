/*
 * Wraps the notification_alert_temperature layout, exposing its LinearLayout root, a
 * RelativeLayout, an image, a nested LinearLayout and two text views. inflate creates the
 * hierarchy and defers to bind, which resolves each required descendant in turn and throws on the
 * first missing one. Unlike the other fields, notificationTemperatureView is not searched for: it
 * is the root itself, so it and getRoot return the same object.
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

public final class NotificationAlertTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMoreTemp;

  @NonNull
  public final ImageView ivStatusWeatherNews;

  /**
   * Same object as rootView; bind assigns it from the root, never from a lookup.
   */
  @NonNull
  public final LinearLayout notificationTemperatureView;

  @NonNull
  public final LinearLayout rainGroup;

  @NonNull
  public final TextView tvDescriptionTemperature;

  @NonNull
  public final TextView tvTitleTemperature;

  private NotificationAlertTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreTemp, @NonNull ImageView ivStatusWeatherNews,
      @NonNull LinearLayout notificationTemperatureView, @NonNull LinearLayout rainGroup,
      @NonNull TextView tvDescriptionTemperature, @NonNull TextView tvTitleTemperature) {
    this.rootView = rootView;
    this.btnMoreTemp = btnMoreTemp;
    this.ivStatusWeatherNews = ivStatusWeatherNews;
    this.notificationTemperatureView = notificationTemperatureView;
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
  public static NotificationAlertTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the call returns the layout's root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.notification_alert_temperature, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; that case expects a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertTemperatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set ahead of each search so that a break leaves it pointing at the view that was not
      // found.
      id = R.id.btn_more_temp;
      RelativeLayout btnMoreTemp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTemp == null) {
        break missingId;
      }

      id = R.id.iv_status_weather_news;
      ImageView ivStatusWeatherNews = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWeatherNews == null) {
        break missingId;
      }

      // The root is used directly, so there is no id to check and this step cannot trigger the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout notificationTemperatureView = (LinearLayout) rootView;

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

      return new NotificationAlertTemperatureBinding((LinearLayout) rootView, btnMoreTemp,
          ivStatusWeatherNews, notificationTemperatureView, rainGroup, tvDescriptionTemperature,
          tvTitleTemperature);
    }
    // Example: with btn_more_temp, iv_status_weather_news and rain_group present but
    // tv_description_temperature absent, id still holds tv_description_temperature, whose resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
