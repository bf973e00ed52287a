/*
 * Binds a small tag layout whose root is a ConstraintLayout, holding a card and a text view, to
 * typed fields. inflate builds the layout and passes its root to bind. bind checks that both
 * children exist and reports the first one missing by its resource name.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ItemTagSurroundingLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardAbc;

  /**
   * Filled with the root view itself instead of a found child, so it is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tagSurroundingLocation;

  @NonNull
  public final TextView tvTagSurroundingLocation;

  private ItemTagSurroundingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAbc, @NonNull ConstraintLayout tagSurroundingLocation,
      @NonNull TextView tvTagSurroundingLocation) {
    this.rootView = rootView;
    this.cardAbc = cardAbc;
    this.tagSurroundingLocation = tagSurroundingLocation;
    this.tvTagSurroundingLocation = tvTagSurroundingLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSurroundingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSurroundingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_tag_surrounding_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSurroundingLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    missingId: {
      // A missing child breaks out of this block, and id keeps the ID that failed so the throw can
      // name it.
      id = R.id.card_abc;
      MaterialCardView cardAbc = ViewBindings.findChildViewById(rootView, id);
      if (cardAbc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the same cast
      // is repeated for rootView in the constructor call.
      ConstraintLayout tagSurroundingLocation = (ConstraintLayout) rootView;

      id = R.id.tv_tag_surrounding_location;
      TextView tvTagSurroundingLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSurroundingLocation == null) {
        break missingId;
      }

      return new ItemTagSurroundingLocationBinding((ConstraintLayout) rootView, cardAbc,
          tagSurroundingLocation, tvTagSurroundingLocation);
    }
    // Only the first failure is reported: if card_abc is missing, tv_tag_surrounding_location is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
