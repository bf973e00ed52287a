/*
 * Binds the root and eight child views of the notification_new_window_simple layout to final
 * fields. All eight child fields share their names and types with fields of
 * NotificationNewWindowBinding. inflate creates the layout and hands its root to bind, which
 * resolves each child in turn and either returns an instance or throws naming the first missing
 * view. The FrameLayout root appears both as getRoot and as remindNotificationLayout, so code
 * written against either reference affects the same view.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class NotificationNewWindowSimpleBinding implements ViewBinding {
  /**
   * The inflated root, cast to FrameLayout by bind; remindNotificationLayout refers to the same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnExitNotificationNews;

  @NonNull
  public final TextView btnMoreDetailsWeatherNews;

  @NonNull
  public final ImageView ivBackgroundNotification;

  @NonNull
  public final ImageView ivStatusWeatherNews;

  /**
   * Holds the root itself, not a looked-up child, so it is never null once the instance exists.
   */
  @NonNull
  public final FrameLayout remindNotificationLayout;

  @NonNull
  public final TextView tvAddressNameNews;

  @NonNull
  public final TextView tvStatusSummaryNews;

  @NonNull
  public final TextView tvTemperatureNews;

  @NonNull
  public final TextView tvTemperatureTypeNews;

  /**
   * Private, so bind is the only way in. bind passes only non-null views and the same FrameLayout
   * twice.
   */
  private NotificationNewWindowSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnExitNotificationNews, @NonNull TextView btnMoreDetailsWeatherNews,
      @NonNull ImageView ivBackgroundNotification, @NonNull ImageView ivStatusWeatherNews,
      @NonNull FrameLayout remindNotificationLayout, @NonNull TextView tvAddressNameNews,
      @NonNull TextView tvStatusSummaryNews, @NonNull TextView tvTemperatureNews,
      @NonNull TextView tvTemperatureTypeNews) {
    this.rootView = rootView;
    this.btnExitNotificationNews = btnExitNotificationNews;
    this.btnMoreDetailsWeatherNews = btnMoreDetailsWeatherNews;
    this.ivBackgroundNotification = ivBackgroundNotification;
    this.ivStatusWeatherNews = ivStatusWeatherNews;
    this.remindNotificationLayout = remindNotificationLayout;
    this.tvAddressNameNews = tvAddressNameNews;
    this.tvStatusSummaryNews = tvStatusSummaryNews;
    this.tvTemperatureNews = tvTemperatureNews;
    this.tvTemperatureTypeNews = tvTemperatureTypeNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNewWindowSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNewWindowSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root for bind. The
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_new_window_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNewWindowSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each sets id first, so after a break, id identifies the first
    // view that was not found.
    missingId: {
      id = R.id.btn_exit_notification_news;
      ImageView btnExitNotificationNews = ViewBindings.findChildViewById(rootView, id);
      if (btnExitNotificationNews == null) {
        break missingId;
      }

      id = R.id.btn_more_details_weather_news;
      TextView btnMoreDetailsWeatherNews = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetailsWeatherNews == null) {
        break missingId;
      }

      id = R.id.iv_background_notification;
      ImageView ivBackgroundNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundNotification == null) {
        break missingId;
      }

      id = R.id.iv_status_weather_news;
      ImageView ivStatusWeatherNews = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWeatherNews == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it is never reported as missing. A root that
      // is not a FrameLayout throws ClassCastException here, before the text views are checked.
      FrameLayout remindNotificationLayout = (FrameLayout) rootView;

      id = R.id.tv_address_name_news;
      TextView tvAddressNameNews = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNameNews == null) {
        break missingId;
      }

      id = R.id.tv_status_summary_news;
      TextView tvStatusSummaryNews = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSummaryNews == null) {
        break missingId;
      }

      id = R.id.tv_temperature_news;
      TextView tvTemperatureNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureNews == null) {
        break missingId;
      }

      id = R.id.tv_temperature_type_news;
      TextView tvTemperatureTypeNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTypeNews == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new NotificationNewWindowSimpleBinding((FrameLayout) rootView, btnExitNotificationNews,
          btnMoreDetailsWeatherNews, ivBackgroundNotification, ivStatusWeatherNews,
          remindNotificationLayout, tvAddressNameNews, tvStatusSummaryNews, tvTemperatureNews,
          tvTemperatureTypeNews);
    }
    // For example, a layout lacking tv_temperature_news passes the first six lookups and breaks
    // there, and the message names that view as package:id/tv_temperature_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
