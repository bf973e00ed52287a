/*
 * Binds the notification_alert_pollen_mini layout: one LinearLayout group and four TextViews, each
 * reached through a final field. The inflate overloads create the tree and pass its root to bind.
 * bind checks each child in turn and throws on the first one absent. A binding therefore exists
 * only when all five children were found.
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

public final class NotificationAlertPollenMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pollenGroup;

  @NonNull
  public final TextView tvAddressPollen;

  @NonNull
  public final TextView tvStatusPollen;

  @NonNull
  public final TextView tvTypePollen;

  @NonNull
  public final TextView tvWindIndexPollen;

  private NotificationAlertPollenMiniBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pollenGroup, @NonNull TextView tvAddressPollen,
      @NonNull TextView tvStatusPollen, @NonNull TextView tvTypePollen,
      @NonNull TextView tvWindIndexPollen) {
    this.rootView = rootView;
    this.pollenGroup = pollenGroup;
    this.tvAddressPollen = tvAddressPollen;
    this.tvStatusPollen = tvStatusPollen;
    this.tvTypePollen = tvTypePollen;
    this.tvWindIndexPollen = tvWindIndexPollen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertPollenMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertPollenMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; a given
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.notification_alert_pollen_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertPollenMiniBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The five lookups run in field order; a tree missing only tv_type_pollen breaks at the
    // fourth, with id set to R.id.tv_type_pollen.
    missingId: {
      id = R.id.pollen_group;
      LinearLayout pollenGroup = ViewBindings.findChildViewById(rootView, id);
      if (pollenGroup == null) {
        break missingId;
      }

      id = R.id.tv_address_pollen;
      TextView tvAddressPollen = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPollen == null) {
        break missingId;
      }

      id = R.id.tv_status_pollen;
      TextView tvStatusPollen = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPollen == null) {
        break missingId;
      }

      id = R.id.tv_type_pollen;
      TextView tvTypePollen = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePollen == null) {
        break missingId;
      }

      id = R.id.tv_wind_index_pollen;
      TextView tvWindIndexPollen = ViewBindings.findChildViewById(rootView, id);
      if (tvWindIndexPollen == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException after all
      // lookups have passed.
      return new NotificationAlertPollenMiniBinding((LinearLayout) rootView, pollenGroup,
          tvAddressPollen, tvStatusPollen, tvTypePollen, tvWindIndexPollen);
    }
    // The message carries the resource name of the first absent id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
