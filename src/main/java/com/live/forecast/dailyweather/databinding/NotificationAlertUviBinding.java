/*
 * Gives typed access to the views of the notification_alert_uvi layout, so callers can fill in the
 * UV alert without repeated lookups. Either inflate creates the layout and passes its root to
 * bind, or a caller hands an existing root straight to bind. bind resolves all eight required
 * children and builds one instance whose fields are all final. Callers then write into the public
 * fields and display getRoot.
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

public final class NotificationAlertUviBinding implements ViewBinding {
  /**
   * The layout root that getRoot hands back; bind requires it to be a LinearLayout and stores it
   * as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMoreUvi;

  @NonNull
  public final LinearLayout layoutDetailUv;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvAddressUviNotification;

  @NonNull
  public final TextView tvDesUviNotification;

  @NonNull
  public final TextView tvIndexUviNotification;

  @NonNull
  public final TextView tvStatusUviNotification;

  /**
   * Private, so instances only come from bind, which has already checked every view for null
   * before calling here.
   */
  private NotificationAlertUviBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreUvi, @NonNull LinearLayout layoutDetailUv,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llText,
      @NonNull TextView tvAddressUviNotification, @NonNull TextView tvDesUviNotification,
      @NonNull TextView tvIndexUviNotification, @NonNull TextView tvStatusUviNotification) {
    this.rootView = rootView;
    this.btnMoreUvi = btnMoreUvi;
    this.layoutDetailUv = layoutDetailUv;
    this.llStatus = llStatus;
    this.llText = llText;
    this.tvAddressUviNotification = tvAddressUviNotification;
    this.tvDesUviNotification = tvDesUviNotification;
    this.tvIndexUviNotification = tvIndexUviNotification;
    this.tvStatusUviNotification = tvStatusUviNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertUviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertUviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Inflating detached
    // keeps the layout's own root as the value given to bind, rather than the parent. When
    // attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.notification_alert_uvi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertUviBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. Views are checked in this fixed order, and only the first missing one is reported.
    missingId: {
      id = R.id.btn_more_uvi;
      RelativeLayout btnMoreUvi = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreUvi == null) {
        break missingId;
      }

      id = R.id.layout_detail_uv;
      LinearLayout layoutDetailUv = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailUv == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_address_uvi_notification;
      TextView tvAddressUviNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUviNotification == null) {
        break missingId;
      }

      id = R.id.tv_des_uvi_notification;
      TextView tvDesUviNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUviNotification == null) {
        break missingId;
      }

      id = R.id.tv_index_uvi_notification;
      TextView tvIndexUviNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexUviNotification == null) {
        break missingId;
      }

      id = R.id.tv_status_uvi_notification;
      TextView tvStatusUviNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusUviNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NotificationAlertUviBinding((LinearLayout) rootView, btnMoreUvi, layoutDetailUv,
          llStatus, llText, tvAddressUviNotification, tvDesUviNotification, tvIndexUviNotification,
          tvStatusUviNotification);
    }
    // getResourceName turns the id into a package:type/entry string. For example, a layout without
    // ll_status gives a message ending in id/ll_status, and callers see a NullPointerException for
    // any layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
