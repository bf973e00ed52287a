/*
 * Binds the layout R.layout.layout_tab_layer_radar. inflate builds the view tree and passes it to
 * bind, which finds the one required child, a RecyclerView, and casts the root to
 * ConstraintLayout. The root is kept twice, as rootView and as tabRadarLayer, and both refer to
 * the same object.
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

public final class LayoutTabLayerRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recLayerRadar;

  @NonNull
  public final ConstraintLayout tabRadarLayer;

  private LayoutTabLayerRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recLayerRadar, @NonNull ConstraintLayout tabRadarLayer) {
    this.rootView = rootView;
    this.recLayerRadar = recLayerRadar;
    this.tabRadarLayer = tabRadarLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabLayerRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabLayerRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. Attaching happens on
    // the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_layer_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabLayerRadarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.rec_layer_radar;
      RecyclerView recLayerRadar = ViewBindings.findChildViewById(rootView, id);
      if (recLayerRadar == null) {
        break missingId;
      }

      // The root cast comes after rec_layer_radar was found, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout tabRadarLayer = (ConstraintLayout) rootView;

      return new LayoutTabLayerRadarBinding((ConstraintLayout) rootView, recLayerRadar,
          tabRadarLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
