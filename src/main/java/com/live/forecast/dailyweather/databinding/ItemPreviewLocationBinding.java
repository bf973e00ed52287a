/*
 * Turns a preview-location card layout into one object that holds typed references to its status
 * background, three image views, two row containers and five text views. Callers either call
 * inflate, which builds the layout and passes its root to bind, or hand an existing view straight
 * to bind. bind finds every child once and stops at the first missing one, so afterwards the
 * public final fields can be read without further lookups. The root card fills two slots: it is
 * returned by getRoot and stored as cardLocation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ItemPreviewLocationBinding implements ViewBinding {
  /**
   * Top card of the inflated tree, kept private and reached through getRoot; it is the same object
   * that bind stores in cardLocation.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bgStatus;

  /**
   * Not found by ID: bind fills it with the root view itself, because the child search below never
   * looks at the root.
   */
  @NonNull
  public final MaterialCardView cardLocation;

  @NonNull
  public final ImageView icMyLocation;

  @NonNull
  public final ImageView imgSeeMore;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTemperatureHigh;

  @NonNull
  public final TextView txtTemperatureLow;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWeatherStatus;

  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   */
  private ItemPreviewLocationBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bgStatus, @NonNull MaterialCardView cardLocation,
      @NonNull ImageView icMyLocation, @NonNull ImageView imgSeeMore,
      @NonNull ImageView imgWeatherStatus, @NonNull RelativeLayout line1,
      @NonNull RelativeLayout line2, @NonNull TextView txtLocation,
      @NonNull TextView txtTemperatureHigh, @NonNull TextView txtTemperatureLow,
      @NonNull TextView txtTime, @NonNull TextView txtWeatherStatus) {
    this.rootView = rootView;
    this.bgStatus = bgStatus;
    this.cardLocation = cardLocation;
    this.icMyLocation = icMyLocation;
    this.imgSeeMore = imgSeeMore;
    this.imgWeatherStatus = imgWeatherStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.txtLocation = txtLocation;
    this.txtTemperatureHigh = txtTemperatureHigh;
    this.txtTemperatureLow = txtTemperatureLow;
    this.txtTime = txtTime;
    this.txtWeatherStatus = txtWeatherStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes get no parent to build
   * LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static ItemPreviewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build layout params, then
    // attaches by hand; so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID it searched
    // for, which skips the return and reaches the throw.
    missingId: {
      id = R.id.bg_status;
      ConstraintLayout bgStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgStatus == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException before any
      // later lookup runs.
      MaterialCardView cardLocation = (MaterialCardView) rootView;

      id = R.id.ic_my_location;
      ImageView icMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (icMyLocation == null) {
        break missingId;
      }

      id = R.id.img_see_more;
      ImageView imgSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeMore == null) {
        break missingId;
      }

      id = R.id.img_weather_status;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_temperature_high;
      TextView txtTemperatureHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureHigh == null) {
        break missingId;
      }

      id = R.id.txt_temperature_low;
      TextView txtTemperatureLow = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureLow == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_weather_status;
      TextView txtWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherStatus == null) {
        break missingId;
      }

      return new ItemPreviewLocationBinding((MaterialCardView) rootView, bgStatus, cardLocation,
          icMyLocation, imgSeeMore, imgWeatherStatus, line1, line2, txtLocation,
          txtTemperatureHigh, txtTemperatureLow, txtTime, txtWeatherStatus);
    }
    // Lookups run in field order, so only the first missing view is named: if both txt_location
    // and txt_time are absent, the message names txt_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
