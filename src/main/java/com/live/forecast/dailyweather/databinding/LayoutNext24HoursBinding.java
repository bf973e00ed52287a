/*
 * Binds layout_next_24_hours: inflate builds the tree and optionally attaches it, then bind either
 * returns a binding holding the ConstraintLayout root and the RecyclerView with id
 * recyclerView_24hours, or throws a NullPointerException naming that id when it is absent.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class LayoutNext24HoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView24hours;

  private LayoutNext24HoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView24hours) {
    this.rootView = rootView;
    this.recyclerView24hours = recyclerView24hours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNext24HoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNext24HoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent only provides layout params, and
    // addView attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_next_24_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNext24HoursBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here can only mean recyclerView_24hours was not found, and
    // that id is what gets reported.
    missingId: {
      id = R.id.recyclerView_24hours;
      RecyclerView recyclerView24hours = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView24hours == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutNext24HoursBinding((ConstraintLayout) rootView, recyclerView24hours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
