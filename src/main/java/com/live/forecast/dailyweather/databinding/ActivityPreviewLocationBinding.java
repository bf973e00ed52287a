/*
 * Binds the location preview screen. inflate creates the activity_preview_location tree, and bind
 * collects six children under a ConstraintLayout root: a card, a FrameLayout, an image, a header
 * layout, a progress bar and a RecyclerView. Lookups go in a fixed order and stop at the first
 * missing ID, which is then reported in a NullPointerException. Only a full set of views produces
 * an instance, and its final fields never change afterwards.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ActivityPreviewLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnSkipScreen;

  @NonNull
  public final FrameLayout frAdsItem;

  @NonNull
  public final ImageView imgBgRequestAct;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recLocationPreview;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityPreviewLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnSkipScreen, @NonNull FrameLayout frAdsItem,
      @NonNull ImageView imgBgRequestAct, @NonNull RelativeLayout layoutHeader,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recLocationPreview) {
    this.rootView = rootView;
    this.btnSkipScreen = btnSkipScreen;
    this.frAdsItem = frAdsItem;
    this.imgBgRequestAct = imgBgRequestAct;
    this.layoutHeader = layoutHeader;
    this.progressbar = progressbar;
    this.recLocationPreview = recLocationPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityPreviewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityPreviewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, then adds the root by hand, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_preview_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // For example, a tree lacking progressbar passes the first four checks, then breaks with id
    // equal to R.id.progressbar, and the throw below names that entry.
    missingId: {
      id = R.id.btn_skip_screen;
      MaterialCardView btnSkipScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipScreen == null) {
        break missingId;
      }

      id = R.id.fr_ads_item;
      FrameLayout frAdsItem = ViewBindings.findChildViewById(rootView, id);
      if (frAdsItem == null) {
        break missingId;
      }

      id = R.id.img_bg_request_act;
      ImageView imgBgRequestAct = ViewBindings.findChildViewById(rootView, id);
      if (imgBgRequestAct == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rec_location_preview;
      RecyclerView recLocationPreview = ViewBindings.findChildViewById(rootView, id);
      if (recLocationPreview == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityPreviewLocationBinding((ConstraintLayout) rootView, btnSkipScreen,
          frAdsItem, imgBgRequestAct, layoutHeader, progressbar, recLocationPreview);
    }
    // getResources is taken from the root view, so the name is resolved against the resources of
    // that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
