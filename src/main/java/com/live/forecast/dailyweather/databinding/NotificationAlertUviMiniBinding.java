/*
 * Binds the root and the three child views of the notification_alert_uvi_mini layout to final
 * fields. inflate builds the layout and passes its root to bind, which looks up each view and
 * throws if one is absent. getRoot returns the LinearLayout root that callers display.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class NotificationAlertUviMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rainGroup;

  @NonNull
  public final TextView tvAddressUvi;

  @NonNull
  public final TextView tvDescriptionUvi;

  private NotificationAlertUviMiniBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rainGroup, @NonNull TextView tvAddressUvi,
      @NonNull TextView tvDescriptionUvi) {
    this.rootView = rootView;
    this.rainGroup = rainGroup;
    this.tvAddressUvi = tvAddressUvi;
    this.tvDescriptionUvi = tvDescriptionUvi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertUviMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertUviMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new root itself; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.notification_alert_uvi_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertUviMiniBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the id that was not found.
    // rain_group is checked first, then the two text views.
    missingId: {
      id = R.id.rain_group;
      LinearLayout rainGroup = ViewBindings.findChildViewById(rootView, id);
      if (rainGroup == null) {
        break missingId;
      }

      id = R.id.tv_address_uvi;
      TextView tvAddressUvi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUvi == null) {
        break missingId;
      }

      id = R.id.tv_description_uvi;
      TextView tvDescriptionUvi = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionUvi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new NotificationAlertUviMiniBinding((LinearLayout) rootView, rainGroup, tvAddressUvi,
          tvDescriptionUvi);
    }
    // Reports the resource name of the missing view. For example, when only tv_address_uvi is
    // absent, the message ends in id/tv_address_uvi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
