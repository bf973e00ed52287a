/*
 * Holds typed references to the views of the notification_alert_rain layout so callers need not
 * look each one up. Both inflate overloads build the hierarchy and pass its root to bind. bind
 * locates six required descendants in a fixed order and either returns a fully populated instance
 * or throws, naming the first id it could not find. Nothing is reassigned after construction, and
 * getRoot hands back the top-level LinearLayout.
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

public final class NotificationAlertRainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMoreRain;

  @NonNull
  public final ImageView ivStatusWeatherNews;

  @NonNull
  public final ImageView notificationLinear;

  @NonNull
  public final LinearLayout rainGroup;

  @NonNull
  public final TextView tvDescriptionRain;

  @NonNull
  public final TextView tvTitleRain;

  /**
   * Private, so bind is the only path to an instance; it only stores references and relies on bind
   * to have rejected every null.
   */
  private NotificationAlertRainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreRain, @NonNull ImageView ivStatusWeatherNews,
      @NonNull ImageView notificationLinear, @NonNull LinearLayout rainGroup,
      @NonNull TextView tvDescriptionRain, @NonNull TextView tvTitleRain) {
    this.rootView = rootView;
    this.btnMoreRain = btnMoreRain;
    this.ivStatusWeatherNews = ivStatusWeatherNews;
    this.notificationLinear = notificationLinear;
    this.rainGroup = rainGroup;
    this.tvDescriptionRain = tvDescriptionRain;
    this.tvTitleRain = tvTitleRain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is held back, since inflating with attach set would return the parent instead of the new
    // root that bind needs.
    View root = inflater.inflate(R.layout.notification_alert_rain, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertRainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing each id before its lookup keeps id naming the view being searched, which is what
      // the code after the block reports.
      id = R.id.btn_more_rain;
      RelativeLayout btnMoreRain = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRain == null) {
        break missingId;
      }

      id = R.id.iv_status_weather_news;
      ImageView ivStatusWeatherNews = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWeatherNews == null) {
        break missingId;
      }

      id = R.id.notification_linear;
      ImageView notificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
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

      id = R.id.tv_title_rain;
      TextView tvTitleRain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRain == null) {
        break missingId;
      }

      return new NotificationAlertRainBinding((LinearLayout) rootView, btnMoreRain,
          ivStatusWeatherNews, notificationLinear, rainGroup, tvDescriptionRain, tvTitleRain);
    }
    // Reached only by a break: if btn_more_rain and iv_status_weather_news are found but
    // notification_linear is not, id still holds notification_linear, its resource name ends the
    // message, and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
