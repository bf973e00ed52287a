/*
 * Holds typed references to the views of the UV index detail screen, so callers reach each child
 * through a final field instead of repeated lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind can also be called directly on a view inflated elsewhere. It finds
 * seven required children by ID and passes them to the private constructor, so an instance only
 * exists once every child has been found.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ActivityUvIndexDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is kept private, so callers reach the children
   * through the typed public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnBack;

  @NonNull
  public final MaterialCardView btnGoRadarUv;

  @NonNull
  public final LineChart chartUvIndex;

  @NonNull
  public final ImageView imgBgMyLocation;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ProgressBar progressbarUVChart;

  @NonNull
  public final TextView txtHeader;

  /**
   * Private, so instances come only from bind, after each required child has been checked for
   * null.
   */
  private ActivityUvIndexDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnBack, @NonNull MaterialCardView btnGoRadarUv,
      @NonNull LineChart chartUvIndex, @NonNull ImageView imgBgMyLocation,
      @NonNull RelativeLayout layoutHeader, @NonNull ProgressBar progressbarUVChart,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGoRadarUv = btnGoRadarUv;
    this.chartUvIndex = chartUvIndex;
    this.imgBgMyLocation = imgBgMyLocation;
    this.layoutHeader = layoutHeader;
    this.progressbarUVChart = progressbarUVChart;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUvIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout parameters that suit that parent.
   * Attaching is done by hand below, so the inflated layout root, not the parent, is what reaches
   * bind.
   */
  @NonNull
  public static ActivityUvIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_uv_index_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUvIndexDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    // At that point id still holds the ID whose lookup failed.
    missingId: {
      id = R.id.btn_back;
      MaterialCardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go_radar_uv;
      MaterialCardView btnGoRadarUv = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRadarUv == null) {
        break missingId;
      }

      id = R.id.chart_Uv_index;
      LineChart chartUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (chartUvIndex == null) {
        break missingId;
      }

      id = R.id.img_bg_my_location;
      ImageView imgBgMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgBgMyLocation == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progressbar_UV_chart;
      ProgressBar progressbarUVChart = ViewBindings.findChildViewById(rootView, id);
      if (progressbarUVChart == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException.
      return new ActivityUvIndexDetailBinding((ConstraintLayout) rootView, btnBack, btnGoRadarUv,
          chartUvIndex, imgBgMyLocation, layoutHeader, progressbarUVChart, txtHeader);
    }
    // Turns the numeric ID into its resource name. For example, if the header text is missing, the
    // message ends in the form package:id/txt_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
