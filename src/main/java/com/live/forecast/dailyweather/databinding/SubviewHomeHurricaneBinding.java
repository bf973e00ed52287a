/*
 * Binds the hurricane section layout. inflate builds R.layout.subview_home_hurricane, and bind
 * collects two MaterialCardView views, a RelativeLayout header and a RecyclerView. If any of these
 * is absent, bind throws with the missing view's resource name. The root is exposed twice, through
 * getRoot and through subviewHurricane, and both refer to the same ConstraintLayout object.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class SubviewHomeHurricaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnGoRadarHurricane;

  @NonNull
  public final MaterialCardView cardHurricane;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView recItemHurricane;

  /**
   * Same object as rootView. bind obtains it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout subviewHurricane;

  private SubviewHomeHurricaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnGoRadarHurricane, @NonNull MaterialCardView cardHurricane,
      @NonNull RelativeLayout header, @NonNull RecyclerView recItemHurricane,
      @NonNull ConstraintLayout subviewHurricane) {
    this.rootView = rootView;
    this.btnGoRadarHurricane = btnGoRadarHurricane;
    this.cardHurricane = cardHurricane;
    this.header = header;
    this.recItemHurricane = recItemHurricane;
    this.subviewHurricane = subviewHurricane;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewHomeHurricaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewHomeHurricaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build LayoutParams. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subview_home_hurricane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewHomeHurricaneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one breaks out with id naming it. Example: a
    // missing header skips the RecyclerView lookup and reports R.id.header.
    missingId: {
      id = R.id.btn_go_radar_hurricane;
      MaterialCardView btnGoRadarHurricane = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRadarHurricane == null) {
        break missingId;
      }

      id = R.id.card_hurricane;
      MaterialCardView cardHurricane = ViewBindings.findChildViewById(rootView, id);
      if (cardHurricane == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rec_item_hurricane;
      RecyclerView recItemHurricane = ViewBindings.findChildViewById(rootView, id);
      if (recItemHurricane == null) {
        break missingId;
      }

      // This view needs no null check, because it is the root itself and cannot be missing. A root
      // of another type throws ClassCastException here.
      ConstraintLayout subviewHurricane = (ConstraintLayout) rootView;

      return new SubviewHomeHurricaneBinding((ConstraintLayout) rootView, btnGoRadarHurricane,
          cardHurricane, header, recItemHurricane, subviewHurricane);
    }
    // Runs only after a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
