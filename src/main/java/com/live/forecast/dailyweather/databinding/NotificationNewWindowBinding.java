/*
 * Collects the sixteen child views of the notification_new_window layout, a mix of ImageView,
 * TextView, LinearLayout and one TextClock, into final fields. inflate creates the layout and
 * passes its root to bind. bind checks each required view in a fixed order and either builds the
 * instance or throws naming the first view it could not find. The root must be a FrameLayout, and
 * it is exposed twice, through getRoot and through newNotificationLayout, so either can be used to
 * show or hide the whole layout.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class NotificationNewWindowBinding implements ViewBinding {
  /**
   * This is the same object as newNotificationLayout; bind casts the inflated root to FrameLayout
   * before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnExitNotificationNews;

  @NonNull
  public final TextView btnMoreDetailsWeatherNews;

  @NonNull
  public final TextView descriptionWeatherNotification;

  @NonNull
  public final ImageView ivBackgroundNotification;

  @NonNull
  public final ImageView ivStatusWeatherNews;

  @NonNull
  public final LinearLayout llContentNews;

  /**
   * Not a child view: bind assigns the root itself here, so this is identical to the result of
   * getRoot().
   */
  @NonNull
  public final FrameLayout newNotificationLayout;

  @NonNull
  public final TextView titleNotificationNews;

  @NonNull
  public final TextView tvAddressNameNews;

  @NonNull
  public final TextView tvDateTimeNews;

  @NonNull
  public final TextView tvHumidityNotification;

  @NonNull
  public final TextView tvStatusSummaryNews;

  @NonNull
  public final TextView tvTemperatureNews;

  @NonNull
  public final TextView tvTemperatureTypeNews;

  /**
   * Typed as TextClock rather than TextView, so the view bind finds for this id must actually be a
   * TextClock.
   */
  @NonNull
  public final TextClock tvTimeHourNotification;

  @NonNull
  public final TextView tvWindSpeedNews;

  @NonNull
  public final TextView tvWindSpeedNotification;

  /**
   * Private; bind is the only caller. It passes views it has already null-checked, and passes the
   * same FrameLayout as both rootView and newNotificationLayout.
   */
  private NotificationNewWindowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnExitNotificationNews, @NonNull TextView btnMoreDetailsWeatherNews,
      @NonNull TextView descriptionWeatherNotification, @NonNull ImageView ivBackgroundNotification,
      @NonNull ImageView ivStatusWeatherNews, @NonNull LinearLayout llContentNews,
      @NonNull FrameLayout newNotificationLayout, @NonNull TextView titleNotificationNews,
      @NonNull TextView tvAddressNameNews, @NonNull TextView tvDateTimeNews,
      @NonNull TextView tvHumidityNotification, @NonNull TextView tvStatusSummaryNews,
      @NonNull TextView tvTemperatureNews, @NonNull TextView tvTemperatureTypeNews,
      @NonNull TextClock tvTimeHourNotification, @NonNull TextView tvWindSpeedNews,
      @NonNull TextView tvWindSpeedNotification) {
    this.rootView = rootView;
    this.btnExitNotificationNews = btnExitNotificationNews;
    this.btnMoreDetailsWeatherNews = btnMoreDetailsWeatherNews;
    this.descriptionWeatherNotification = descriptionWeatherNotification;
    this.ivBackgroundNotification = ivBackgroundNotification;
    this.ivStatusWeatherNews = ivStatusWeatherNews;
    this.llContentNews = llContentNews;
    this.newNotificationLayout = newNotificationLayout;
    this.titleNotificationNews = titleNotificationNews;
    this.tvAddressNameNews = tvAddressNameNews;
    this.tvDateTimeNews = tvDateTimeNews;
    this.tvHumidityNotification = tvHumidityNotification;
    this.tvStatusSummaryNews = tvStatusSummaryNews;
    this.tvTemperatureNews = tvTemperatureNews;
    this.tvTemperatureTypeNews = tvTemperatureTypeNews;
    this.tvTimeHourNotification = tvTimeHourNotification;
    this.tvWindSpeedNews = tvWindSpeedNews;
    this.tvWindSpeedNotification = tvWindSpeedNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNewWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNewWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout's own root, then attaches it by hand when
    // asked. Passing the parent still lets the root get layout params that fit the parent. With
    // attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.notification_new_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNewWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so a break leaves it holding the id that was just missed.
    // The first absent view in this order ends the search, and later views are never looked up.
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

      id = R.id.description_weather_notification;
      TextView descriptionWeatherNotification = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWeatherNotification == null) {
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

      id = R.id.ll_content_news;
      LinearLayout llContentNews = ViewBindings.findChildViewById(rootView, id);
      if (llContentNews == null) {
        break missingId;
      }

      // The root needs no lookup and no null check, so it can never be reported missing. It is
      // cast directly, so a root that is not a FrameLayout fails here with ClassCastException
      // before the remaining lookups run.
      FrameLayout newNotificationLayout = (FrameLayout) rootView;

      id = R.id.title_notification_news;
      TextView titleNotificationNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNotificationNews == null) {
        break missingId;
      }

      id = R.id.tv_address_name_news;
      TextView tvAddressNameNews = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNameNews == null) {
        break missingId;
      }

      id = R.id.tv_date_time_news;
      TextView tvDateTimeNews = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeNews == null) {
        break missingId;
      }

      id = R.id.tv_humidity_notification;
      TextView tvHumidityNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityNotification == null) {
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

      id = R.id.tv_time_hour_notification;
      // If the view with this id exists but is not a TextClock, the implicit cast on assignment
      // throws ClassCastException instead of the missing-view error.
      TextClock tvTimeHourNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourNotification == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_news;
      TextView tvWindSpeedNews = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedNews == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_notification;
      TextView tvWindSpeedNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedNotification == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast again here for the
      // rootView argument, and that object is the same one as newNotificationLayout.
      return new NotificationNewWindowBinding((FrameLayout) rootView, btnExitNotificationNews,
          btnMoreDetailsWeatherNews, descriptionWeatherNotification, ivBackgroundNotification,
          ivStatusWeatherNews, llContentNews, newNotificationLayout, titleNotificationNews,
          tvAddressNameNews, tvDateTimeNews, tvHumidityNotification, tvStatusSummaryNews,
          tvTemperatureNews, tvTemperatureTypeNews, tvTimeHourNotification, tvWindSpeedNews,
          tvWindSpeedNotification);
    }
    // For example, when tv_humidity_notification is absent, every earlier lookup succeeds, id
    // still holds that id at the break, and the message ends in id/tv_humidity_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
