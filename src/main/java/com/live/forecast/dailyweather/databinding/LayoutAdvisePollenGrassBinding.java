/*
 * Wraps the layout_advise_pollen_grass layout in an object whose fields point straight at its ten
 * named child views, so callers skip repeated ID lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called on a view that is already
 * inflated. bind looks up every child by ID and calls the private constructor only when all ten
 * are found. Otherwise it throws, naming the first ID it could not find. All fields are final, so
 * a binding never changes after it is built.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class LayoutAdvisePollenGrassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five LinearLayout and five RelativeLayout fields are never null, because only bind calls
   * the constructor, and only after every lookup returned a view.
   */
  @NonNull
  public final LinearLayout extremeIndex;

  @NonNull
  public final LinearLayout highIndex;

  @NonNull
  public final LinearLayout lowIndex;

  @NonNull
  public final LinearLayout moderateIndex;

  @NonNull
  public final RelativeLayout pollenGrassExtreme;

  @NonNull
  public final RelativeLayout pollenGrassHigh;

  @NonNull
  public final RelativeLayout pollenGrassLow;

  @NonNull
  public final RelativeLayout pollenGrassModerate;

  @NonNull
  public final RelativeLayout pollenGrassVeryHigh;

  @NonNull
  public final LinearLayout veryHighIndex;

  private LayoutAdvisePollenGrassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extremeIndex, @NonNull LinearLayout highIndex,
      @NonNull LinearLayout lowIndex, @NonNull LinearLayout moderateIndex,
      @NonNull RelativeLayout pollenGrassExtreme, @NonNull RelativeLayout pollenGrassHigh,
      @NonNull RelativeLayout pollenGrassLow, @NonNull RelativeLayout pollenGrassModerate,
      @NonNull RelativeLayout pollenGrassVeryHigh, @NonNull LinearLayout veryHighIndex) {
    this.rootView = rootView;
    this.extremeIndex = extremeIndex;
    this.highIndex = highIndex;
    this.lowIndex = lowIndex;
    this.moderateIndex = moderateIndex;
    this.pollenGrassExtreme = pollenGrassExtreme;
    this.pollenGrassHigh = pollenGrassHigh;
    this.pollenGrassLow = pollenGrassLow;
    this.pollenGrassModerate = pollenGrassModerate;
    this.pollenGrassVeryHigh = pollenGrassVeryHigh;
    this.veryHighIndex = veryHighIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvisePollenGrassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvisePollenGrassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's LayoutParams
    // from parent, while the addView below does the attaching. Passing true here as well would
    // make that addView fail, since the view would already have a parent.
    View root = inflater.inflate(R.layout.layout_advise_pollen_grass, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing ID throws while its root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAdvisePollenGrassBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID the message names. If high_index and low_index were both
      // absent, the high_index check breaks first and low_index is never looked up.
      id = R.id.extreme_index;
      LinearLayout extremeIndex = ViewBindings.findChildViewById(rootView, id);
      if (extremeIndex == null) {
        break missingId;
      }

      id = R.id.high_index;
      LinearLayout highIndex = ViewBindings.findChildViewById(rootView, id);
      if (highIndex == null) {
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

      id = R.id.pollen_grass_extreme;
      RelativeLayout pollenGrassExtreme = ViewBindings.findChildViewById(rootView, id);
      if (pollenGrassExtreme == null) {
        break missingId;
      }

      id = R.id.pollen_grass_high;
      RelativeLayout pollenGrassHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenGrassHigh == null) {
        break missingId;
      }

      // This constant must match the layout's ID exactly as spelled, capital L included, or this
      // lookup returns null and bind throws.
      id = R.id.pollen_grass_Low;
      RelativeLayout pollenGrassLow = ViewBindings.findChildViewById(rootView, id);
      if (pollenGrassLow == null) {
        break missingId;
      }

      id = R.id.pollen_grass_moderate;
      RelativeLayout pollenGrassModerate = ViewBindings.findChildViewById(rootView, id);
      if (pollenGrassModerate == null) {
        break missingId;
      }

      id = R.id.pollen_grass_very_high;
      RelativeLayout pollenGrassVeryHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenGrassVeryHigh == null) {
        break missingId;
      }

      id = R.id.veryHigh_index;
      LinearLayout veryHighIndex = ViewBindings.findChildViewById(rootView, id);
      if (veryHighIndex == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all ten children were found.
      return new LayoutAdvisePollenGrassBinding((ConstraintLayout) rootView, extremeIndex,
          highIndex, lowIndex, moderateIndex, pollenGrassExtreme, pollenGrassHigh, pollenGrassLow,
          pollenGrassModerate, pollenGrassVeryHigh, veryHighIndex);
    }
    // Reached only through a break, so id holds the failed lookup's ID. getResourceName turns that
    // ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
