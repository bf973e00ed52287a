/*
 * Gives typed, final access to the ten child views of the layout_advise_pollen_tree layout through
 * one object. Inflation goes through either inflate overload, which may add the new view to a
 * parent and then calls bind. bind also accepts a root that was inflated elsewhere. bind resolves
 * the children one by one by ID and constructs the binding only when every one resolves. A single
 * unresolved ID aborts the whole bind with an exception that names it.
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

public final class LayoutAdvisePollenTreeBinding implements ViewBinding {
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
  public final RelativeLayout pollenTreeExtreme;

  @NonNull
  public final RelativeLayout pollenTreeHigh;

  @NonNull
  public final RelativeLayout pollenTreeLow;

  @NonNull
  public final RelativeLayout pollenTreeModerate;

  @NonNull
  public final RelativeLayout pollenTreeVeryHigh;

  @NonNull
  public final LinearLayout veryHighIndex;

  /**
   * bind is the only caller, and it passes only views whose lookups returned non-null, so no field
   * is ever null.
   */
  private LayoutAdvisePollenTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extremeIndex, @NonNull LinearLayout highIndex,
      @NonNull LinearLayout lowIndex, @NonNull LinearLayout moderateIndex,
      @NonNull RelativeLayout pollenTreeExtreme, @NonNull RelativeLayout pollenTreeHigh,
      @NonNull RelativeLayout pollenTreeLow, @NonNull RelativeLayout pollenTreeModerate,
      @NonNull RelativeLayout pollenTreeVeryHigh, @NonNull LinearLayout veryHighIndex) {
    this.rootView = rootView;
    this.extremeIndex = extremeIndex;
    this.highIndex = highIndex;
    this.lowIndex = lowIndex;
    this.moderateIndex = moderateIndex;
    this.pollenTreeExtreme = pollenTreeExtreme;
    this.pollenTreeHigh = pollenTreeHigh;
    this.pollenTreeLow = pollenTreeLow;
    this.pollenTreeModerate = pollenTreeModerate;
    this.pollenTreeVeryHigh = pollenTreeVeryHigh;
    this.veryHighIndex = veryHighIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvisePollenTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated this way has no parent and no LayoutParams taken from one until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvisePollenTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false gives the root LayoutParams from parent
    // without attaching it. The addView below attaches it once, only when asked.
    View root = inflater.inflate(R.layout.layout_advise_pollen_tree, parent, false);
    // parent is dereferenced when this is true, so a null parent is allowed only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was just added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static LayoutAdvisePollenTreeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run top to bottom. When several IDs are absent, only the first absent one reaches
      // the exception, and later views are never searched.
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

      id = R.id.pollen_tree_extreme;
      RelativeLayout pollenTreeExtreme = ViewBindings.findChildViewById(rootView, id);
      if (pollenTreeExtreme == null) {
        break missingId;
      }

      id = R.id.pollen_tree_high;
      RelativeLayout pollenTreeHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenTreeHigh == null) {
        break missingId;
      }

      id = R.id.pollen_tree_low;
      RelativeLayout pollenTreeLow = ViewBindings.findChildViewById(rootView, id);
      if (pollenTreeLow == null) {
        break missingId;
      }

      id = R.id.pollen_tree_moderate;
      RelativeLayout pollenTreeModerate = ViewBindings.findChildViewById(rootView, id);
      if (pollenTreeModerate == null) {
        break missingId;
      }

      // The ID string here must match the layout's ID exactly, or this lookup returns null and
      // bind throws.
      id = R.id.pollen_tree_very_high;
      RelativeLayout pollenTreeVeryHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenTreeVeryHigh == null) {
        break missingId;
      }

      id = R.id.veryHigh_index;
      LinearLayout veryHighIndex = ViewBindings.findChildViewById(rootView, id);
      if (veryHighIndex == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even when
      // every child exists.
      return new LayoutAdvisePollenTreeBinding((ConstraintLayout) rootView, extremeIndex, highIndex,
          lowIndex, moderateIndex, pollenTreeExtreme, pollenTreeHigh, pollenTreeLow,
          pollenTreeModerate, pollenTreeVeryHigh, veryHighIndex);
    }
    // Only a break reaches here, so id names the view whose lookup returned null. Its resource
    // name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
