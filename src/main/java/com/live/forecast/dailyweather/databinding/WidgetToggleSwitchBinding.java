/*
 * Binds the widget_toggle_switch layout, whose root LinearLayout serves as the toggle switches
 * container. inflate creates the view and passes it to bind, which performs no child lookups. bind
 * checks for null, casts the root, and stores that one view in both fields.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.live.forecast.dailyweather.R;

public final class WidgetToggleSwitchBinding implements ViewBinding {
  /**
   * Returned by getRoot(); toggleSwitchesContainer refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toggleSwitchesContainer;

  private WidgetToggleSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toggleSwitchesContainer) {
    this.rootView = rootView;
    this.toggleSwitchesContainer = toggleSwitchesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToggleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToggleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added manually below when attachToParent is
    // true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_toggle_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToggleSwitchBinding bind(@NonNull View rootView) {
    // An explicit null check, because no id lookup here would otherwise reject a null root before
    // the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or ClassCastException is thrown; the container and the root
    // are the same view.
    LinearLayout toggleSwitchesContainer = (LinearLayout) rootView;

    return new WidgetToggleSwitchBinding((LinearLayout) rootView, toggleSwitchesContainer);
  }
}
