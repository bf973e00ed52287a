/*
 * Binds the next-24-hours section. inflate builds R.layout.subview_home_next24h, and bind finds
 * its MaterialCardView, its RelativeLayout header and the RecyclerView rec_next_24hours_home. A
 * binding is returned only if all three exist. A missing view ends bind with a
 * NullPointerException naming its resource id, and a root that is not a ConstraintLayout fails at
 * the cast.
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

public final class SubviewHomeNext24hBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardNext24h;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView recNext24hoursHome;

  private SubviewHomeNext24hBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardNext24h, @NonNull RelativeLayout header,
      @NonNull RecyclerView recNext24hoursHome) {
    this.rootView = rootView;
    this.cardNext24h = cardNext24h;
    this.header = header;
    this.recNext24hoursHome = recNext24hoursHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewHomeNext24hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewHomeNext24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's LayoutParams. Attaching is
    // done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.subview_home_next24h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewHomeNext24hBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if card_next24h is found but header is missing, id holds R.id.header at the break.
    // The RecyclerView is then never looked up, and the message names header.
    missingId: {
      id = R.id.card_next24h;
      MaterialCardView cardNext24h = ViewBindings.findChildViewById(rootView, id);
      if (cardNext24h == null) {
        break missingId;
      }

      // The id header also appears in the other section bindings. Because the search stays inside
      // this rootView, each binding gets the header from its own layout.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rec_next_24hours_home;
      RecyclerView recNext24hoursHome = ViewBindings.findChildViewById(rootView, id);
      if (recNext24hoursHome == null) {
        break missingId;
      }

      return new SubviewHomeNext24hBinding((ConstraintLayout) rootView, cardNext24h, header,
          recNext24hoursHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
