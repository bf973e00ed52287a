/*
 * Binds the hourly-forecast screen. inflate builds the tree, and bind casts the root to
 * ConstraintLayout and finds the 24-hour RecyclerView and the header text by id. It then either
 * returns an immutable binding or throws, naming the first missing id.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

/**
 * Typed handles to the views of fragment_hourly_forecast. bgMaskHourly is the root itself.
 */
public final class FragmentHourlyForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgMaskHourly;

  @NonNull
  public final RecyclerView recyclerViewItem24hours;

  @NonNull
  public final TextView txtHeader;

  /**
   * Called only from bind after both lookups succeeded, so no field is null.
   */
  private FragmentHourlyForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgMaskHourly, @NonNull RecyclerView recyclerViewItem24hours,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.bgMaskHourly = bgMaskHourly;
    this.recyclerViewItem24hours = recyclerViewItem24hours;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The view is added to it on the next
    // lines when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hourly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHourlyForecastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken by cast rather than by id because the id lookups below search only beneath the root.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout bgMaskHourly = (ConstraintLayout) rootView;

      id = R.id.recyclerView_item_24hours;
      // bind only finds the RecyclerView; nothing here gives it an adapter.
      RecyclerView recyclerViewItem24hours = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem24hours == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new FragmentHourlyForecastBinding((ConstraintLayout) rootView, bgMaskHourly,
          recyclerViewItem24hours, txtHeader);
    }
    // If the recycler view and header are both missing, only recyclerView_item_24hours is named,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
