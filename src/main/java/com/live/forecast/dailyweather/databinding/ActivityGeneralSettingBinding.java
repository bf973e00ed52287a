/*
 * Binds the inflated general-settings screen to typed fields. inflate builds the view tree and
 * passes it to bind. bind finds the close button and the units section by id, wraps the section in
 * its own binding, and fails with the id of the first view it cannot find. Instances are immutable
 * and only ever created by bind.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

/**
 * Typed handles to the views of activity_general_setting: the close button and the included unit
 * switches.
 */
public final class ActivityGeneralSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSetting;

  @NonNull
  public final LayoutSettingUnitsBinding layoutSettingUnits;

  /**
   * Private, so every instance comes from bind after all views were found; no field is ever null.
   */
  private ActivityGeneralSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSetting, @NonNull LayoutSettingUnitsBinding layoutSettingUnits) {
    this.rootView = rootView;
    this.closeSetting = closeSetting;
    this.layoutSettingUnits = layoutSettingUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. When
    // attachToParent is true the view is then added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_general_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_Setting;
      ImageView closeSetting = ViewBindings.findChildViewById(rootView, id);
      if (closeSetting == null) {
        break missingId;
      }

      id = R.id.layout_setting_units;
      View layoutSettingUnits = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingUnits == null) {
        break missingId;
      }
      // The included section is bound right away, so a view missing inside it fails with that
      // inner id before this binding is built.
      LayoutSettingUnitsBinding binding_layoutSettingUnits = LayoutSettingUnitsBinding.bind(
          layoutSettingUnits);

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityGeneralSettingBinding((LinearLayout) rootView, closeSetting,
          binding_layoutSettingUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
