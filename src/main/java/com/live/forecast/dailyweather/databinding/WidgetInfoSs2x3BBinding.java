/*
 * Binds the widget_info_ss_2x3_b layout, which adds a TextClock for the hour to the views of the
 * 2x3 A variant. inflate creates the tree and passes it to bind. bind resolves six children by id
 * in a fixed order, takes the root itself as viewWidget, and only then calls the private
 * constructor. The root must be a FrameLayout, and every listed child must be present with a
 * compatible type. Otherwise bind throws rather than returning a partial binding, so callers can
 * use every field without null checks.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class WidgetInfoSs2x3BBinding implements ViewBinding {
  /**
   * The same FrameLayout that bind also assigns to viewWidget.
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
   * Typed as TextClock, so the view found under tv_time_hour_widget must be a TextClock or
   * subclass; findChildViewById's generic result is cast on assignment and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final TextClock tvTimeHourWidget;

  @NonNull
  public final FrameLayout viewWidget;

  @NonNull
  public final ImageView widgetBackground;

  private WidgetInfoSs2x3BBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStatusWeatherWidget, @NonNull ImageView ivUpdateDataWidget,
      @NonNull TextView tvAddressNameWidget, @NonNull TextView tvTemperatureWidget,
      @NonNull TextClock tvTimeHourWidget, @NonNull FrameLayout viewWidget,
      @NonNull ImageView widgetBackground) {
    this.rootView = rootView;
    this.ivStatusWeatherWidget = ivStatusWeatherWidget;
    this.ivUpdateDataWidget = ivUpdateDataWidget;
    this.tvAddressNameWidget = tvAddressNameWidget;
    this.tvTemperatureWidget = tvTemperatureWidget;
    this.tvTimeHourWidget = tvTimeHourWidget;
    this.viewWidget = viewWidget;
    this.widgetBackground = widgetBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoSs2x3BBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoSs2x3BBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get suitable layout params, but attaches manually below and only
    // when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_info_ss_2x3_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoSs2x3BBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id. Views
    // after it in this order are never searched, so only one missing id is reported.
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

      id = R.id.tv_time_hour_widget;
      TextClock tvTimeHourWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourWidget == null) {
        break missingId;
      }

      // The root cast comes between the tv_time_hour_widget and widget_background lookups, so a
      // non-FrameLayout root fails here even when widget_background is also missing.
      FrameLayout viewWidget = (FrameLayout) rootView;

      id = R.id.widget_background;
      ImageView widgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackground == null) {
        break missingId;
      }

      return new WidgetInfoSs2x3BBinding((FrameLayout) rootView, ivStatusWeatherWidget,
          ivUpdateDataWidget, tvAddressNameWidget, tvTemperatureWidget, tvTimeHourWidget,
          viewWidget, widgetBackground);
    }
    // getResourceName turns the saved numeric id into a readable name such as
    // package:id/tv_time_hour_widget for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
