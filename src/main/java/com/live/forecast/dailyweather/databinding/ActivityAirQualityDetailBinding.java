/*
 * Binds the air quality screen's layout to typed fields. inflate builds the view tree, and bind
 * looks up each required child by id, then either returns a binding that holds all of them or
 * throws, naming the first missing id. The fields are final and set once in the private
 * constructor, so a binding always has every view.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

/**
 * Typed handles to the views of activity_air_quality_detail.
 */
public final class ActivityAirQualityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnBack;

  @NonNull
  public final MaterialCardView btnGoRadarAir;

  @NonNull
  public final BarChart chartAirQuality;

  @NonNull
  public final RecyclerView recAirQuality;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityAirQualityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnBack, @NonNull MaterialCardView btnGoRadarAir,
      @NonNull BarChart chartAirQuality, @NonNull RecyclerView recAirQuality,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGoRadarAir = btnGoRadarAir;
    this.chartAirQuality = chartAirQuality;
    this.recAirQuality = recAirQuality;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirQualityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_* attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but never attaches there; when asked,
    // addView below does the attaching, so the method returns the layout's root rather than
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_air_quality_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirQualityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and ViewBindings.findChildViewById searches the root's
    // descendants for each id.
    missingId: {
      id = R.id.btn_back;
      MaterialCardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go_radar_air;
      MaterialCardView btnGoRadarAir = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRadarAir == null) {
        break missingId;
      }

      id = R.id.chart_air_quality;
      BarChart chartAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (chartAirQuality == null) {
        break missingId;
      }

      id = R.id.rec_air_quality;
      RecyclerView recAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (recAirQuality == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast expects the layout root to be a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ActivityAirQualityDetailBinding((ConstraintLayout) rootView, btnBack,
          btnGoRadarAir, chartAirQuality, recAirQuality, scrollView);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message, which
    // for btn_back ends in ":id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
