/*
 * Holds typed references to the location permission dialog: a ConstraintLayout root with two
 * MaterialCardViews, an image and two text views. inflate creates the view tree and hands it to
 * bind. bind is the only path to the private constructor, so every field is set and non-null
 * before a caller sees it. The holder only stores references and changes nothing in the views.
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

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class DialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnClose;

  @NonNull
  public final MaterialCardView btnContinue;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are final and assigned once here, so they keep pointing at the same views for the
   * holder's life.
   */
  private DialogLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnClose, @NonNull MaterialCardView btnContinue,
      @NonNull ImageView imgContent, @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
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
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the inflated layout, not the parent.
    // Adding, if asked, happens through the explicit addView call.
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are five lookups in field order. For example, if img_content and txt_title are both
    // absent, the block exits at img_content and txt_title is never searched.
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

      return new DialogLocationPermissionBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          imgContent, txtDes, txtTitle);
    }
    // getResourceName gives a name such as package:id/btn_close for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
