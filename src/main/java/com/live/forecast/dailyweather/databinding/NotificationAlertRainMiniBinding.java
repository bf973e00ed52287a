/*
 * Binds the notification_alert_rain_mini layout to typed fields: its LinearLayout root plus six
 * required views, with two more text views than the full rain binding and no RelativeLayout. A
 * caller inflates through either overload or wraps an existing hierarchy with bind. Both routes
 * end in bind, which searches the ids one after another and fails on the first that is absent.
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

public final class NotificationAlertRainMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusWeatherNews;

  @NonNull
  public final LinearLayout rainGroup;

  @NonNull
  public final TextView tvDescriptionRain;

  @NonNull
  public final TextView tvIndexChangeRain;

  @NonNull
  public final TextView tvIndexPrecipitation;

  @NonNull
  public final TextView tvTitleRain;

  /**
   * Every argument arrives from bind already checked as non-null, and the private constructor
   * keeps other code from building a partial binding.
   */
  private NotificationAlertRainMiniBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusWeatherNews, @NonNull LinearLayout rainGroup,
      @NonNull TextView tvDescriptionRain, @NonNull TextView tvIndexChangeRain,
      @NonNull TextView tvIndexPrecipitation, @NonNull TextView tvTitleRain) {
    this.rootView = rootView;
    this.ivStatusWeatherNews = ivStatusWeatherNews;
    this.rainGroup = rainGroup;
    this.tvDescriptionRain = tvDescriptionRain;
    this.tvIndexChangeRain = tvIndexChangeRain;
    this.tvIndexPrecipitation = tvIndexPrecipitation;
    this.tvTitleRain = tvTitleRain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertRainMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to resolve against, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertRainMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_alert_rain_mini, parent, false);
    if (attachToParent) {
      // Added by hand after inflation, so the returned binding's root is the inflated layout and
      // not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertRainMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order; the order matters only for which id an error reports
      // when several are absent.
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

      id = R.id.tv_description_rain;
      TextView tvDescriptionRain = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRain == null) {
        break missingId;
      }

      id = R.id.tv_index_change_rain;
      TextView tvIndexChangeRain = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexChangeRain == null) {
        break missingId;
      }

      id = R.id.tv_index_precipitation;
      TextView tvIndexPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPrecipitation == null) {
        break missingId;
      }

      id = R.id.tv_title_rain;
      TextView tvTitleRain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRain == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown even though all six views were found.
      return new NotificationAlertRainMiniBinding((LinearLayout) rootView, ivStatusWeatherNews,
          rainGroup, tvDescriptionRain, tvIndexChangeRain, tvIndexPrecipitation, tvTitleRain);
    }
    // For example, if the first three views exist but tv_index_change_rain does not, id was last
    // set to that view's id before the break, so the message names it and tv_index_precipitation
    // and tv_title_rain are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
