/*
 * Wraps the views of the notification_alert_pollen layout in one object with a typed field per
 * child, including a RelativeLayout, an ImageView, four LinearLayouts and four TextViews. The
 * inflate overloads create the tree from that layout and hand its root to bind. bind resolves the
 * ten children one after another and stops at the first that is absent, throwing an exception that
 * names it. Only when every lookup succeeds does it call the private constructor, so a binding
 * never holds a null field and keeps the same views for its whole life.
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

public final class NotificationAlertPollenBinding implements ViewBinding {
  /**
   * Root handed to bind, stored after the cast to LinearLayout; getRoot returns this same object,
   * not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMorePollen;

  @NonNull
  public final ImageView imgStatusPollenNotification;

  @NonNull
  public final LinearLayout layoutDetailUv;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout pollenGroup;

  @NonNull
  public final TextView tvAddressPollenNotification;

  @NonNull
  public final TextView tvAdvicePollenNotification;

  @NonNull
  public final TextView tvStatusPollenNotification;

  @NonNull
  public final TextView tvWindIndexPollen;

  /**
   * Reached only from bind, after each argument has been checked for null, so callers can use
   * every field without null checks.
   */
  private NotificationAlertPollenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMorePollen, @NonNull ImageView imgStatusPollenNotification,
      @NonNull LinearLayout layoutDetailUv, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llText, @NonNull LinearLayout pollenGroup,
      @NonNull TextView tvAddressPollenNotification, @NonNull TextView tvAdvicePollenNotification,
      @NonNull TextView tvStatusPollenNotification, @NonNull TextView tvWindIndexPollen) {
    this.rootView = rootView;
    this.btnMorePollen = btnMorePollen;
    this.imgStatusPollenNotification = imgStatusPollenNotification;
    this.layoutDetailUv = layoutDetailUv;
    this.llStatus = llStatus;
    this.llText = llText;
    this.pollenGroup = pollenGroup;
    this.tvAddressPollenNotification = tvAddressPollenNotification;
    this.tvAdvicePollenNotification = tvAdvicePollenNotification;
    this.tvStatusPollenNotification = tvStatusPollenNotification;
    this.tvWindIndexPollen = tvWindIndexPollen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertPollenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertPollenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent shape the root's layout
    // parameters. The inflater still returns the inflated root, not the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.notification_alert_pollen, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true flag with a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertPollenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Ten lookups run in field order, each through the descendants of rootView. If two views were
    // absent, say ll_status and pollen_group, id still holds R.id.ll_status at the break, so only
    // that one is reported.
    missingId: {
      id = R.id.btn_more_pollen;
      RelativeLayout btnMorePollen = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePollen == null) {
        break missingId;
      }

      id = R.id.img_status_pollen_notification;
      ImageView imgStatusPollenNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusPollenNotification == null) {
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

      id = R.id.pollen_group;
      LinearLayout pollenGroup = ViewBindings.findChildViewById(rootView, id);
      if (pollenGroup == null) {
        break missingId;
      }

      id = R.id.tv_address_pollen_notification;
      TextView tvAddressPollenNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPollenNotification == null) {
        break missingId;
      }

      id = R.id.tv_advice_pollen_notification;
      TextView tvAdvicePollenNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvicePollenNotification == null) {
        break missingId;
      }

      id = R.id.tv_status_pollen_notification;
      TextView tvStatusPollenNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPollenNotification == null) {
        break missingId;
      }

      id = R.id.tv_wind_index_pollen;
      TextView tvWindIndexPollen = ViewBindings.findChildViewById(rootView, id);
      if (tvWindIndexPollen == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. A root of another type
      // passes every lookup and then throws ClassCastException here.
      return new NotificationAlertPollenBinding((LinearLayout) rootView, btnMorePollen,
          imgStatusPollenNotification, layoutDetailUv, llStatus, llText, pollenGroup,
          tvAddressPollenNotification, tvAdvicePollenNotification, tvStatusPollenNotification,
          tvWindIndexPollen);
    }
    // getResourceName gives the id's full name, of the form package:id/entry, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
