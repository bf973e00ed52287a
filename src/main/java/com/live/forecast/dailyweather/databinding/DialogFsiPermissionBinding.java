/*
 * Binds the permission dialog layout, whose FrameLayout root holds yes and no buttons and an
 * included weather layout. bind resolves the buttons directly. It resolves the included layout by
 * passing its root to that layout's own binding class, so callers reach its children through
 * frWeather. Any missing child stops binding with an exception that names its ID.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class DialogFsiPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView btnNo;

  @NonNull
  public final MaterialCardView btnYes;

  /**
   * Holds the binding of the layout included under fr_weather rather than the raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutWeatherFsiBinding frWeather;

  private DialogFsiPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView btnNo, @NonNull MaterialCardView btnYes,
      @NonNull LayoutWeatherFsiBinding frWeather) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.frWeather = frWeather;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens on the next lines when
    // requested.
    View root = inflater.inflate(R.layout.dialog_fsi_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsiPermissionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btn_no is also an ID in the exit dialog layout. R.id constants with the same name are
      // shared across layouts, and each lookup searches only this root's tree.
      id = R.id.btn_no;
      MaterialCardView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialCardView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.fr_weather;
      View frWeather = ViewBindings.findChildViewById(rootView, id);
      if (frWeather == null) {
        break missingId;
      }
      // Created only after the include root is confirmed non-null. Any exception from the nested
      // bind is not caught here.
      LayoutWeatherFsiBinding binding_frWeather = LayoutWeatherFsiBinding.bind(frWeather);

      // The cast assumes the layout root is a FrameLayout. Any other type throws a
      // ClassCastException.
      return new DialogFsiPermissionBinding((FrameLayout) rootView, btnNo, btnYes,
          binding_frWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
