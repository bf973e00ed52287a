/*
 * Wraps the tree inflated from layout_notification_add_location_big, exposing four looked-up child
 * views and the RelativeLayout root. inflate builds the tree, optionally attaches it to a parent,
 * and passes it to bind. bind checks the children by id in a fixed order and either returns a
 * binding or throws a NullPointerException naming the first missing id. The root also serves as
 * addLocationNotiLayout, so that field and getRoot() are the same view.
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

public final class LayoutNotificationAddLocationBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the root itself, set by bind before any child lookup, not a separate child view.
   */
  @NonNull
  public final RelativeLayout addLocationNotiLayout;

  @NonNull
  public final RelativeLayout bgBtnMore;

  @NonNull
  public final TextView btnCheckNowNoti;

  @NonNull
  public final ImageView ivBgNotification;

  @NonNull
  public final LinearLayout llContent;

  private LayoutNotificationAddLocationBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLocationNotiLayout, @NonNull RelativeLayout bgBtnMore,
      @NonNull TextView btnCheckNowNoti, @NonNull ImageView ivBgNotification,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.addLocationNotiLayout = addLocationNotiLayout;
    this.bgBtnMore = bgBtnMore;
    this.btnCheckNowNoti = btnCheckNowNoti;
    this.ivBgNotification = ivBgNotification;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAddLocationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAddLocationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout params here; attaching happens in the next
    // step and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_add_location_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAddLocationBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This alias is taken before any lookup, so it can never cause a break. A root of another
      // type throws ClassCastException here, before any id is checked.
      RelativeLayout addLocationNotiLayout = (RelativeLayout) rootView;

      id = R.id.bg_btn_more;
      RelativeLayout bgBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnMore == null) {
        break missingId;
      }

      id = R.id.btn_check_now_noti;
      TextView btnCheckNowNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckNowNoti == null) {
        break missingId;
      }

      id = R.id.iv_bg_notification;
      ImageView ivBgNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNotification == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed; rootView and addLocationNotiLayout
      // receive the same object.
      return new LayoutNotificationAddLocationBigBinding((RelativeLayout) rootView,
          addLocationNotiLayout, bgBtnMore, btnCheckNowNoti, ivBgNotification, llContent);
    }
    // The id left by the failing lookup is turned into its resource name; for example, a layout
    // without ll_content but with the other three views reports ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
