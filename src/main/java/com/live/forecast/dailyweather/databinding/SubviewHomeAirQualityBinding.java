/*
 * Binds the subview_home_air_quality layout, whose root must be a ConstraintLayout, to fifteen
 * typed final fields covering its cards, headers, status images and texts, seek-bar containers and
 * a RecyclerView. Both inflate overloads create the view tree and pass it to bind. bind checks
 * every id in a fixed order and only then calls the private constructor, so no binding exists with
 * a null field. A missing id stops the chain at once and becomes an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class SubviewHomeAirQualityBinding implements ViewBinding {

  /**
   * Top-level view of the layout. bind casts whatever view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnGoradarAir;

  @NonNull
  public final MaterialCardView cardAirQuality;

  @NonNull
  public final FrameLayout frameSeekbarAir;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgAirQualityStatus;

  @NonNull
  public final ImageView ivPointChart;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final LinearLayout llAirIndex;

  @NonNull
  public final LinearLayout llProgressAirQuality;

  @NonNull
  public final LinearLayout llTextSeekbar;

  /**
   * The binding only exposes this list. Until the caller gives it an adapter and a layout manager,
   * it shows no items.
   */
  @NonNull
  public final RecyclerView recAirQualityHome;

  @NonNull
  public final RelativeLayout seekbarAirQuality;

  @NonNull
  public final TextView txtAirQualityStatus;

  @NonNull
  public final TextView txtContentAirQuality;

  @NonNull
  public final TextView txtNumAirQuality;

  /**
   * Only bind calls this constructor, and only after every argument has been found, so each
   * non-null annotation holds.
   */
  private SubviewHomeAirQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnGoradarAir, @NonNull MaterialCardView cardAirQuality,
      @NonNull FrameLayout frameSeekbarAir, @NonNull RelativeLayout header,
      @NonNull ImageView imgAirQualityStatus, @NonNull ImageView ivPointChart,
      @NonNull RelativeLayout layoutBody, @NonNull LinearLayout llAirIndex,
      @NonNull LinearLayout llProgressAirQuality, @NonNull LinearLayout llTextSeekbar,
      @NonNull RecyclerView recAirQualityHome, @NonNull RelativeLayout seekbarAirQuality,
      @NonNull TextView txtAirQualityStatus, @NonNull TextView txtContentAirQuality,
      @NonNull TextView txtNumAirQuality) {
    this.rootView = rootView;
    this.btnGoradarAir = btnGoradarAir;
    this.cardAirQuality = cardAirQuality;
    this.frameSeekbarAir = frameSeekbarAir;
    this.header = header;
    this.imgAirQualityStatus = imgAirQualityStatus;
    this.ivPointChart = ivPointChart;
    this.layoutBody = layoutBody;
    this.llAirIndex = llAirIndex;
    this.llProgressAirQuality = llProgressAirQuality;
    this.llTextSeekbar = llTextSeekbar;
    this.recAirQualityHome = recAirQualityHome;
    this.seekbarAirQuality = seekbarAirQuality;
    this.txtAirQualityStatus = txtAirQualityStatus;
    this.txtContentAirQuality = txtContentAirQuality;
    this.txtNumAirQuality = txtNumAirQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the root's layout params without
    // attaching it. The explicit addView below then attaches it, so attachToParent true with a
    // null parent cannot work.
    View root = inflater.inflate(R.layout.subview_home_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewHomeAirQualityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, each first recording its id. The first
    // null breaks out with id still set to that id, and the return below is reached only if all
    // fifteen views are present.
    missingId: {
      id = R.id.btn_goradar_air;
      // The result is cast to the declared type when assigned. If a view with this id exists but
      // is not a MaterialCardView, a ClassCastException is thrown instead of the missing-view
      // exception.
      MaterialCardView btnGoradarAir = ViewBindings.findChildViewById(rootView, id);
      if (btnGoradarAir == null) {
        break missingId;
      }

      id = R.id.card_air_quality;
      MaterialCardView cardAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (cardAirQuality == null) {
        break missingId;
      }

      id = R.id.frame_seekbar_air;
      FrameLayout frameSeekbarAir = ViewBindings.findChildViewById(rootView, id);
      if (frameSeekbarAir == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_air_quality_status;
      ImageView imgAirQualityStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAirQualityStatus == null) {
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

      id = R.id.ll_air_index;
      LinearLayout llAirIndex = ViewBindings.findChildViewById(rootView, id);
      if (llAirIndex == null) {
        break missingId;
      }

      id = R.id.ll_progress_air_quality;
      LinearLayout llProgressAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (llProgressAirQuality == null) {
        break missingId;
      }

      id = R.id.ll_text_seekbar;
      LinearLayout llTextSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llTextSeekbar == null) {
        break missingId;
      }

      id = R.id.rec_air_quality_home;
      RecyclerView recAirQualityHome = ViewBindings.findChildViewById(rootView, id);
      if (recAirQualityHome == null) {
        break missingId;
      }

      id = R.id.seekbar_air_quality;
      RelativeLayout seekbarAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAirQuality == null) {
        break missingId;
      }

      id = R.id.txt_air_quality_status;
      TextView txtAirQualityStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAirQualityStatus == null) {
        break missingId;
      }

      id = R.id.txt_content_air_quality;
      TextView txtContentAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtContentAirQuality == null) {
        break missingId;
      }

      id = R.id.txt_num_air_quality;
      TextView txtNumAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtNumAirQuality == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, even after every child
      // was found.
      return new SubviewHomeAirQualityBinding((ConstraintLayout) rootView, btnGoradarAir,
          cardAirQuality, frameSeekbarAir, header, imgAirQualityStatus, ivPointChart, layoutBody,
          llAirIndex, llProgressAirQuality, llTextSeekbar, recAirQualityHome, seekbarAirQuality,
          txtAirQualityStatus, txtContentAirQuality, txtNumAirQuality);
    }
    // Converts the failing id into its full resource name. If, say, ll_air_index is absent, the
    // first seven lookups succeed, id equals R.id.ll_air_index, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
