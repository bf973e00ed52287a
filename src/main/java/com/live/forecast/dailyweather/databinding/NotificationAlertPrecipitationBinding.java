/*
 * Gives typed access to the views of the notification_alert_precipitation layout: two
 * RelativeLayouts, one LinearLayout group and five TextViews. The inflate overloads create the
 * tree and hand its root to bind. bind walks the eight required children in a fixed order and
 * throws on the first that is absent. When all are present, the private constructor stores them in
 * final fields. A binding therefore always refers to one complete tree, and a new inflate call is
 * needed to get another.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class NotificationAlertPrecipitationBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMoreAqi;

  @NonNull
  public final RelativeLayout notificationLinear;

  @NonNull
  public final LinearLayout precipitationGroup;

  @NonNull
  public final TextView tvAddressPrecipitation;

  @NonNull
  public final TextView tvDescriptionPrecipitation;

  @NonNull
  public final TextView tvIndexChangeRain;

  @NonNull
  public final TextView tvIndexPrecipitation;

  @NonNull
  public final TextView tvTitlePrecipitation;

  /**
   * Private, so the only way to get an instance is bind, where every argument has already passed a
   * null check.
   */
  private NotificationAlertPrecipitationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreAqi, @NonNull RelativeLayout notificationLinear,
      @NonNull LinearLayout precipitationGroup, @NonNull TextView tvAddressPrecipitation,
      @NonNull TextView tvDescriptionPrecipitation, @NonNull TextView tvIndexChangeRain,
      @NonNull TextView tvIndexPrecipitation, @NonNull TextView tvTitlePrecipitation) {
    this.rootView = rootView;
    this.btnMoreAqi = btnMoreAqi;
    this.notificationLinear = notificationLinear;
    this.precipitationGroup = precipitationGroup;
    this.tvAddressPrecipitation = tvAddressPrecipitation;
    this.tvDescriptionPrecipitation = tvDescriptionPrecipitation;
    this.tvIndexChangeRain = tvIndexChangeRain;
    this.tvIndexPrecipitation = tvIndexPrecipitation;
    this.tvTitlePrecipitation = tvTitlePrecipitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertPrecipitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertPrecipitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which bind needs; a
    // given parent still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.notification_alert_precipitation, parent, false);
    if (attachToParent) {
      // Attachment happens here, which needs a non-null parent; a true flag with null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertPrecipitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup searches the descendants of rootView, in field order. For example, if only
    // tv_index_change_rain is absent, the first five lookups succeed and the sixth breaks with id
    // equal to R.id.tv_index_change_rain.
    missingId: {
      id = R.id.btn_more_aqi;
      RelativeLayout btnMoreAqi = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAqi == null) {
        break missingId;
      }

      id = R.id.notification_linear;
      RelativeLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
        break missingId;
      }

      id = R.id.precipitation_group;
      LinearLayout precipitationGroup = ViewBindings.findChildViewById(rootView, id);
      if (precipitationGroup == null) {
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

      id = R.id.tv_title_precipitation;
      TextView tvTitlePrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrecipitation == null) {
        break missingId;
      }

      // The view handed to bind must be a LinearLayout. Any other root type fails here with
      // ClassCastException even though every child was found.
      return new NotificationAlertPrecipitationBinding((LinearLayout) rootView, btnMoreAqi,
          notificationLinear, precipitationGroup, tvAddressPrecipitation,
          tvDescriptionPrecipitation, tvIndexChangeRain, tvIndexPrecipitation,
          tvTitlePrecipitation);
    }
    // Resolves the recorded id to its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
