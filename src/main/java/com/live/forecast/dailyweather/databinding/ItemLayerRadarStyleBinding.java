/*
 * Binds the item_layer_radar_style layout, whose root is a MaterialCardView, to an icon and two
 * text fields. inflate creates the tree and passes it to bind. bind casts the root, looks up the
 * three children in a fixed order, and either builds the binding or throws a NullPointerException
 * naming the first id that is absent.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ItemLayerRadarStyleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, so it is the same object as rootView.
   */
  @NonNull
  public final MaterialCardView btnLayerRadar;

  @NonNull
  public final ImageView icLayerRadar;

  @NonNull
  public final TextView txtLayerRadar;

  @NonNull
  public final TextView txtLayerRadarDes;

  /**
   * Only bind calls this, once every argument has been found.
   */
  private ItemLayerRadarStyleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnLayerRadar, @NonNull ImageView icLayerRadar,
      @NonNull TextView txtLayerRadar, @NonNull TextView txtLayerRadarDes) {
    this.rootView = rootView;
    this.btnLayerRadar = btnLayerRadar;
    this.icLayerRadar = icLayerRadar;
    this.txtLayerRadar = txtLayerRadar;
    this.txtLayerRadarDes = txtLayerRadarDes;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerRadarStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerRadarStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself; attaching by hand afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layer_radar_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerRadarStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root is cast rather than looked up; a root that is not a MaterialCardView throws
      // ClassCastException before any lookup runs.
      MaterialCardView btnLayerRadar = (MaterialCardView) rootView;

      // Each lookup first records its id, so a break leaves the failing id; if ic_layer_radar and
      // txt_layer_radar_des are both absent, ic_layer_radar is reported because it is checked
      // first.
      id = R.id.ic_layer_radar;
      ImageView icLayerRadar = ViewBindings.findChildViewById(rootView, id);
      if (icLayerRadar == null) {
        break missingId;
      }

      id = R.id.txt_layer_radar;
      TextView txtLayerRadar = ViewBindings.findChildViewById(rootView, id);
      if (txtLayerRadar == null) {
        break missingId;
      }

      id = R.id.txt_layer_radar_des;
      TextView txtLayerRadarDes = ViewBindings.findChildViewById(rootView, id);
      if (txtLayerRadarDes == null) {
        break missingId;
      }

      return new ItemLayerRadarStyleBinding((MaterialCardView) rootView, btnLayerRadar,
          icLayerRadar, txtLayerRadar, txtLayerRadarDes);
    }
    // Turns the recorded id into a resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
