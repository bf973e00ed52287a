/*
 * Wraps the view tree inflated from layout_custom_uvi_notification_big and gives typed, final
 * references to nine child views plus the root. inflate builds the tree, optionally adds it to a
 * parent, and then passes it to bind. bind looks up the children by id in a fixed order and
 * constructs the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a RelativeLayout, and it is
 * held twice, as rootView and as viewAqiNotification.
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

public final class LayoutCustomUviNotificationBigBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to viewAqiNotification.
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
   * This is not a child lookup: bind stores the root itself here, so this field and getRoot()
   * refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout viewAqiNotification;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded,
   * which is why each field can be final and non-null.
   */
  private LayoutCustomUviNotificationBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgBtnMore, @NonNull TextView btnMoreDetailsAqi,
      @NonNull ImageView ivBgNotification, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llText, @NonNull TextView tvAddressUviNotification,
      @NonNull TextView tvDesUviNotification, @NonNull TextView tvIndexUviNotification,
      @NonNull TextView tvStatusUviNotification, @NonNull RelativeLayout viewAqiNotification) {
    this.rootView = rootView;
    this.bgBtnMore = bgBtnMore;
    this.btnMoreDetailsAqi = btnMoreDetailsAqi;
    this.ivBgNotification = ivBgNotification;
    this.llStatus = llStatus;
    this.llText = llText;
    this.tvAddressUviNotification = tvAddressUviNotification;
    this.tvDesUviNotification = tvDesUviNotification;
    this.tvIndexUviNotification = tvIndexUviNotification;
    this.tvStatusUviNotification = tvStatusUviNotification;
    this.viewAqiNotification = viewAqiNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, and the result
   * is attached to nothing.
   */
  @NonNull
  public static LayoutCustomUviNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomUviNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards; a
    // non-null parent still supplies layout params for the root. When attachToParent is true,
    // parent must be non-null, or the addView call fails.
    View root = inflater.inflate(R.layout.layout_custom_uvi_notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomUviNotificationBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, which skips
    // the return. Lookups run in the listed order, so if both ll_status and ll_text are absent,
    // the error names ll_status.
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

      // The root is reused instead of being looked up, so no break can happen here; a
      // non-RelativeLayout root fails on this cast with ClassCastException.
      RelativeLayout viewAqiNotification = (RelativeLayout) rootView;

      return new LayoutCustomUviNotificationBigBinding((RelativeLayout) rootView, bgBtnMore,
          btnMoreDetailsAqi, ivBgNotification, llStatus, llText, tvAddressUviNotification,
          tvDesUviNotification, tvIndexUviNotification, tvStatusUviNotification,
          viewAqiNotification);
    }
    // This is reachable only through a break; getResourceName turns the saved numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
