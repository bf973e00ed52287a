/*
 * Binds the item_lan_dialog row, a LinearLayout holding a radio button and a text view, to typed
 * fields. inflate builds the tree and hands it to bind, which resolves both children or throws
 * naming the missing id.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class ItemLanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout llItemCountry;

  @NonNull
  public final RadioButton rbCheckCountry;

  @NonNull
  public final TextView tvItemCountry;

  private ItemLanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemCountry, @NonNull RadioButton rbCheckCountry,
      @NonNull TextView tvItemCountry) {
    this.rootView = rootView;
    this.llItemCountry = llItemCountry;
    this.rbCheckCountry = rbCheckCountry;
    this.tvItemCountry = tvItemCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root; if attachToParent is true it is added
    // to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_lan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // A cast, not a lookup; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llItemCountry = (LinearLayout) rootView;

      // id is updated before each lookup; for example, if only tv_item_country is absent, the
      // break leaves id at R.id.tv_item_country.
      id = R.id.rb_check_country;
      RadioButton rbCheckCountry = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckCountry == null) {
        break missingId;
      }

      id = R.id.tv_item_country;
      TextView tvItemCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountry == null) {
        break missingId;
      }

      return new ItemLanDialogBinding((LinearLayout) rootView, llItemCountry, rbCheckCountry,
          tvItemCountry);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
