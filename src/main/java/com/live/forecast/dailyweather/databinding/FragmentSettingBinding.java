/*
 * Binds the settings fragment, whose root is a NestedScrollView. inflate builds the tree, and bind
 * finds the units card and three included sections by id, binding each section through its own
 * binding class as soon as it is found. The first id that cannot be found, in this binding or
 * inside a section, ends binding with a NullPointerException naming it. Otherwise every field is
 * set and final.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

/**
 * Typed handles to the views of fragment_setting: the units entry and the included notification,
 * reminder and other-settings sections.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind only looks the card up; nothing here attaches a click listener to it.
   */
  @NonNull
  public final MaterialCardView btnUnitGeneral;

  @NonNull
  public final LayoutSettingNotificationBinding layoutSettingNotification;

  @NonNull
  public final LayoutSettingOthersBinding layoutSettingOthers;

  @NonNull
  public final LayoutWeatherReminderBinding layoutWeatherReminder;

  /**
   * Reached only from bind, once every view has been found.
   */
  private FragmentSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView btnUnitGeneral,
      @NonNull LayoutSettingNotificationBinding layoutSettingNotification,
      @NonNull LayoutSettingOthersBinding layoutSettingOthers,
      @NonNull LayoutWeatherReminderBinding layoutWeatherReminder) {
    this.rootView = rootView;
    this.btnUnitGeneral = btnUnitGeneral;
    this.layoutSettingNotification = layoutSettingNotification;
    this.layoutSettingOthers = layoutSettingOthers;
    this.layoutWeatherReminder = layoutWeatherReminder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to provide layout params.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself needs no lookup here. Unlike the home and hourly bindings, no field other
      // than rootView refers to the scroll view.
      id = R.id.btn_unit_general;
      MaterialCardView btnUnitGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitGeneral == null) {
        break missingId;
      }

      id = R.id.layout_setting_notification;
      // Found sections are bound in the order notification, others, reminder. A missing inner view
      // of the notification section stops binding before others and reminder are looked up.
      View layoutSettingNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingNotification == null) {
        break missingId;
      }
      LayoutSettingNotificationBinding binding_layoutSettingNotification =
          LayoutSettingNotificationBinding.bind(layoutSettingNotification);

      id = R.id.layout_setting_others;
      View layoutSettingOthers = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingOthers == null) {
        break missingId;
      }
      LayoutSettingOthersBinding binding_layoutSettingOthers = LayoutSettingOthersBinding.bind(
          layoutSettingOthers);

      id = R.id.layout_weather_reminder;
      View layoutWeatherReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherReminder == null) {
        break missingId;
      }
      LayoutWeatherReminderBinding binding_layoutWeatherReminder =
          LayoutWeatherReminderBinding.bind(layoutWeatherReminder);

      // The cast requires the layout's root to be a NestedScrollView, else ClassCastException.
      return new FragmentSettingBinding((NestedScrollView) rootView, btnUnitGeneral,
          binding_layoutSettingNotification, binding_layoutSettingOthers,
          binding_layoutWeatherReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
