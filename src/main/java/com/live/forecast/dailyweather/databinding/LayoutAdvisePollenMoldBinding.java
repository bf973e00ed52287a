/*
 * Turns an inflated layout_advise_pollen_mold view tree into one object holding typed references
 * to its ten child views. The two inflate methods inflate the layout, optionally add it to a
 * parent and then delegate to bind. bind is the only place the private constructor is called. bind
 * fetches each child by ID in a fixed sequence and gives up at the first gap by throwing. Callers
 * keep the returned binding and read its public final fields instead of calling findViewById
 * again.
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

public final class LayoutAdvisePollenMoldBinding implements ViewBinding {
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
  public final RelativeLayout pollenMoldExtreme;

  @NonNull
  public final RelativeLayout pollenMoldHigh;

  @NonNull
  public final RelativeLayout pollenMoldLow;

  @NonNull
  public final RelativeLayout pollenMoldModerate;

  @NonNull
  public final RelativeLayout pollenMoldVeryHigh;

  @NonNull
  public final LinearLayout veryHighIndex;

  private LayoutAdvisePollenMoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extremeIndex, @NonNull LinearLayout highIndex,
      @NonNull LinearLayout lowIndex, @NonNull LinearLayout moderateIndex,
      @NonNull RelativeLayout pollenMoldExtreme, @NonNull RelativeLayout pollenMoldHigh,
      @NonNull RelativeLayout pollenMoldLow, @NonNull RelativeLayout pollenMoldModerate,
      @NonNull RelativeLayout pollenMoldVeryHigh, @NonNull LinearLayout veryHighIndex) {
    this.rootView = rootView;
    this.extremeIndex = extremeIndex;
    this.highIndex = highIndex;
    this.lowIndex = lowIndex;
    this.moderateIndex = moderateIndex;
    this.pollenMoldExtreme = pollenMoldExtreme;
    this.pollenMoldHigh = pollenMoldHigh;
    this.pollenMoldLow = pollenMoldLow;
    this.pollenMoldModerate = pollenMoldModerate;
    this.pollenMoldVeryHigh = pollenMoldVeryHigh;
    this.veryHighIndex = veryHighIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvisePollenMoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. The root then gets no LayoutParams from a parent, and
    // the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvisePollenMoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: inflation always leaves the view detached, and
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.layout_advise_pollen_mold, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvisePollenMoldBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup. A failure at any step therefore leaves
      // the exact ID the message below needs.
      id = R.id.extreme_index;
      // A null result means no view under rootView carries this ID. The break then skips the
      // remaining nine lookups.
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

      id = R.id.pollen_mold_extreme;
      RelativeLayout pollenMoldExtreme = ViewBindings.findChildViewById(rootView, id);
      if (pollenMoldExtreme == null) {
        break missingId;
      }

      id = R.id.pollen_mold_high;
      RelativeLayout pollenMoldHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenMoldHigh == null) {
        break missingId;
      }

      id = R.id.pollen_mold_low;
      RelativeLayout pollenMoldLow = ViewBindings.findChildViewById(rootView, id);
      if (pollenMoldLow == null) {
        break missingId;
      }

      id = R.id.pollen_mold_moderate;
      RelativeLayout pollenMoldModerate = ViewBindings.findChildViewById(rootView, id);
      if (pollenMoldModerate == null) {
        break missingId;
      }

      id = R.id.pollen_mold_very_high;
      RelativeLayout pollenMoldVeryHigh = ViewBindings.findChildViewById(rootView, id);
      if (pollenMoldVeryHigh == null) {
        break missingId;
      }

      // Checked last, so its ID is reported only when the nine views before it were all found.
      id = R.id.veryHigh_index;
      LinearLayout veryHighIndex = ViewBindings.findChildViewById(rootView, id);
      if (veryHighIndex == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is some other
      // view type.
      return new LayoutAdvisePollenMoldBinding((ConstraintLayout) rootView, extremeIndex, highIndex,
          lowIndex, moderateIndex, pollenMoldExtreme, pollenMoldHigh, pollenMoldLow,
          pollenMoldModerate, pollenMoldVeryHigh, veryHighIndex);
    }
    // Converts the numeric ID held in id into its resource name, so the exception text names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
