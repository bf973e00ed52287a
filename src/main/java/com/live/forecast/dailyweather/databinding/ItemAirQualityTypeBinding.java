/*
 * Holds typed references to the views of the item_air_quality_type layout. Its RelativeLayout root
 * contains a card, a LinearLayout with a circular progress indicator, and text views for index,
 * type and unit. inflate builds the view tree and delegates to bind, which looks up six children
 * in a fixed order. bind either returns a holder with every field set or throws
 * NullPointerException naming the first id that is missing. The root is reachable only through
 * getRoot and is cast only when the holder is built.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.live.forecast.dailyweather.R;

public final class ItemAirQualityTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field aliases the root in this holder.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardTypeAirQuality;

  @NonNull
  public final LinearLayout layoutPollutants;

  @NonNull
  public final CircularProgressIndicator progressPollutants;

  @NonNull
  public final TextView txtPollutantsIndex;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUnit;

  private ItemAirQualityTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardTypeAirQuality, @NonNull LinearLayout layoutPollutants,
      @NonNull CircularProgressIndicator progressPollutants,
      @NonNull TextView txtPollutantsIndex, @NonNull TextView txtType, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.cardTypeAirQuality = cardTypeAirQuality;
    this.layoutPollutants = layoutPollutants;
    this.progressPollutants = progressPollutants;
    this.txtPollutantsIndex = txtPollutantsIndex;
    this.txtType = txtType;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirQualityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirQualityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately through
    // addView, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_air_quality_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirQualityTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id assignment precedes its lookup so that a break leaves the failing id for the message
    // after the block.
    missingId: {
      id = R.id.card_type_air_quality;
      // findChildViewById returns null when no view with this id exists below rootView, which
      // triggers the break.
      MaterialCardView cardTypeAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeAirQuality == null) {
        break missingId;
      }

      id = R.id.layout_pollutants;
      LinearLayout layoutPollutants = ViewBindings.findChildViewById(rootView, id);
      if (layoutPollutants == null) {
        break missingId;
      }

      // These resource names keep their capital letters, so the R.id fields are
      // progress_Pollutants and txt_Pollutants_Index exactly.
      id = R.id.progress_Pollutants;
      CircularProgressIndicator progressPollutants = ViewBindings.findChildViewById(rootView, id);
      if (progressPollutants == null) {
        break missingId;
      }

      id = R.id.txt_Pollutants_Index;
      TextView txtPollutantsIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtPollutantsIndex == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all six lookups, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new ItemAirQualityTypeBinding((RelativeLayout) rootView, cardTypeAirQuality,
          layoutPollutants, progressPollutants, txtPollutantsIndex, txtType, txtUnit);
    }
    // Reached only through a break; for example, a missing txt_unit yields a message ending in
    // id/txt_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
