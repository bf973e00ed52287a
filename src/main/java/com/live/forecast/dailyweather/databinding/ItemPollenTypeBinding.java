/*
 * Binds the item_pollen_type layout to typed fields for a background, a card, the root and a text
 * view. inflate creates the tree and passes it to bind. bind looks up the children in order and
 * builds the binding only if each is found, and otherwise throws a NullPointerException naming the
 * absent id. The root doubles as tagSurroundingLocation.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ItemPollenTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bgPollenType;

  @NonNull
  public final MaterialCardView cardPollenType;

  /**
   * The same object as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout tagSurroundingLocation;

  @NonNull
  public final TextView txtPollenType;

  private ItemPollenTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bgPollenType, @NonNull MaterialCardView cardPollenType,
      @NonNull ConstraintLayout tagSurroundingLocation, @NonNull TextView txtPollenType) {
    this.rootView = rootView;
    this.bgPollenType = bgPollenType;
    this.cardPollenType = cardPollenType;
    this.tagSurroundingLocation = tagSurroundingLocation;
    this.txtPollenType = txtPollenType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than parent depends on attachToRoot being false; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pollen_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollenTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing one; for example, a layout
      // missing only card_pollen_type yields R.id.card_pollen_type in the message.
      id = R.id.bg_pollen_type;
      RelativeLayout bgPollenType = ViewBindings.findChildViewById(rootView, id);
      if (bgPollenType == null) {
        break missingId;
      }

      id = R.id.card_pollen_type;
      MaterialCardView cardPollenType = ViewBindings.findChildViewById(rootView, id);
      if (cardPollenType == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so a missing bg_pollen_type or
      // card_pollen_type is reported before a root of the wrong type raises ClassCastException.
      ConstraintLayout tagSurroundingLocation = (ConstraintLayout) rootView;

      id = R.id.txt_pollen_type;
      TextView txtPollenType = ViewBindings.findChildViewById(rootView, id);
      if (txtPollenType == null) {
        break missingId;
      }

      return new ItemPollenTypeBinding((ConstraintLayout) rootView, bgPollenType, cardPollenType,
          tagSurroundingLocation, txtPollenType);
    }
    // Reached only through a break; the resource name of the held id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
