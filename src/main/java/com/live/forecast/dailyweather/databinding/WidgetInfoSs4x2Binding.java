/*
 * Binds the widget_info_ss_4x2 layout, the largest of these widget info views, holding ten typed
 * references including date, hour, min/max and status text. The inflate overloads produce a view
 * tree and delegate to bind. bind resolves eight named children one by one, reuses the root as
 * viewWidget, checks widget_background last, and then builds the binding through the private
 * constructor. Every field is final and set once, and bind returns only when all lookups succeed.
 * A missing view or a wrong root type therefore surfaces as an exception, never as a null field.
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

public final class WidgetInfoSs4x2Binding implements ViewBinding {
  /**
   * Root view returned by getRoot(); viewWidget points to this same FrameLayout.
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
  public final TextView tvMinMaxTemp;

  @NonNull
  public final TextView tvTemperatureWidget;

  @NonNull
  public final TextView tvTimeDateWidget;

  /**
   * The hour is a TextClock while the date beside it is a plain TextView, so a layout that swaps
   * their types fails with ClassCastException in bind.
   */
  @NonNull
  public final TextClock tvTimeHourWidget;

  @NonNull
  public final TextView tvWeatherStatus;

  /**
   * Assigned from the root rather than found by id, so it can never be missing. It does require
   * the root to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout viewWidget;

  @NonNull
  public final ImageView widgetBackground;

  private WidgetInfoSs4x2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStatusWeatherWidget, @NonNull ImageView ivUpdateDataWidget,
      @NonNull TextView tvAddressNameWidget, @NonNull TextView tvMinMaxTemp,
      @NonNull TextView tvTemperatureWidget, @NonNull TextView tvTimeDateWidget,
      @NonNull TextClock tvTimeHourWidget, @NonNull TextView tvWeatherStatus,
      @NonNull FrameLayout viewWidget, @NonNull ImageView widgetBackground) {
    this.rootView = rootView;
    this.ivStatusWeatherWidget = ivStatusWeatherWidget;
    this.ivUpdateDataWidget = ivUpdateDataWidget;
    this.tvAddressNameWidget = tvAddressNameWidget;
    this.tvMinMaxTemp = tvMinMaxTemp;
    this.tvTemperatureWidget = tvTemperatureWidget;
    this.tvTimeDateWidget = tvTimeDateWidget;
    this.tvTimeHourWidget = tvTimeHourWidget;
    this.tvWeatherStatus = tvWeatherStatus;
    this.viewWidget = viewWidget;
    this.widgetBackground = widgetBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoSs4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; the caller must attach getRoot() itself if the view is to be shown in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoSs4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create layout params for it without attaching. addView below
    // does the attaching only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_info_ss_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoSs4x2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: iv_status_weather_widget, iv_update_data_widget,
    // tv_address_name_widget, tv_min_max_temp, tv_temperature_widget, tv_time_date_widget,
    // tv_time_hour_widget, tv_weather_status, then widget_background. If both tv_min_max_temp and
    // tv_weather_status are absent, only tv_min_max_temp is reported, because the block exits at
    // the first null.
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

      id = R.id.tv_min_max_temp;
      TextView tvMinMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_temperature_widget;
      TextView tvTemperatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureWidget == null) {
        break missingId;
      }

      id = R.id.tv_time_date_widget;
      TextView tvTimeDateWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDateWidget == null) {
        break missingId;
      }

      id = R.id.tv_time_hour_widget;
      TextClock tvTimeHourWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourWidget == null) {
        break missingId;
      }

      id = R.id.tv_weather_status;
      TextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherStatus == null) {
        break missingId;
      }

      // Cast done after the eight text and icon lookups and before widget_background; a root of
      // another type throws ClassCastException here.
      FrameLayout viewWidget = (FrameLayout) rootView;

      id = R.id.widget_background;
      ImageView widgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackground == null) {
        break missingId;
      }

      return new WidgetInfoSs4x2Binding((FrameLayout) rootView, ivStatusWeatherWidget,
          ivUpdateDataWidget, tvAddressNameWidget, tvMinMaxTemp, tvTemperatureWidget, tvTimeDateWidget,
          tvTimeHourWidget, tvWeatherStatus, viewWidget, widgetBackground);
    }
    // Reached only through a break, when id holds the first missing view's id; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
