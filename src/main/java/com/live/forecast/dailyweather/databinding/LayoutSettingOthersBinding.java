/*
 * Binds the settings layout that holds a root LinearLayout with three card views and two text
 * views, one of which is txtNameLanguage. inflate builds the tree and forwards it to bind. bind
 * finds the five children in order and returns a holder only if each one exists; otherwise it
 * throws a NullPointerException carrying the first missing id's resource name.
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

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class LayoutSettingOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnChangeLanguage;

  @NonNull
  public final MaterialCardView btnRateApp;

  @NonNull
  public final MaterialCardView btnSendFeedback;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtNameLanguage;

  private LayoutSettingOthersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnChangeLanguage, @NonNull MaterialCardView btnRateApp,
      @NonNull MaterialCardView btnSendFeedback, @NonNull TextView textView,
      @NonNull TextView txtNameLanguage) {
    this.rootView = rootView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnRateApp = btnRateApp;
    this.btnSendFeedback = btnSendFeedback;
    this.textView = textView;
    this.txtNameLanguage = txtNameLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself here; the parent only shapes the root's layout
    // params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_setting_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingOthersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_change_language;
      MaterialCardView btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btn_rate_app;
      MaterialCardView btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btn_send_feedback;
      MaterialCardView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      // Lookup order decides which view is reported when several are missing. A layout lacking
      // both textView and txt_name_language reports textView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_name_language;
      TextView txtNameLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLanguage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed. A root of another
      // class therefore throws ClassCastException here, not the missing-view error.
      return new LayoutSettingOthersBinding((LinearLayout) rootView, btnChangeLanguage, btnRateApp,
          btnSendFeedback, textView, txtNameLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
