/*
 * Gives typed access to the three views of the notification_alert_aqi_mini layout and follows the
 * same inflate-then-bind path as the full AQI binding. inflate builds the tree and may attach it.
 * bind looks up aqi_group, tv_address_aqi and tv_description_aqi in that order and returns an
 * instance only when all three are found.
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

public final class NotificationAlertAqiMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aqiGroup;

  @NonNull
  public final TextView tvAddressAqi;

  @NonNull
  public final TextView tvDescriptionAqi;

  /**
   * Called only from bind after all three lookups succeed, so none of the fields is null.
   */
  private NotificationAlertAqiMiniBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aqiGroup, @NonNull TextView tvAddressAqi,
      @NonNull TextView tvDescriptionAqi) {
    this.rootView = rootView;
    this.aqiGroup = aqiGroup;
    this.tvAddressAqi = tvAddressAqi;
    this.tvDescriptionAqi = tvDescriptionAqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertAqiMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertAqiMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts to LinearLayout;
    // setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_alert_aqi_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertAqiMiniBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aqi_group;
      LinearLayout aqiGroup = ViewBindings.findChildViewById(rootView, id);
      if (aqiGroup == null) {
        break missingId;
      }

      id = R.id.tv_address_aqi;
      TextView tvAddressAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAqi == null) {
        break missingId;
      }

      id = R.id.tv_description_aqi;
      TextView tvDescriptionAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAqi == null) {
        break missingId;
      }

      return new NotificationAlertAqiMiniBinding((LinearLayout) rootView, aqiGroup, tvAddressAqi,
          tvDescriptionAqi);
    }
    // With aqi_group present but tv_description_aqi absent, id still holds tv_description_aqi
    // here, and that is the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
