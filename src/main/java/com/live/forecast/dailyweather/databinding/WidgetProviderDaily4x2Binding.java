/*
 * Binds the widget_provider_daily_4x2 layout, whose root is a RelativeLayout holding a GridView of
 * daily entries plus current temperature, min/max, status, address and icon views. inflate creates
 * the tree and hands it to bind. bind looks up eight children by id, takes the root itself as
 * llWidgetDaily partway through, and builds the binding through the private constructor.
 * Construction succeeds only when every child exists with a matching type and the root is a
 * RelativeLayout. The caller then holds ten non-null references: the root, llWidgetDaily (the same
 * view) and eight children.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class WidgetProviderDaily4x2Binding implements ViewBinding {
  /**
   * Same object as llWidgetDaily, because bind assigns the root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgWidgetDaily;

  @NonNull
  public final ImageView ivStatusWidget;

  @NonNull
  public final ImageView ivUpdateDataWidget;

  /**
   * The daily list is a GridView, so the view with id list_daily_widget must be a GridView or
   * subclass; the generic lookup result is cast on assignment.
   */
  @NonNull
  public final GridView listDailyWidget;

  /**
   * Despite being listed with the children, this field holds the root view itself and is never
   * looked up by id.
   */
  @NonNull
  public final RelativeLayout llWidgetDaily;

  @NonNull
  public final TextView tvAddressNameWidget;

  @NonNull
  public final TextView tvTemperatureMinMax;

  @NonNull
  public final TextView tvTemperatureWidget;

  @NonNull
  public final TextView tvWeatherStatusWidget;

  private WidgetProviderDaily4x2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgWidgetDaily, @NonNull ImageView ivStatusWidget,
      @NonNull ImageView ivUpdateDataWidget, @NonNull GridView listDailyWidget,
      @NonNull RelativeLayout llWidgetDaily, @NonNull TextView tvAddressNameWidget,
      @NonNull TextView tvTemperatureMinMax, @NonNull TextView tvTemperatureWidget,
      @NonNull TextView tvWeatherStatusWidget) {
    this.rootView = rootView;
    this.bgWidgetDaily = bgWidgetDaily;
    this.ivStatusWidget = ivStatusWidget;
    this.ivUpdateDataWidget = ivUpdateDataWidget;
    this.listDailyWidget = listDailyWidget;
    this.llWidgetDaily = llWidgetDaily;
    this.tvAddressNameWidget = tvAddressNameWidget;
    this.tvTemperatureMinMax = tvTemperatureMinMax;
    this.tvTemperatureWidget = tvTemperatureWidget;
    this.tvWeatherStatusWidget = tvWeatherStatusWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProviderDaily4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProviderDaily4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here; attachment happens in the next step, and
    // only on request. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.widget_provider_daily_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProviderDaily4x2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow this order: bg_widget_daily, iv_status_widget, iv_update_data_widget,
    // list_daily_widget, tv_address_name_widget, tv_temperature_min_max, tv_temperature_widget,
    // tv_weather_status_widget. The first null ends the block with id naming that view.
    missingId: {
      id = R.id.bg_widget_daily;
      ImageView bgWidgetDaily = ViewBindings.findChildViewById(rootView, id);
      if (bgWidgetDaily == null) {
        break missingId;
      }

      id = R.id.iv_status_widget;
      ImageView ivStatusWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWidget == null) {
        break missingId;
      }

      id = R.id.iv_update_data_widget;
      ImageView ivUpdateDataWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateDataWidget == null) {
        break missingId;
      }

      id = R.id.list_daily_widget;
      GridView listDailyWidget = ViewBindings.findChildViewById(rootView, id);
      if (listDailyWidget == null) {
        break missingId;
      }

      // This cast sits between the list_daily_widget and tv_address_name_widget lookups. A root
      // that is not a RelativeLayout fails here with ClassCastException, after the first four
      // views have been found.
      RelativeLayout llWidgetDaily = (RelativeLayout) rootView;

      id = R.id.tv_address_name_widget;
      TextView tvAddressNameWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNameWidget == null) {
        break missingId;
      }

      id = R.id.tv_temperature_min_max;
      TextView tvTemperatureMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMinMax == null) {
        break missingId;
      }

      id = R.id.tv_temperature_widget;
      TextView tvTemperatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureWidget == null) {
        break missingId;
      }

      id = R.id.tv_weather_status_widget;
      TextView tvWeatherStatusWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherStatusWidget == null) {
        break missingId;
      }

      return new WidgetProviderDaily4x2Binding((RelativeLayout) rootView, bgWidgetDaily,
          ivStatusWidget, ivUpdateDataWidget, listDailyWidget, llWidgetDaily, tvAddressNameWidget,
          tvTemperatureMinMax, tvTemperatureWidget, tvWeatherStatusWidget);
    }
    // Example: if list_daily_widget is missing, id still equals that id, so the message names
    // list_daily_widget and not any view after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
