/*
 * Binds the exit dialog layout: a ConstraintLayout root with a message text, a row holding two
 * buttons, and a OneNativeContainer. inflate builds the layout, and bind resolves the five
 * required children by ID in a fixed order. Callers reach the buttons and the container through
 * the public final fields, and getRoot gives the view to display.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnExitApp;

  /**
   * Unlike btnExitApp, this is a plain CardView, so methods specific to MaterialCardView are not
   * available on it.
   */
  @NonNull
  public final CardView btnNo;

  /**
   * Typed as OneNativeContainer. The layout element must be that class or a subclass, or assigning
   * the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final OneNativeContainer dialogContainerNative;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtExitApp;

  private DialogExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnExitApp, @NonNull CardView btnNo,
      @NonNull OneNativeContainer dialogContainerNative, @NonNull LinearLayout layoutBtn,
      @NonNull TextView txtExitApp) {
    this.rootView = rootView;
    this.btnExitApp = btnExitApp;
    this.btnNo = btnNo;
    this.dialogContainerNative = dialogContainerNative;
    this.layoutBtn = layoutBtn;
    this.txtExitApp = txtExitApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_exit_app;
      MaterialCardView btnExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnExitApp == null) {
        break missingId;
      }

      id = R.id.btn_no;
      CardView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.dialog_container_native;
      OneNativeContainer dialogContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerNative == null) {
        break missingId;
      }

      // This ID and txtExitApp use camel case, while the others use underscores. Each R.id
      // constant must match the layout exactly as written.
      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txtExitApp;
      TextView txtExitApp = ViewBindings.findChildViewById(rootView, id);
      if (txtExitApp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other type throws a
      // ClassCastException.
      return new DialogExitAppBinding((ConstraintLayout) rootView, btnExitApp, btnNo,
          dialogContainerNative, layoutBtn, txtExitApp);
    }
    // The message names the first ID, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
