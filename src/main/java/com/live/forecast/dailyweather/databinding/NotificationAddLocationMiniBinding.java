/*
 * Binds the notification_add_location_mini layout, whose root is a LinearLayout, to four typed
 * fields. Both inflate overloads end in bind. bind looks up three children in order and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the binding through the
 * private constructor.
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

public final class NotificationAddLocationMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a child lookup, so it is a separate LinearLayout inside the root and not the root
   * itself.
   */
  @NonNull
  public final LinearLayout addLocationGroup;

  @NonNull
  public final TextView tvDescriptionNoti;

  @NonNull
  public final TextView tvTitleNoti;

  private NotificationAddLocationMiniBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLocationGroup, @NonNull TextView tvDescriptionNoti,
      @NonNull TextView tvTitleNoti) {
    this.rootView = rootView;
    this.addLocationGroup = addLocationGroup;
    this.tvDescriptionNoti = tvDescriptionNoti;
    this.tvTitleNoti = tvTitleNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAddLocationMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static NotificationAddLocationMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the layout parameters; false leaves attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.notification_add_location_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAddLocationMiniBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; `id` then holds the id that was not found.
    int id;
    missingId: {
      // Setting id before each search, in this order, makes add_location_group the name reported
      // when every child is missing.
      id = R.id.add_location_group;
      LinearLayout addLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (addLocationGroup == null) {
        break missingId;
      }

      id = R.id.tv_description_noti;
      TextView tvDescriptionNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNoti == null) {
        break missingId;
      }

      id = R.id.tv_title_noti;
      TextView tvTitleNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoti == null) {
        break missingId;
      }

      // Runs only after all three lookups return non-null; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new NotificationAddLocationMiniBinding((LinearLayout) rootView, addLocationGroup,
          tvDescriptionNoti, tvTitleNoti);
    }
    // For example, when add_location_group and tv_description_noti are found but tv_title_noti is
    // not, the message ends in id/tv_title_noti.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
