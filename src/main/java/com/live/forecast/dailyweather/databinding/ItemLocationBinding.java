/*
 * Binds the item_location row to typed fields for its status background, card, delete area, ad
 * container, icons, two line containers, swipe layout and five text views. inflate produces the
 * tree and passes it to bind. Unlike most sibling bindings, no field shares the root, so bind runs
 * fourteen lookups in a fixed order. It builds the binding only if all of them succeed, and
 * otherwise throws a NullPointerException naming the first absent id. The root is cast to
 * LinearLayout only at construction, after the lookups.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.ui.customviews.swipeitem.SwipeRevealLayout;

public final class ItemLocationBinding implements ViewBinding {
  /**
   * Cast from the bound view only after every child lookup has passed, so a root of the wrong type
   * is reported after, not before, any missing child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bgStatus;

  @NonNull
  public final MaterialCardView cardLocation;

  @NonNull
  public final RelativeLayout deleteLayout;

  /**
   * Typed as the ad library's container; a view with this id but another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final OneNativeSmallContainer frAdsItem;

  @NonNull
  public final ImageView icMyLocation;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final RelativeLayout line2;

  /**
   * Typed as the app's own swipe layout class, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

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
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemLocationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bgStatus,
      @NonNull MaterialCardView cardLocation, @NonNull RelativeLayout deleteLayout,
      @NonNull OneNativeSmallContainer frAdsItem, @NonNull ImageView icMyLocation,
      @NonNull ImageView imgWeatherStatus, @NonNull RelativeLayout line1,
      @NonNull RelativeLayout line2, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull TextView txtLocation, @NonNull TextView txtTemperatureHigh,
      @NonNull TextView txtTemperatureLow, @NonNull TextView txtTime,
      @NonNull TextView txtWeatherStatus) {
    this.rootView = rootView;
    this.bgStatus = bgStatus;
    this.cardLocation = cardLocation;
    this.deleteLayout = deleteLayout;
    this.frAdsItem = frAdsItem;
    this.icMyLocation = icMyLocation;
    this.imgWeatherStatus = imgWeatherStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.swipeRevealLayout = swipeRevealLayout;
    this.txtLocation = txtLocation;
    this.txtTemperatureHigh = txtTemperatureHigh;
    this.txtTemperatureLow = txtTemperatureLow;
    this.txtTime = txtTime;
    this.txtWeatherStatus = txtWeatherStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Every field comes from a lookup here, and id is reassigned before each one; for example,
      // if both line2 and txt_time are absent, id holds R.id.line2 at the break because line2 is
      // checked first.
      id = R.id.bg_status;
      ConstraintLayout bgStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgStatus == null) {
        break missingId;
      }

      id = R.id.cardLocation;
      MaterialCardView cardLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardLocation == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.fr_ads_item;
      OneNativeSmallContainer frAdsItem = ViewBindings.findChildViewById(rootView, id);
      if (frAdsItem == null) {
        break missingId;
      }

      id = R.id.ic_my_location;
      ImageView icMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (icMyLocation == null) {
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

      id = R.id.swipe_reveal_layout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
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

      // This is the only cast of the root, so a root that is not a LinearLayout throws
      // ClassCastException only after all fourteen children were found.
      return new ItemLocationBinding((LinearLayout) rootView, bgStatus, cardLocation, deleteLayout,
          frAdsItem, icMyLocation, imgWeatherStatus, line1, line2, swipeRevealLayout, txtLocation,
          txtTemperatureHigh, txtTemperatureLow, txtTime, txtWeatherStatus);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
