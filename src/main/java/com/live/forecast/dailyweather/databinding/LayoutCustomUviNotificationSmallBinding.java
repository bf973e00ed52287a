/*
 * Wraps the tree inflated from layout_custom_uvi_notification_small, exposing seven looked-up
 * child views plus the root. It has the same flow as the larger variant but lacks the tv_des and
 * ll_text lookups: inflate builds the tree and attaches it on request, and bind either builds the
 * binding or throws a NullPointerException naming the first child id it could not find. The root
 * must be a RelativeLayout and is also exposed as viewAqiNotification.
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

public final class LayoutCustomUviNotificationSmallBinding implements ViewBinding {
  /**
   * This is the object getRoot hands out, and it is identical to viewAqiNotification.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgBtnMore;

  @NonNull
  public final TextView btnMoreDetailsAqi;

  @NonNull
  public final ImageView ivBgNotification;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAddressUviNotification;

  @NonNull
  public final TextView tvIndexUviNotification;

  @NonNull
  public final TextView tvStatusUviNotification;

  /**
   * bind fills this with the root view, not with a child found by id.
   */
  @NonNull
  public final RelativeLayout viewAqiNotification;

  /**
   * The constructor is only called from bind, once all seven lookups have returned non-null views.
   */
  private LayoutCustomUviNotificationSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgBtnMore, @NonNull TextView btnMoreDetailsAqi,
      @NonNull ImageView ivBgNotification, @NonNull LinearLayout llStatus,
      @NonNull TextView tvAddressUviNotification, @NonNull TextView tvIndexUviNotification,
      @NonNull TextView tvStatusUviNotification, @NonNull RelativeLayout viewAqiNotification) {
    this.rootView = rootView;
    this.bgBtnMore = bgBtnMore;
    this.btnMoreDetailsAqi = btnMoreDetailsAqi;
    this.ivBgNotification = ivBgNotification;
    this.llStatus = llStatus;
    this.tvAddressUviNotification = tvAddressUviNotification;
    this.tvIndexUviNotification = tvIndexUviNotification;
    this.tvStatusUviNotification = tvStatusUviNotification;
    this.viewAqiNotification = viewAqiNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomUviNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomUviNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and the parent only lends layout params;
    // addView then runs only on request, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_custom_uvi_notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomUviNotificationSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves the current id in place for the error below. With the order fixed, a
    // layout missing both tv_index and tv_status reports tv_index_uvi_notification.
    missingId: {
      id = R.id.bg_btn_more;
      RelativeLayout bgBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnMore == null) {
        break missingId;
      }

      id = R.id.btn_more_details_aqi;
      TextView btnMoreDetailsAqi = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetailsAqi == null) {
        break missingId;
      }

      id = R.id.iv_bg_notification;
      ImageView ivBgNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNotification == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_address_uvi_notification;
      TextView tvAddressUviNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUviNotification == null) {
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

      // This is taken from the root by cast, so it can never trigger the missing-view path.
      RelativeLayout viewAqiNotification = (RelativeLayout) rootView;

      return new LayoutCustomUviNotificationSmallBinding((RelativeLayout) rootView, bgBtnMore,
          btnMoreDetailsAqi, ivBgNotification, llStatus, tvAddressUviNotification,
          tvIndexUviNotification, tvStatusUviNotification, viewAqiNotification);
    }
    // The saved id is resolved to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
