/*
 * Wraps one inflated UV-index card layout and keeps typed references to its ConstraintLayout root
 * and fourteen named descendant views, so callers can reach them without repeated id lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on a view that was inflated
 * elsewhere. bind resolves every view before the constructor runs, so an instance only exists with
 * all fields set. The first id that can't be found stops binding with a NullPointerException that
 * names that id.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class SubviewHomeUvIndexWeatherBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout; getRoot returns it and it is
   * never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnGoRadarUVI;

  @NonNull
  public final MaterialCardView cardUVIndex;

  @NonNull
  public final FrameLayout frameSeekbarUvIndex;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgUVType;

  @NonNull
  public final ImageView ivPointChart;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final LinearLayout llProgressChartUvi;

  @NonNull
  public final LinearLayout llTextSeekbar;

  @NonNull
  public final LinearLayout llUvIndex;

  @NonNull
  public final RelativeLayout seekbarUvIndex;

  @NonNull
  public final TextView txtContentUVI;

  @NonNull
  public final TextView txtIndexUV;

  @NonNull
  public final TextView txtUVStatus;

  /**
   * Private, so bind is the only caller, which keeps the rule that no field holds a missing view.
   */
  private SubviewHomeUvIndexWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnGoRadarUVI, @NonNull MaterialCardView cardUVIndex,
      @NonNull FrameLayout frameSeekbarUvIndex, @NonNull RelativeLayout header,
      @NonNull ImageView imgUVType, @NonNull ImageView ivPointChart,
      @NonNull RelativeLayout layoutBody, @NonNull LinearLayout llProgressChartUvi,
      @NonNull LinearLayout llTextSeekbar, @NonNull LinearLayout llUvIndex,
      @NonNull RelativeLayout seekbarUvIndex, @NonNull TextView txtContentUVI,
      @NonNull TextView txtIndexUV, @NonNull TextView txtUVStatus) {
    this.rootView = rootView;
    this.btnGoRadarUVI = btnGoRadarUVI;
    this.cardUVIndex = cardUVIndex;
    this.frameSeekbarUvIndex = frameSeekbarUvIndex;
    this.header = header;
    this.imgUVType = imgUVType;
    this.ivPointChart = ivPointChart;
    this.layoutBody = layoutBody;
    this.llProgressChartUvi = llProgressChartUvi;
    this.llTextSeekbar = llTextSeekbar;
    this.llUvIndex = llUvIndex;
    this.seekbarUvIndex = seekbarUvIndex;
    this.txtContentUVI = txtContentUVI;
    this.txtIndexUV = txtIndexUV;
    this.txtUVStatus = txtUVStatus;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into
   * LayoutParams; use the three-argument overload when those attributes matter.
   */
  @NonNull
  public static SubviewHomeUvIndexWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because true leads to parent.addView.
   */
  @NonNull
  public static SubviewHomeUvIndexWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build the root's
    // LayoutParams and returns root itself rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.subview_home_uv_index_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException, and it does
   * so only after all lookups have succeeded.
   */
  @NonNull
  public static SubviewHomeUvIndexWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the return and jumps to the error path with id still set to the view that
    // failed. For example, if btn_go_radar_UVI is found but card_UV_index is not, id holds
    // R.id.card_UV_index and the later ids are never looked up.
    missingId: {
      id = R.id.btn_go_radar_UVI;
      MaterialCardView btnGoRadarUVI = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRadarUVI == null) {
        break missingId;
      }

      id = R.id.card_UV_index;
      MaterialCardView cardUVIndex = ViewBindings.findChildViewById(rootView, id);
      if (cardUVIndex == null) {
        break missingId;
      }

      id = R.id.frame_seekbar_uv_index;
      FrameLayout frameSeekbarUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (frameSeekbarUvIndex == null) {
        break missingId;
      }

      // R.id.header is an id shared across layouts, so the search is limited to views under
      // rootView rather than the whole window.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_UV_type;
      ImageView imgUVType = ViewBindings.findChildViewById(rootView, id);
      if (imgUVType == null) {
        break missingId;
      }

      id = R.id.iv_point_chart;
      ImageView ivPointChart = ViewBindings.findChildViewById(rootView, id);
      if (ivPointChart == null) {
        break missingId;
      }

      id = R.id.layout_body;
      RelativeLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.ll_progress_chart_uvi;
      LinearLayout llProgressChartUvi = ViewBindings.findChildViewById(rootView, id);
      if (llProgressChartUvi == null) {
        break missingId;
      }

      id = R.id.ll_text_seekbar;
      LinearLayout llTextSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llTextSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_uv_index;
      LinearLayout llUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (llUvIndex == null) {
        break missingId;
      }

      id = R.id.seekbar_uv_index;
      RelativeLayout seekbarUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (seekbarUvIndex == null) {
        break missingId;
      }

      id = R.id.txt_content_UVI;
      TextView txtContentUVI = ViewBindings.findChildViewById(rootView, id);
      if (txtContentUVI == null) {
        break missingId;
      }

      id = R.id.txt_index_UV;
      TextView txtIndexUV = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexUV == null) {
        break missingId;
      }

      id = R.id.txt_UV_status;
      TextView txtUVStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtUVStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new SubviewHomeUvIndexWeatherBinding((ConstraintLayout) rootView, btnGoRadarUVI,
          cardUVIndex, frameSeekbarUvIndex, header, imgUVType, ivPointChart, layoutBody,
          llProgressChartUvi, llTextSeekbar, llUvIndex, seekbarUvIndex, txtContentUVI, txtIndexUV,
          txtUVStatus);
    }
    // getResourceName returns the full package:type/entry name, so the message points to the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
