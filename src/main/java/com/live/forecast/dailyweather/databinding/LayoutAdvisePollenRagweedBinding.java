/*
 * Binds the layout_advise_pollen_ragweed layout's ten child views to final fields of one object.
 * inflate builds the view tree from the layout resource and optionally attaches it to a parent,
 * then passes the root to bind. bind checks for each expected child in turn and builds the object
 * only if none is absent. The first absent view stops the checks and produces an exception
 * carrying that view's resource name. After construction the binding is read-only and returns its
 * root through getRoot.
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

public final class LayoutAdvisePollenRagweedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and cannot be null,
   * since bind constructs only after every lookup succeeded.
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
  public final RelativeLayout pollenRagweedExtreme;

  @NonNull
  public final RelativeLayout pollenRagweedHigh;

  @NonNull
  public final RelativeLayout pollenRagweedLow;

  @NonNull
  public final RelativeLayout pollenRagweedModerate;

  @NonNull
  public final RelativeLayout pollenRagweedVeryHigh;

  @NonNull
  public final LinearLayout veryHighIndex;

  private LayoutAdvisePollenRagweedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extremeIndex, @NonNull LinearLayout highIndex,
      @NonNull LinearLayout lowIndex, @NonNull LinearLayout moderateIndex,
      @NonNull RelativeLayout pollenRagweedExtreme, @NonNull RelativeLayout pollenRagweedHigh,
      @NonNull RelativeLayout pollenRagweedLow, @NonNull RelativeLayout pollenRagweedModerate,
      @NonNull RelativeLayout pollenRagweedVeryHigh, @NonNull LinearLayout veryHighIndex) {
    this.rootView = rootView;
    this.extremeIndex = extremeIndex;
    this.highIndex = highIndex;
    this.lowIndex = lowIndex;
    this.moderateIndex = moderateIndex;
    this.pollenRagweedExtreme = pollenRagweedExtreme;
    this.pollenRagweedHigh = pollenRagweedHigh;
    this.pollenRagweedLow = pollenRagweedLow;
    this.pollenRagweedModerate = pollenRagweedModerate;
    this.pollenRagweedVeryHigh = pollenRagweedVeryHigh;
    this.veryHighIndex = veryHighIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvisePollenRagweedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is built without a parent and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvisePollenRagweedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with false, so the root's layout width and height attributes
    // become LayoutParams suited to parent before any attach.
    View root = inflater.inflate(R.layout.layout_advise_pollen_ragweed, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root whether or not it was added to parent. A failure here
    // therefore throws after the add has already happened.
    return bind(root);
  }

  @NonNull
  public static LayoutAdvisePollenRagweedBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // The checks run from extreme_index through veryHigh_index. If extreme_index and
      // moderate_index were both missing, id is left at extreme_index and only that ID is
      // reported.
      id = R.id.extreme_index;
      // ViewBindings.findChildViewById returns null when nothing under rootView has this ID, and
      // that null triggers the break.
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

      id = R.id.pollen_ragweed_extreme;
      RelativeLayout pollenRagweedExtreme = ViewBindings.findChildViewById(rootView, id);
      if (pollenRagweedExtreme == null) {
        break missingId;
      }

      id = R.id.pollen_ragweed_high;
      RelativeLayout pollenRagweedHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenRagweedHigh == null) {
        break missingId;
      }

      id = R.id.pollen_ragweed_low;
      RelativeLayout pollenRagweedLow = ViewBindings.findChildViewById(rootView, id);
      if (pollenRagweedLow == null) {
        break missingId;
      }

      id = R.id.pollen_ragweed_moderate;
      RelativeLayout pollenRagweedModerate = ViewBindings.findChildViewById(rootView, id);
      if (pollenRagweedModerate == null) {
        break missingId;
      }

      id = R.id.pollen_ragweed_very_high;
      RelativeLayout pollenRagweedVeryHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenRagweedVeryHigh == null) {
        break missingId;
      }

      // The last lookup. Passing it is the only route to the constructor call below.
      id = R.id.veryHigh_index;
      LinearLayout veryHighIndex = ViewBindings.findChildViewById(rootView, id);
      if (veryHighIndex == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // children were found.
      return new LayoutAdvisePollenRagweedBinding((ConstraintLayout) rootView, extremeIndex,
          highIndex, lowIndex, moderateIndex, pollenRagweedExtreme, pollenRagweedHigh,
          pollenRagweedLow, pollenRagweedModerate, pollenRagweedVeryHigh, veryHighIndex);
    }
    // id is the ID whose lookup broke out of the block, and getResourceName yields its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
