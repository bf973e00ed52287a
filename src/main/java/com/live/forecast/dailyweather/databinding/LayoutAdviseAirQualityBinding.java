/*
 * Binds an air-quality advice layout, whose root is a NestedScrollView, to typed references for
 * six RelativeLayout sections and six LinearLayout index rows. inflate builds the layout and
 * passes its root to bind, or an existing view is passed to bind directly. bind looks up all
 * twelve children in a fixed order and gives up at the first one it cannot find, naming that ID in
 * the exception. After that the callers work only with the public final fields.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class LayoutAdviseAirQualityBinding implements ViewBinding {
  /**
   * The scroll view at the top of the tree, kept private and returned by getRoot with its
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout airQualityHazardous;

  @NonNull
  public final RelativeLayout airQualityLow;

  @NonNull
  public final RelativeLayout airQualityModerate;

  @NonNull
  public final RelativeLayout airQualityUnhealthy;

  @NonNull
  public final RelativeLayout airQualityUnheathySensitive;

  @NonNull
  public final RelativeLayout airQualityVeryUnhealthy;

  @NonNull
  public final LinearLayout hazardousIndex;

  @NonNull
  public final LinearLayout lowIndex;

  @NonNull
  public final LinearLayout moderateIndex;

  @NonNull
  public final LinearLayout unhealthyIndex;

  @NonNull
  public final LinearLayout unheathySensitiveIndex;

  @NonNull
  public final LinearLayout veryUnhealthyIndex;

  /**
   * Private, so the only way to get an instance is through bind after all twelve lookups have
   * succeeded.
   */
  private LayoutAdviseAirQualityBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout airQualityHazardous, @NonNull RelativeLayout airQualityLow,
      @NonNull RelativeLayout airQualityModerate, @NonNull RelativeLayout airQualityUnhealthy,
      @NonNull RelativeLayout airQualityUnheathySensitive,
      @NonNull RelativeLayout airQualityVeryUnhealthy, @NonNull LinearLayout hazardousIndex,
      @NonNull LinearLayout lowIndex, @NonNull LinearLayout moderateIndex,
      @NonNull LinearLayout unhealthyIndex, @NonNull LinearLayout unheathySensitiveIndex,
      @NonNull LinearLayout veryUnhealthyIndex) {
    this.rootView = rootView;
    this.airQualityHazardous = airQualityHazardous;
    this.airQualityLow = airQualityLow;
    this.airQualityModerate = airQualityModerate;
    this.airQualityUnhealthy = airQualityUnhealthy;
    this.airQualityUnheathySensitive = airQualityUnheathySensitive;
    this.airQualityVeryUnhealthy = airQualityVeryUnhealthy;
    this.hazardousIndex = hazardousIndex;
    this.lowIndex = lowIndex;
    this.moderateIndex = moderateIndex;
    this.unhealthyIndex = unhealthyIndex;
    this.unheathySensitiveIndex = unheathySensitiveIndex;
    this.veryUnhealthyIndex = veryUnhealthyIndex;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_* attributes produce no LayoutParams until the view is
   * added to a container.
   */
  @NonNull
  public static LayoutAdviseAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviseAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always gets the layout's own root rather than
    // the parent; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_advise_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviseAirQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // A lookup that returns null breaks out of this block; id then holds the ID that failed, and
    // the code after the block turns it into the error message.
    missingId: {
      id = R.id.air_quality_hazardous;
      // findChildViewById searches the views under rootView, which is why the root itself is never
      // looked up by ID.
      RelativeLayout airQualityHazardous = ViewBindings.findChildViewById(rootView, id);
      if (airQualityHazardous == null) {
        break missingId;
      }

      id = R.id.air_quality_low;
      RelativeLayout airQualityLow = ViewBindings.findChildViewById(rootView, id);
      if (airQualityLow == null) {
        break missingId;
      }

      id = R.id.air_quality_moderate;
      RelativeLayout airQualityModerate = ViewBindings.findChildViewById(rootView, id);
      if (airQualityModerate == null) {
        break missingId;
      }

      id = R.id.air_quality_unhealthy;
      RelativeLayout airQualityUnhealthy = ViewBindings.findChildViewById(rootView, id);
      if (airQualityUnhealthy == null) {
        break missingId;
      }

      id = R.id.air_quality_unheathy_sensitive;
      RelativeLayout airQualityUnheathySensitive = ViewBindings.findChildViewById(rootView, id);
      if (airQualityUnheathySensitive == null) {
        break missingId;
      }

      id = R.id.air_quality_very_unhealthy;
      RelativeLayout airQualityVeryUnhealthy = ViewBindings.findChildViewById(rootView, id);
      if (airQualityVeryUnhealthy == null) {
        break missingId;
      }

      id = R.id.hazardousIndex;
      LinearLayout hazardousIndex = ViewBindings.findChildViewById(rootView, id);
      if (hazardousIndex == null) {
        break missingId;
      }

      id = R.id.low_index;
      LinearLayout lowIndex = ViewBindings.findChildViewById(rootView, id);
      if (lowIndex == null) {
        break missingId;
      }

      id = R.id.moderate_index;
      LinearLayout moderateIndex = ViewBindings.findChildViewById(rootView, id);
      if (moderateIndex == null) {
        break missingId;
      }

      id = R.id.unhealthyIndex;
      LinearLayout unhealthyIndex = ViewBindings.findChildViewById(rootView, id);
      if (unhealthyIndex == null) {
        break missingId;
      }

      id = R.id.unheathy_sensitive_index;
      LinearLayout unheathySensitiveIndex = ViewBindings.findChildViewById(rootView, id);
      if (unheathySensitiveIndex == null) {
        break missingId;
      }

      id = R.id.veryUnhealthyIndex;
      LinearLayout veryUnhealthyIndex = ViewBindings.findChildViewById(rootView, id);
      if (veryUnhealthyIndex == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even though
      // every child was found.
      return new LayoutAdviseAirQualityBinding((NestedScrollView) rootView, airQualityHazardous,
          airQualityLow, airQualityModerate, airQualityUnhealthy, airQualityUnheathySensitive,
          airQualityVeryUnhealthy, hazardousIndex, lowIndex, moderateIndex, unhealthyIndex,
          unheathySensitiveIndex, veryUnhealthyIndex);
    }
    // Only the first missing ID is reported: with both air_quality_low and veryUnhealthyIndex
    // absent, the message names air_quality_low and the later check never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
