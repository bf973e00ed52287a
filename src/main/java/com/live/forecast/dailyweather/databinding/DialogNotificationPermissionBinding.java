/*
 * Holds typed references to the notification permission sheet: a ConstraintLayout root with two
 * MaterialCardViews, a BottomSheetDragHandleView, an image and two text views. Calls flow from
 * inflate to bind to the private constructor. bind builds no holder unless all six children are
 * found beneath the root. After construction the class only exposes these references and getRoot.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnClose;

  @NonNull
  public final MaterialCardView btnContinue;

  /**
   * This view is required like the other children, so a layout without a drag_handle child cannot
   * be bound.
   */
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  private DialogNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnClose, @NonNull MaterialCardView btnContinue,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ImageView imgContent,
      @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.dragHandle = dragHandle;
    this.imgContent = imgContent;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    // Adding after inflating, instead of letting the inflater attach, keeps root pointing at the
    // inflated layout rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are six lookups in field order. dragHandle comes third, so a layout missing both
    // drag_handle and txt_des reports drag_handle.
    missingId: {
      id = R.id.btn_close;
      MaterialCardView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialCardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only when all six views are non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogNotificationPermissionBinding((ConstraintLayout) rootView, btnClose,
          btnContinue, dragHandle, imgContent, txtDes, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries the resource name, such as package:id/drag_handle, not the raw
    // int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
