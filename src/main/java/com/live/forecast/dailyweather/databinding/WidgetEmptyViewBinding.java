/*
 * Binds the widget's empty-state layout: a RelativeLayout root with two image views and five text
 * views, each found by id. Callers either inflate the layout through an inflate overload or pass
 * an existing view to bind. Both paths resolve all seven views before building the object, and the
 * first missing id ends binding with a NullPointerException that names it.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class WidgetEmptyViewBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so bind casts rootView to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackgroundWidget;

  @NonNull
  public final ImageView ivStatusWeatherWidget;

  @NonNull
  public final TextView tvAddressNameWidget;

  @NonNull
  public final TextView tvStatusSummaryWidget;

  @NonNull
  public final TextView tvTemperatureWidget;

  @NonNull
  public final TextView tvTimeDateWidget;

  @NonNull
  public final TextView tvTimeHourWidget;

  /**
   * Only bind calls this constructor, after checking every view for null.
   */
  private WidgetEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackgroundWidget, @NonNull ImageView ivStatusWeatherWidget,
      @NonNull TextView tvAddressNameWidget, @NonNull TextView tvStatusSummaryWidget,
      @NonNull TextView tvTemperatureWidget, @NonNull TextView tvTimeDateWidget,
      @NonNull TextView tvTimeHourWidget) {
    this.rootView = rootView;
    this.ivBackgroundWidget = ivBackgroundWidget;
    this.ivStatusWeatherWidget = ivStatusWeatherWidget;
    this.tvAddressNameWidget = tvAddressNameWidget;
    this.tvStatusSummaryWidget = tvStatusSummaryWidget;
    this.tvTemperatureWidget = tvTemperatureWidget;
    this.tvTimeDateWidget = tvTimeDateWidget;
    this.tvTimeHourWidget = tvTimeHourWidget;
  }

  /**
   * Gives callers the RelativeLayout type directly instead of a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated layout itself and the optional attach
    // below stays separate.
    View root = inflater.inflate(R.layout.widget_empty_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; if it is not, the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static WidgetEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps to the error path with id still set to the lookup that failed. For example, if
    // tv_temperature_widget is missing, id holds that value and the two time views are never
    // searched for.
    missingId: {
      id = R.id.iv_background_widget;
      ImageView ivBackgroundWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWidget == null) {
        break missingId;
      }

      id = R.id.iv_status_weather_widget;
      ImageView ivStatusWeatherWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWeatherWidget == null) {
        break missingId;
      }

      id = R.id.tv_address_name_widget;
      TextView tvAddressNameWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNameWidget == null) {
        break missingId;
      }

      id = R.id.tv_status_summary_widget;
      TextView tvStatusSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSummaryWidget == null) {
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
      TextView tvTimeHourWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourWidget == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new WidgetEmptyViewBinding((RelativeLayout) rootView, ivBackgroundWidget,
          ivStatusWeatherWidget, tvAddressNameWidget, tvStatusSummaryWidget, tvTemperatureWidget,
          tvTimeDateWidget, tvTimeHourWidget);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
