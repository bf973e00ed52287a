/*
 * Binds the item_popular_location row to typed fields for its text container, city and nation
 * texts, and a plain view. inflate builds the tree and passes it to bind. bind reuses the root for
 * itemPopularLocation, resolves the four children in order, and throws a NullPointerException
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class ItemPopularLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout itemPopularLocation;

  @NonNull
  public final LinearLayout linearText;

  @NonNull
  public final TextView txtPopularCity;

  @NonNull
  public final TextView txtPopularNation;

  /**
   * Typed only as View, so whatever view carries this id satisfies the lookup without a narrowing
   * cast.
   */
  @NonNull
  public final View view;

  private ItemPopularLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemPopularLocation, @NonNull LinearLayout linearText,
      @NonNull TextView txtPopularCity, @NonNull TextView txtPopularNation, @NonNull View view) {
    this.rootView = rootView;
    this.itemPopularLocation = itemPopularLocation;
    this.linearText = linearText;
    this.txtPopularCity = txtPopularCity;
    this.txtPopularNation = txtPopularNation;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_popular_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // A cast, not a lookup; a root that is not a RelativeLayout throws ClassCastException before
      // the children are searched.
      RelativeLayout itemPopularLocation = (RelativeLayout) rootView;

      // id is updated before each lookup; if linearText and view are both absent, linearText is
      // reported because it is checked first.
      id = R.id.linearText;
      LinearLayout linearText = ViewBindings.findChildViewById(rootView, id);
      if (linearText == null) {
        break missingId;
      }

      id = R.id.txt_popular_city;
      TextView txtPopularCity = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularCity == null) {
        break missingId;
      }

      id = R.id.txt_popular_nation;
      TextView txtPopularNation = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularNation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemPopularLocationBinding((RelativeLayout) rootView, itemPopularLocation,
          linearText, txtPopularCity, txtPopularNation, view);
    }
    // Turns the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
