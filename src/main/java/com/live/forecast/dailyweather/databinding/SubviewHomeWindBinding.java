/*
 * Gives typed access to the wind card layout: its ConstraintLayout root plus twelve descendant
 * views, including the WindImageView custom view. Inflating through either inflate overload and
 * binding directly through bind lead to the same lookup sequence. That sequence fetches each id in
 * turn and builds the object only after every view has been found. A missing id stops the sequence
 * at once and raises a NullPointerException that names it, so a returned binding never holds a
 * null field.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.live.forecast.dailyweather.ui.customviews.WindImageView;

public final class SubviewHomeWindBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot hands back exactly this
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardWind;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final WindImageView imgWindHome;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutWindChill;

  @NonNull
  public final LinearLayout layoutWindDetail;

  @NonNull
  public final LinearLayout layoutWindDirection;

  @NonNull
  public final TextView txtSpeedWind;

  @NonNull
  public final TextView txtSpeedWindUnit;

  @NonNull
  public final TextView txtWindChill;

  @NonNull
  public final TextView txtWindDirection;

  @NonNull
  public final TextView txtWindSpeedContent;

  /**
   * Private, so bind, which checks every view for null first, is the only way to create an
   * instance.
   */
  private SubviewHomeWindBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardWind, @NonNull RelativeLayout header,
      @NonNull WindImageView imgWindHome, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutWindChill, @NonNull LinearLayout layoutWindDetail,
      @NonNull LinearLayout layoutWindDirection, @NonNull TextView txtSpeedWind,
      @NonNull TextView txtSpeedWindUnit, @NonNull TextView txtWindChill,
      @NonNull TextView txtWindDirection, @NonNull TextView txtWindSpeedContent) {
    this.rootView = rootView;
    this.cardWind = cardWind;
    this.header = header;
    this.imgWindHome = imgWindHome;
    this.layoutContent = layoutContent;
    this.layoutWindChill = layoutWindChill;
    this.layoutWindDetail = layoutWindDetail;
    this.layoutWindDirection = layoutWindDirection;
    this.txtSpeedWind = txtSpeedWind;
    this.txtSpeedWindUnit = txtSpeedWindUnit;
    this.txtWindChill = txtWindChill;
    this.txtWindDirection = txtWindDirection;
    this.txtWindSpeedContent = txtWindSpeedContent;
  }

  /**
   * Returns the concrete ConstraintLayout type instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout_ attributes have no parent to
   * produce LayoutParams from.
   */
  @NonNull
  public static SubviewHomeWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewHomeWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as root itself; parent is used only to build
    // LayoutParams, and attaching is handled in the next step.
    View root = inflater.inflate(R.layout.subview_home_wind, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast at the return throws ClassCastException
   * otherwise, after every lookup has succeeded.
   */
  @NonNull
  public static SubviewHomeWindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and only the first missing id is reported, so after adding that
    // view to the layout the next missing one can surface on the following run.
    missingId: {
      id = R.id.card_wind;
      MaterialCardView cardWind = ViewBindings.findChildViewById(rootView, id);
      if (cardWind == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_wind_home;
      // findChildViewById is generic, so if the view at img_wind_home is not a WindImageView, the
      // ClassCastException is thrown at this assignment rather than inside the lookup.
      WindImageView imgWindHome = ViewBindings.findChildViewById(rootView, id);
      if (imgWindHome == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_wind_chill;
      LinearLayout layoutWindChill = ViewBindings.findChildViewById(rootView, id);
      if (layoutWindChill == null) {
        break missingId;
      }

      id = R.id.layout_wind_detail;
      LinearLayout layoutWindDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutWindDetail == null) {
        break missingId;
      }

      id = R.id.layout_wind_direction;
      LinearLayout layoutWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWindDirection == null) {
        break missingId;
      }

      id = R.id.txt_speed_wind;
      TextView txtSpeedWind = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedWind == null) {
        break missingId;
      }

      id = R.id.txt_speed_wind_unit;
      TextView txtSpeedWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedWindUnit == null) {
        break missingId;
      }

      id = R.id.txt_wind_chill;
      TextView txtWindChill = ViewBindings.findChildViewById(rootView, id);
      if (txtWindChill == null) {
        break missingId;
      }

      id = R.id.txt_wind_direction;
      TextView txtWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (txtWindDirection == null) {
        break missingId;
      }

      id = R.id.txt_wind_speed_content;
      TextView txtWindSpeedContent = ViewBindings.findChildViewById(rootView, id);
      if (txtWindSpeedContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new SubviewHomeWindBinding((ConstraintLayout) rootView, cardWind, header, imgWindHome,
          layoutContent, layoutWindChill, layoutWindDetail, layoutWindDirection, txtSpeedWind,
          txtSpeedWindUnit, txtWindChill, txtWindDirection, txtWindSpeedContent);
    }
    // The resource name, in package:type/entry form, makes the message identify the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
