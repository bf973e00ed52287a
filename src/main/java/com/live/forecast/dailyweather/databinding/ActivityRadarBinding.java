/*
 * Wraps the radar screen's inflated view tree in one object that holds typed references to its
 * RelativeLayout root and nineteen child views. Callers either use an inflate overload, which
 * inflates R.layout.activity_radar and passes the result to bind, or call bind on a tree they
 * already have. bind resolves every required id once, in a fixed order, so the public fields are
 * set at construction and never change. A single missing id stops the lookup and raises an
 * exception that names that id.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ActivityRadarBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, so callers reach the top-level view through the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor from a lookup in bind, so
   * it is non-null in any binding that was actually built.
   */
  @NonNull
  public final MaterialCardView btnBack;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final ImageView btnSettingsRadar;

  @NonNull
  public final MaterialCardView cardSearchLocation;

  @NonNull
  public final ImageView imgDescribe;

  @NonNull
  public final ImageView ivTitleRadar;

  @NonNull
  public final RelativeLayout layoutSearchBar;

  @NonNull
  public final RelativeLayout layoutSearchLocation;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final LinearLayout openOption;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final MaterialCardView playmap;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarData;

  @NonNull
  public final TextView tvEarthquakes;

  @NonNull
  public final TextView tvHurricane;

  @NonNull
  public final TextView tvTimeRadar;

  @NonNull
  public final TextView tvTitleRadar;

  @NonNull
  public final TextView tvWindFire;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor only stores the references.
   */
  private ActivityRadarBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnBack,
      @NonNull ImageView btnCurrentLocation, @NonNull ImageView btnSettingsRadar,
      @NonNull MaterialCardView cardSearchLocation, @NonNull ImageView imgDescribe,
      @NonNull ImageView ivTitleRadar, @NonNull RelativeLayout layoutSearchBar,
      @NonNull RelativeLayout layoutSearchLocation, @NonNull FrameLayout mapView,
      @NonNull LinearLayout openOption, @NonNull ImageView playButton,
      @NonNull MaterialCardView playmap, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarData, @NonNull TextView tvEarthquakes,
      @NonNull TextView tvHurricane, @NonNull TextView tvTimeRadar, @NonNull TextView tvTitleRadar,
      @NonNull TextView tvWindFire) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnSettingsRadar = btnSettingsRadar;
    this.cardSearchLocation = cardSearchLocation;
    this.imgDescribe = imgDescribe;
    this.ivTitleRadar = ivTitleRadar;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchLocation = layoutSearchLocation;
    this.mapView = mapView;
    this.openOption = openOption;
    this.playButton = playButton;
    this.playmap = playmap;
    this.progressBar = progressBar;
    this.progressBarData = progressBarData;
    this.tvEarthquakes = tvEarthquakes;
    this.tvHurricane = tvHurricane;
    this.tvTimeRadar = tvTimeRadar;
    this.tvTitleRadar = tvTitleRadar;
    this.tvWindFire = tvWindFire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated without parent-derived layout
    // parameters and left detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation even when a parent is given, so the parent only
    // supplies layout parameters. Attaching happens through addView below, which keeps root as the
    // layout's own top view rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_radar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, and any null result breaks out of this labeled block,
    // so after the block id still names the view that was not found. Reaching the return means all
    // nineteen lookups succeeded.
    missingId: {
      id = R.id.btn_back;
      MaterialCardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if btn_back is found but btn_current_location is not, id holds
      // R.id.btn_current_location at the break, the exception message ends in
      // id/btn_current_location, and later ids are never looked up.
      id = R.id.btn_current_location;
      ImageView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btn_settings_radar;
      ImageView btnSettingsRadar = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsRadar == null) {
        break missingId;
      }

      id = R.id.card_search_location;
      MaterialCardView cardSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchLocation == null) {
        break missingId;
      }

      id = R.id.img_describe;
      ImageView imgDescribe = ViewBindings.findChildViewById(rootView, id);
      if (imgDescribe == null) {
        break missingId;
      }

      id = R.id.iv_title_radar;
      ImageView ivTitleRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRadar == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      RelativeLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layout_search_location;
      RelativeLayout layoutSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchLocation == null) {
        break missingId;
      }

      id = R.id.map_view;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.open_option;
      LinearLayout openOption = ViewBindings.findChildViewById(rootView, id);
      if (openOption == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playmap;
      MaterialCardView playmap = ViewBindings.findChildViewById(rootView, id);
      if (playmap == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_data;
      ProgressBar progressBarData = ViewBindings.findChildViewById(rootView, id);
      if (progressBarData == null) {
        break missingId;
      }

      id = R.id.tv_earthquakes;
      TextView tvEarthquakes = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthquakes == null) {
        break missingId;
      }

      id = R.id.tv_hurricane;
      TextView tvHurricane = ViewBindings.findChildViewById(rootView, id);
      if (tvHurricane == null) {
        break missingId;
      }

      id = R.id.tv_time_radar;
      TextView tvTimeRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRadar == null) {
        break missingId;
      }

      id = R.id.tv_title_radar;
      TextView tvTitleRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRadar == null) {
        break missingId;
      }

      id = R.id.tv_wind_fire;
      TextView tvWindFire = ViewBindings.findChildViewById(rootView, id);
      if (tvWindFire == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another type fails here
      // with a ClassCastException, not with the missing-view exception.
      return new ActivityRadarBinding((RelativeLayout) rootView, btnBack, btnCurrentLocation,
          btnSettingsRadar, cardSearchLocation, imgDescribe, ivTitleRadar, layoutSearchBar,
          layoutSearchLocation, mapView, openOption, playButton, playmap, progressBar,
          progressBarData, tvEarthquakes, tvHurricane, tvTimeRadar, tvTitleRadar, tvWindFire);
    }
    // Runs only on the break path and turns the failing numeric id back into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure throws instead of returning null, so callers get either a fully populated binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
