/*
 * Binds a time picker dialog layout: a LinearLayout root with two buttons and a TimePicker.
 * inflate builds the layout and bind resolves all three children by ID. The two buttons are found
 * by platform IDs, and the picker is found by an app ID.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class CustomTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the framework ID android.R.id.button1 rather than an app ID, so the layout must
   * declare that platform ID on this button.
   */
  @NonNull
  public final Button button1;

  /**
   * Found through android.R.id.button2; the same rule applies as for button1.
   */
  @NonNull
  public final Button button2;

  @NonNull
  public final TimePicker timePicker;

  private CustomTimePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If this lookup fails, getResourceName gives the platform form android:id/button1, not the
      // app package prefix.
      id = android.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // This is the only app-defined ID in this layout, so a failure here names the app package
      // instead.
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other type throws a
      // ClassCastException.
      return new CustomTimePickerDialogBinding((LinearLayout) rootView, button1, button2,
          timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
