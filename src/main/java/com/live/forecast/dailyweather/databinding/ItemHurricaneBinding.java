/*
 * Binds the item_hurricane layout to typed view fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind checks that each required child exists and then builds the
 * immutable binding, or throws a NullPointerException naming the first child it could not find.
 * The root doubles as the cardLocation field, so it is taken by cast rather than looked up.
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

import com.live.forecast.dailyweather.R;

public final class ItemHurricaneBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout or the cast
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout cardLocation;

  @NonNull
  public final ImageView imgLevelHurricane;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDirection;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutHurricaneDetail;

  @NonNull
  public final TextView txtDirection;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtNameHurricane;

  @NonNull
  public final TextView txtStyleHurricane;

  /**
   * Private, so instances come only from bind, after it has checked that every lookup returned a
   * non-null view.
   */
  private ItemHurricaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLocation, @NonNull ImageView imgLevelHurricane,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutDirection,
      @NonNull LinearLayout layoutDistance, @NonNull LinearLayout layoutHurricaneDetail,
      @NonNull TextView txtDirection, @NonNull TextView txtDistance,
      @NonNull TextView txtNameHurricane, @NonNull TextView txtStyleHurricane) {
    this.rootView = rootView;
    this.cardLocation = cardLocation;
    this.imgLevelHurricane = imgLevelHurricane;
    this.layoutContent = layoutContent;
    this.layoutDirection = layoutDirection;
    this.layoutDistance = layoutDistance;
    this.layoutHurricaneDetail = layoutHurricaneDetail;
    this.txtDirection = txtDirection;
    this.txtDistance = txtDistance;
    this.txtNameHurricane = txtNameHurricane;
    this.txtStyleHurricane = txtStyleHurricane;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHurricaneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHurricaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent;
    // parent is still passed so that fitting layout params are generated, and the root is attached
    // by hand below.
    View root = inflater.inflate(R.layout.item_hurricane, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHurricaneBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root is cast rather than searched for; a root of another type throws
      // ClassCastException before any lookup runs.
      ConstraintLayout cardLocation = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it holds the failing one; for example,
      // a layout lacking only txt_distance leaves id equal to R.id.txt_distance.
      id = R.id.img_level_hurricane;
      ImageView imgLevelHurricane = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelHurricane == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_direction;
      LinearLayout layoutDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirection == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_hurricane_detail;
      LinearLayout layoutHurricaneDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutHurricaneDetail == null) {
        break missingId;
      }

      id = R.id.txt_direction;
      TextView txtDirection = ViewBindings.findChildViewById(rootView, id);
      if (txtDirection == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_name_hurricane;
      TextView txtNameHurricane = ViewBindings.findChildViewById(rootView, id);
      if (txtNameHurricane == null) {
        break missingId;
      }

      id = R.id.txt_style_hurricane;
      TextView txtStyleHurricane = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleHurricane == null) {
        break missingId;
      }

      return new ItemHurricaneBinding((ConstraintLayout) rootView, cardLocation, imgLevelHurricane,
          layoutContent, layoutDirection, layoutDistance, layoutHurricaneDetail, txtDirection,
          txtDistance, txtNameHurricane, txtStyleHurricane);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
