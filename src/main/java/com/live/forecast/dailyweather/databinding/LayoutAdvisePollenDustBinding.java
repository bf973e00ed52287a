/*
 * Binds a pollen and dust advice layout, whose root is a ConstraintLayout, to typed references for
 * five RelativeLayout sections and five LinearLayout index rows. inflate builds the layout and
 * passes its root to bind, or an existing view is passed to bind directly. bind resolves the ten
 * children in field order, builds the object only when all are present, and otherwise throws
 * naming the first missing ID.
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

public final class LayoutAdvisePollenDustBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the tree, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout extremeIndex;

  @NonNull
  public final LinearLayout highIndex;

  @NonNull
  public final LinearLayout lowIndex;

  @NonNull
  public final LinearLayout moderateIndex;

  @NonNull
  public final RelativeLayout pollenDustExtreme;

  @NonNull
  public final RelativeLayout pollenDustHigh;

  @NonNull
  public final RelativeLayout pollenDustLow;

  @NonNull
  public final RelativeLayout pollenDustModerate;

  @NonNull
  public final RelativeLayout pollenDustVeryHigh;

  @NonNull
  public final LinearLayout veryHighIndex;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutAdvisePollenDustBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extremeIndex, @NonNull LinearLayout highIndex,
      @NonNull LinearLayout lowIndex, @NonNull LinearLayout moderateIndex,
      @NonNull RelativeLayout pollenDustExtreme, @NonNull RelativeLayout pollenDustHigh,
      @NonNull RelativeLayout pollenDustLow, @NonNull RelativeLayout pollenDustModerate,
      @NonNull RelativeLayout pollenDustVeryHigh, @NonNull LinearLayout veryHighIndex) {
    this.rootView = rootView;
    this.extremeIndex = extremeIndex;
    this.highIndex = highIndex;
    this.lowIndex = lowIndex;
    this.moderateIndex = moderateIndex;
    this.pollenDustExtreme = pollenDustExtreme;
    this.pollenDustHigh = pollenDustHigh;
    this.pollenDustLow = pollenDustLow;
    this.pollenDustModerate = pollenDustModerate;
    this.pollenDustVeryHigh = pollenDustVeryHigh;
    this.veryHighIndex = veryHighIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvisePollenDustBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not turned into LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvisePollenDustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root for bind; parent
    // only shapes layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_advise_pollen_dust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvisePollenDustBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id set to the ID that was not found,
    // skipping the return.
    missingId: {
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

      id = R.id.pollen_dust_extreme;
      RelativeLayout pollenDustExtreme = ViewBindings.findChildViewById(rootView, id);
      if (pollenDustExtreme == null) {
        break missingId;
      }

      id = R.id.pollen_dust_high;
      RelativeLayout pollenDustHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenDustHigh == null) {
        break missingId;
      }

      // The ID is used exactly as declared in the layout resources, and its capital L differs from
      // the other section IDs.
      id = R.id.pollen_dust_Low;
      RelativeLayout pollenDustLow = ViewBindings.findChildViewById(rootView, id);
      if (pollenDustLow == null) {
        break missingId;
      }

      id = R.id.pollen_dust_moderate;
      RelativeLayout pollenDustModerate = ViewBindings.findChildViewById(rootView, id);
      if (pollenDustModerate == null) {
        break missingId;
      }

      id = R.id.pollen_dust_very_high;
      RelativeLayout pollenDustVeryHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenDustVeryHigh == null) {
        break missingId;
      }

      id = R.id.very_high_index;
      LinearLayout veryHighIndex = ViewBindings.findChildViewById(rootView, id);
      if (veryHighIndex == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new LayoutAdvisePollenDustBinding((ConstraintLayout) rootView, extremeIndex, highIndex,
          lowIndex, moderateIndex, pollenDustExtreme, pollenDustHigh, pollenDustLow,
          pollenDustModerate, pollenDustVeryHigh, veryHighIndex);
    }
    // With both extreme_index and very_high_index missing, extreme_index is checked first, so the
    // message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
