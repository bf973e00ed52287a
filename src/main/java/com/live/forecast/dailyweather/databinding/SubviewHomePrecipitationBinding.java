/*
 * Wraps an inflated precipitation layout and holds typed references to seventeen of its descendant
 * views, so callers can reach them without repeated id lookups. Instances come from bind, either
 * directly on a view the caller already has or through the inflate overloads, which inflate the
 * layout first and then delegate to bind. bind resolves every required id before building the
 * object, so a returned binding always has all fields set. A layout without one of these ids makes
 * bind throw instead of returning a partial binding.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SubviewHomePrecipitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and assigned once in the constructor, so each keeps pointing at
   * the same view for the life of the binding, even if that view is later detached from the
   * hierarchy.
   */
  @NonNull
  public final MaterialCardView cardPrecipitation;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgLevelPrecipitation;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final LinearLayout layoutChangeOfRain;

  @NonNull
  public final LinearLayout layoutCloudCover;

  @NonNull
  public final LinearLayout layoutDewPoint;

  @NonNull
  public final LinearLayout layoutHumidity;

  @NonNull
  public final LinearLayout layoutRainDetail;

  @NonNull
  public final TextView txtAmountOfRain;

  @NonNull
  public final TextView txtChangeOfRain;

  @NonNull
  public final TextView txtCloudCover;

  @NonNull
  public final TextView txtDewPoint;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtRainUnit;

  /**
   * Private, so bind is the only path that creates an instance; it copies references only and does
   * no lookup or checking of its own.
   */
  private SubviewHomePrecipitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPrecipitation, @NonNull RelativeLayout header,
      @NonNull ImageView imgLevelPrecipitation, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layoutBody,
      @NonNull LinearLayout layoutChangeOfRain, @NonNull LinearLayout layoutCloudCover,
      @NonNull LinearLayout layoutDewPoint, @NonNull LinearLayout layoutHumidity,
      @NonNull LinearLayout layoutRainDetail, @NonNull TextView txtAmountOfRain,
      @NonNull TextView txtChangeOfRain, @NonNull TextView txtCloudCover,
      @NonNull TextView txtDewPoint, @NonNull TextView txtHumidity, @NonNull TextView txtRainUnit) {
    this.rootView = rootView;
    this.cardPrecipitation = cardPrecipitation;
    this.header = header;
    this.imgLevelPrecipitation = imgLevelPrecipitation;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutBody = layoutBody;
    this.layoutChangeOfRain = layoutChangeOfRain;
    this.layoutCloudCover = layoutCloudCover;
    this.layoutDewPoint = layoutDewPoint;
    this.layoutHumidity = layoutHumidity;
    this.layoutRainDetail = layoutRainDetail;
    this.txtAmountOfRain = txtAmountOfRain;
    this.txtChangeOfRain = txtChangeOfRain;
    this.txtCloudCover = txtCloudCover;
    this.txtDewPoint = txtDewPoint;
    this.txtHumidity = txtHumidity;
    this.txtRainUnit = txtRainUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that bind received and cast, so it is the view to add to a container
    // or hand to setContentView.
    return rootView;
  }

  @NonNull
  public static SubviewHomePrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no LayoutParams from a container;
    // the caller supplies them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewHomePrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs for its ConstraintLayout cast, while a non-null parent still lets the root's
    // LayoutParams be built for that parent type.
    View root = inflater.inflate(R.layout.subview_home_precipitation, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewHomePrecipitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup: any null result breaks out to
    // the throw below, and only a complete set of views reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed;
      // lookups run in field order and the first missing view is the one reported.
      id = R.id.card_precipitation;
      MaterialCardView cardPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (cardPrecipitation == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_level_precipitation;
      ImageView imgLevelPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelPrecipitation == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_body;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_changeOf_rain;
      LinearLayout layoutChangeOfRain = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeOfRain == null) {
        break missingId;
      }

      id = R.id.layout_cloud_cover;
      LinearLayout layoutCloudCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudCover == null) {
        break missingId;
      }

      id = R.id.layout_dew_point;
      LinearLayout layoutDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutDewPoint == null) {
        break missingId;
      }

      id = R.id.layout_humidity;
      LinearLayout layoutHumidity = ViewBindings.findChildViewById(rootView, id);
      if (layoutHumidity == null) {
        break missingId;
      }

      id = R.id.layout_rain_detail;
      LinearLayout layoutRainDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRainDetail == null) {
        break missingId;
      }

      id = R.id.txt_amountOf_rain;
      TextView txtAmountOfRain = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOfRain == null) {
        break missingId;
      }

      id = R.id.txt_changeOf_rain;
      TextView txtChangeOfRain = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeOfRain == null) {
        break missingId;
      }

      id = R.id.txt_cloud_cover;
      TextView txtCloudCover = ViewBindings.findChildViewById(rootView, id);
      if (txtCloudCover == null) {
        break missingId;
      }

      id = R.id.txt_dew_point;
      TextView txtDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtDewPoint == null) {
        break missingId;
      }

      id = R.id.txt_humidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txt_rain_unit;
      TextView txtRainUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtRainUnit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout, even when every child id was found.
      return new SubviewHomePrecipitationBinding((ConstraintLayout) rootView, cardPrecipitation,
          header, imgLevelPrecipitation, layout1, layout2, layoutBody, layoutChangeOfRain,
          layoutCloudCover, layoutDewPoint, layoutHumidity, layoutRainDetail, txtAmountOfRain,
          txtChangeOfRain, txtCloudCover, txtDewPoint, txtHumidity, txtRainUnit);
    }
    // getResourceName turns the int id into the package:type/name form; for example, if the first
    // eight lookups succeed and layout_dew_point is absent, the message ends with
    // id/layout_dew_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
