/*
 * Binds the permission-request screen's layout, rooted in a ConstraintLayout, to five typed child
 * references, one of them a banner container from an ads library. inflate inflates
 * R.layout.activity_request_permission and hands the tree to bind. bind looks up each required id
 * in order and either builds the binding or throws on the first id it cannot find.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ActivityRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneBannerContainer bannerViewPreview;

  @NonNull
  public final ImageView imgBgRequestAct;

  @NonNull
  public final MaterialCardView myLocations;

  @NonNull
  public final MaterialCardView toSearchLocations;

  @NonNull
  public final TextView tvNoCitiadd;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private ActivityRequestPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneBannerContainer bannerViewPreview, @NonNull ImageView imgBgRequestAct,
      @NonNull MaterialCardView myLocations, @NonNull MaterialCardView toSearchLocations,
      @NonNull TextView tvNoCitiadd) {
    this.rootView = rootView;
    this.bannerViewPreview = bannerViewPreview;
    this.imgBgRequestAct = imgBgRequestAct;
    this.myLocations = myLocations;
    this.toSearchLocations = toSearchLocations;
    this.tvNoCitiadd = tvNoCitiadd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false here and done by addView below, so root is always the inflated
    // layout's top view; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return with id still set to the lookup that failed.
    missingId: {
      id = R.id.bannerView_preview;
      OneBannerContainer bannerViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPreview == null) {
        break missingId;
      }

      id = R.id.img_bg_request_act;
      ImageView imgBgRequestAct = ViewBindings.findChildViewById(rootView, id);
      if (imgBgRequestAct == null) {
        break missingId;
      }

      id = R.id.my_locations;
      MaterialCardView myLocations = ViewBindings.findChildViewById(rootView, id);
      if (myLocations == null) {
        break missingId;
      }

      id = R.id.to_search_locations;
      MaterialCardView toSearchLocations = ViewBindings.findChildViewById(rootView, id);
      if (toSearchLocations == null) {
        break missingId;
      }

      id = R.id.tv_no_citiadd;
      TextView tvNoCitiadd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCitiadd == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once every child id has been found; a root of
      // another type throws a ClassCastException.
      return new ActivityRequestPermissionBinding((ConstraintLayout) rootView, bannerViewPreview,
          imgBgRequestAct, myLocations, toSearchLocations, tvNoCitiadd);
    }
    // Example: if only tv_no_citiadd is absent, id is R.id.tv_no_citiadd here and the message ends
    // in id/tv_no_citiadd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
