/*
 * Binds the notification_alert_precipitation_mini layout into one object: an ImageView, a
 * LinearLayout group and four TextViews. Both inflate overloads create the tree and pass its root
 * to bind. bind confirms each of the six children exists before calling the private constructor.
 * It throws on the first one absent, so a returned binding never contains null views.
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

public final class NotificationAlertPrecipitationMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusWeatherNews;

  @NonNull
  public final LinearLayout rainGroup;

  @NonNull
  public final TextView tvAddressPrecipitation;

  @NonNull
  public final TextView tvDescriptionPrecipitation;

  @NonNull
  public final TextView tvIndexChangeRain;

  @NonNull
  public final TextView tvIndexPrecipitation;

  /**
   * Private so construction goes only through bind, which has null-checked every view first.
   */
  private NotificationAlertPrecipitationMiniBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusWeatherNews, @NonNull LinearLayout rainGroup,
      @NonNull TextView tvAddressPrecipitation, @NonNull TextView tvDescriptionPrecipitation,
      @NonNull TextView tvIndexChangeRain, @NonNull TextView tvIndexPrecipitation) {
    this.rootView = rootView;
    this.ivStatusWeatherNews = ivStatusWeatherNews;
    this.rainGroup = rainGroup;
    this.tvAddressPrecipitation = tvAddressPrecipitation;
    this.tvDescriptionPrecipitation = tvDescriptionPrecipitation;
    this.tvIndexChangeRain = tvIndexChangeRain;
    this.tvIndexPrecipitation = tvIndexPrecipitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertPrecipitationMiniBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller gets a detached root with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertPrecipitationMiniBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the inflated root, not the parent; a
    // non-null parent still shapes the root's layout parameters, and an attachToParent of true
    // then needs that parent for the addView call.
    View root = inflater.inflate(R.layout.notification_alert_precipitation_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertPrecipitationMiniBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Six lookups in field order. Because ivStatusWeatherNews is checked first, a tree lacking
    // both that view and rain_group reports iv_status_weather_news.
    missingId: {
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

      id = R.id.tv_address_precipitation;
      TextView tvAddressPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPrecipitation == null) {
        break missingId;
      }

      id = R.id.tv_description_precipitation;
      TextView tvDescriptionPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPrecipitation == null) {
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // the lookups succeed.
      return new NotificationAlertPrecipitationMiniBinding((LinearLayout) rootView,
          ivStatusWeatherNews, rainGroup, tvAddressPrecipitation, tvDescriptionPrecipitation,
          tvIndexChangeRain, tvIndexPrecipitation);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
