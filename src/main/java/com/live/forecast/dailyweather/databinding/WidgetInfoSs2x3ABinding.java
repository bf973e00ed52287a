/*
 * Gives typed access to the views of the widget_info_ss_2x3_a layout, so callers don't repeat id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up five
 * children by id, reuses the root itself as viewWidget, and hands them all to the private
 * constructor. bind can also wrap a tree inflated elsewhere, provided its root is a FrameLayout
 * that holds every required child. A missing child ends construction with an exception that names
 * its id, so a returned binding never has a null field.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class WidgetInfoSs2x3ABinding implements ViewBinding {
  /**
   * The inflated root; bind stores this same object in viewWidget, so both refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatusWeatherWidget;

  @NonNull
  public final ImageView ivUpdateDataWidget;

  @NonNull
  public final TextView tvAddressNameWidget;

  @NonNull
  public final TextView tvTemperatureWidget;

  /**
   * This is not a child lookup: bind assigns the root view here, so it is identical to what
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout viewWidget;

  @NonNull
  public final ImageView widgetBackground;

  private WidgetInfoSs2x3ABinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStatusWeatherWidget, @NonNull ImageView ivUpdateDataWidget,
      @NonNull TextView tvAddressNameWidget, @NonNull TextView tvTemperatureWidget,
      @NonNull FrameLayout viewWidget, @NonNull ImageView widgetBackground) {
    this.rootView = rootView;
    this.ivStatusWeatherWidget = ivStatusWeatherWidget;
    this.ivUpdateDataWidget = ivUpdateDataWidget;
    this.tvAddressNameWidget = tvAddressNameWidget;
    this.tvTemperatureWidget = tvTemperatureWidget;
    this.viewWidget = viewWidget;
    this.widgetBackground = widgetBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoSs2x3ABinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoSs2x3ABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params for the root;
    // attaching is left to the next step. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.widget_info_ss_2x3_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoSs2x3ABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the block is left at the first null. id then
    // names the view that was missing, and no later views are searched.
    missingId: {
      id = R.id.iv_status_weather_widget;
      ImageView ivStatusWeatherWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWeatherWidget == null) {
        break missingId;
      }

      id = R.id.iv_update_data_widget;
      ImageView ivUpdateDataWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateDataWidget == null) {
        break missingId;
      }

      id = R.id.tv_address_name_widget;
      TextView tvAddressNameWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNameWidget == null) {
        break missingId;
      }

      id = R.id.tv_temperature_widget;
      TextView tvTemperatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureWidget == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, before
      // widget_background is checked.
      FrameLayout viewWidget = (FrameLayout) rootView;

      id = R.id.widget_background;
      ImageView widgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackground == null) {
        break missingId;
      }

      return new WidgetInfoSs2x3ABinding((FrameLayout) rootView, ivStatusWeatherWidget,
          ivUpdateDataWidget, tvAddressNameWidget, tvTemperatureWidget, viewWidget,
          widgetBackground);
    }
    // Example: if tv_temperature_widget is absent, id still holds that value, and the message ends
    // with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
