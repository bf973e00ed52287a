/*
 * Binds the notification_add_location layout, whose RelativeLayout root also serves as the
 * addLocationNotiLayout field. Its three other children are looked up in bind. bind throws a
 * NullPointerException naming the first missing id, and otherwise passes everything to the private
 * constructor.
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

public final class NotificationAddLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout addLocationNotiLayout;

  @NonNull
  public final TextView btnCheckNowNoti;

  @NonNull
  public final ImageView ivBgNotification;

  @NonNull
  public final LinearLayout llContent;

  private NotificationAddLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLocationNotiLayout, @NonNull TextView btnCheckNowNoti,
      @NonNull ImageView ivBgNotification, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.addLocationNotiLayout = addLocationNotiLayout;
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
  public static NotificationAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static NotificationAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout parameters suited to parent without attaching, so
    // the view is added once, by the explicit step below.
    View root = inflater.inflate(R.layout.notification_add_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAddLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; `id` then holds the id that was not found.
    int id;
    missingId: {
      // The root itself is cast and used here, with no lookup and no null check; only a root that
      // is not a RelativeLayout fails, with a ClassCastException.
      RelativeLayout addLocationNotiLayout = (RelativeLayout) rootView;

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

      // Reached only after all three child lookups succeed; rootView is cast a second time and
      // passed alongside the same object as addLocationNotiLayout.
      return new NotificationAddLocationBinding((RelativeLayout) rootView, addLocationNotiLayout,
          btnCheckNowNoti, ivBgNotification, llContent);
    }
    // Builds the full package:type/entry name; for example, if ll_content alone is missing, the
    // message ends in id/ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
