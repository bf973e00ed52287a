/*
 * Binds the small widget layout, whose FrameLayout root also serves as the viewWidget field. It
 * keeps references to the status and refresh images, a progress bar, address and temperature text,
 * a TextClock and a background image. bind looks up seven of the eight fields by id and takes
 * viewWidget from the root itself. It builds the object only when all seven lookups succeed, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class WidgetInfoSs2x2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatusWeatherWidget;

  @NonNull
  public final ImageView ivUpdateDataWidget;

  @NonNull
  public final ProgressBar progressBarWidget;

  @NonNull
  public final TextView tvAddressNameWidget;

  @NonNull
  public final TextView tvTemperatureWidget;

  /**
   * Typed as TextClock rather than TextView, so the view at tv_time_hour_widget in this layout
   * must be a TextClock or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextClock tvTimeHourWidget;

  /**
   * Always the same FrameLayout object as rootView, so it and getRoot() refer to one view.
   */
  @NonNull
  public final FrameLayout viewWidget;

  @NonNull
  public final ImageView widgetBackground;

  private WidgetInfoSs2x2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStatusWeatherWidget, @NonNull ImageView ivUpdateDataWidget,
      @NonNull ProgressBar progressBarWidget, @NonNull TextView tvAddressNameWidget,
      @NonNull TextView tvTemperatureWidget, @NonNull TextClock tvTimeHourWidget,
      @NonNull FrameLayout viewWidget, @NonNull ImageView widgetBackground) {
    this.rootView = rootView;
    this.ivStatusWeatherWidget = ivStatusWeatherWidget;
    this.ivUpdateDataWidget = ivUpdateDataWidget;
    this.progressBarWidget = progressBarWidget;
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
  public static WidgetInfoSs2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoSs2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root, not parent, is returned, and bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.widget_info_ss_2x2, parent, false);
    // attachToParent true with a null parent makes this call fail, so parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoSs2x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break lands on the error path with id set to the view that failed; later lookups are
    // skipped.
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

      id = R.id.progress_bar_widget;
      ProgressBar progressBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWidget == null) {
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

      // No lookup happens here: the root itself becomes viewWidget, so this step cannot break and
      // leaves id unchanged. If the root is not a FrameLayout, the cast throws ClassCastException
      // before widget_background is searched for.
      FrameLayout viewWidget = (FrameLayout) rootView;

      id = R.id.widget_background;
      ImageView widgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackground == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the same root is passed both as
      // rootView and as viewWidget.
      return new WidgetInfoSs2x2Binding((FrameLayout) rootView, ivStatusWeatherWidget,
          ivUpdateDataWidget, progressBarWidget, tvAddressNameWidget, tvTemperatureWidget,
          tvTimeHourWidget, viewWidget, widgetBackground);
    }
    // The resource name in package:type/entry form identifies which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
