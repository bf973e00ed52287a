/*
 * Wraps the small add-location notification layout so callers get its root and four child views as
 * typed fields instead of repeated id lookups. Callers either call inflate, which builds the view
 * tree and hands it to bind, or pass an already inflated tree to bind directly. bind looks up each
 * child once and either returns a holder with every field set or throws naming the missing view.
 * The root RelativeLayout is exposed twice, through getRoot and as addLocationNotiLayout, and both
 * refer to the same object.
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

public final class LayoutNotificationAddLocationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addLocationNotiLayout;

  @NonNull
  public final RelativeLayout bgBtnCheck;

  @NonNull
  public final TextView btnCheckNowNoti;

  @NonNull
  public final ImageView ivBgNotification;

  @NonNull
  public final LinearLayout llStatus;

  private LayoutNotificationAddLocationSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLocationNotiLayout, @NonNull RelativeLayout bgBtnCheck,
      @NonNull TextView btnCheckNowNoti, @NonNull ImageView ivBgNotification,
      @NonNull LinearLayout llStatus) {
    this.rootView = rootView;
    this.addLocationNotiLayout = addLocationNotiLayout;
    this.bgBtnCheck = bgBtnCheck;
    this.btnCheckNowNoti = btnCheckNowNoti;
    this.ivBgNotification = ivBgNotification;
    this.llStatus = llStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAddLocationSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAddLocationSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below, so calling this with a null parent and attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_notification_add_location_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAddLocationSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any child lookup. A root that is not a RelativeLayout therefore
      // fails with ClassCastException rather than with the missing-view error.
      RelativeLayout addLocationNotiLayout = (RelativeLayout) rootView;

      id = R.id.bg_btn_check;
      RelativeLayout bgBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnCheck == null) {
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

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      return new LayoutNotificationAddLocationSmallBinding((RelativeLayout) rootView,
          addLocationNotiLayout, bgBtnCheck, btnCheckNowNoti, ivBgNotification, llStatus);
    }
    // Only a break reaches this line, and id then holds the first child that was not found. For
    // example, a missing bg_btn_check gives a message ending in a name of the form
    // package:id/bg_btn_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
