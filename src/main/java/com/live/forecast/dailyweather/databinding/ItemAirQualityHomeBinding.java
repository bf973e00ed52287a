/*
 * Wraps the views of the item_air_quality_home layout so callers reach them through typed fields
 * instead of repeated lookups. The root is a LinearLayout holding a circular progress indicator
 * and three text views. Both inflate overloads end in bind, which resolves every child once. If
 * any child is absent it throws a NullPointerException naming the first missing id; otherwise it
 * builds an unchangeable holder through the private constructor.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.live.forecast.dailyweather.R;

public final class ItemAirQualityHomeBinding implements ViewBinding {
  /**
   * The same object as layoutPm; getRoot returns it as the view to place in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot refer to
   * one view.
   */
  @NonNull
  public final LinearLayout layoutPm;

  @NonNull
  public final CircularProgressIndicator progressPollutants;

  @NonNull
  public final TextView txtPolltantsStatus;

  @NonNull
  public final TextView txtPollutantsIndex;

  @NonNull
  public final TextView txtPollutantsName;

  private ItemAirQualityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPm, @NonNull CircularProgressIndicator progressPollutants,
      @NonNull TextView txtPolltantsStatus, @NonNull TextView txtPollutantsIndex,
      @NonNull TextView txtPollutantsName) {
    this.rootView = rootView;
    this.layoutPm = layoutPm;
    this.progressPollutants = progressPollutants;
    this.txtPolltantsStatus = txtPolltantsStatus;
    this.txtPollutantsIndex = txtPollutantsIndex;
    this.txtPollutantsName = txtPollutantsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirQualityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirQualityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and attaching happens below. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_air_quality_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirQualityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break leaves id holding the lookup that failed; the holder is built only after every
    // lookup succeeds.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any child lookup runs.
      LinearLayout layoutPm = (LinearLayout) rootView;

      id = R.id.progress_pollutants;
      CircularProgressIndicator progressPollutants = ViewBindings.findChildViewById(rootView, id);
      if (progressPollutants == null) {
        break missingId;
      }

      id = R.id.txt_polltants_status;
      TextView txtPolltantsStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPolltantsStatus == null) {
        break missingId;
      }

      id = R.id.txt_pollutants_index;
      TextView txtPollutantsIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtPollutantsIndex == null) {
        break missingId;
      }

      id = R.id.txt_pollutants_name;
      TextView txtPollutantsName = ViewBindings.findChildViewById(rootView, id);
      if (txtPollutantsName == null) {
        break missingId;
      }

      return new ItemAirQualityHomeBinding((LinearLayout) rootView, layoutPm, progressPollutants,
          txtPolltantsStatus, txtPollutantsIndex, txtPollutantsName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
