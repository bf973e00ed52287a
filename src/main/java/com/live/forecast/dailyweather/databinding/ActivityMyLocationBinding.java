/*
 * Gives the location screen typed references to its ten child views, all found in advance. inflate
 * builds the activity_my_location tree without attaching it, optionally adds it to a parent, then
 * passes it to bind. bind finds each child by ID in a fixed order and builds the object only when
 * all are present. The constructor is private and every field is final, so each instance reflects
 * one tree found in a single pass. A layout missing one of these IDs yields a NullPointerException
 * naming it, not a partial binding.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ActivityMyLocationBinding implements ViewBinding {
  /**
   * ConstraintLayout root; unlike the other fields it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnBack;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final MaterialCardView cardSearchLocation;

  @NonNull
  public final ImageView imgBgMyLocation;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSearchBar;

  @NonNull
  public final RelativeLayout layoutTabBar;

  @NonNull
  public final RecyclerView recLocation;

  @NonNull
  public final SearchView searchView;

  /**
   * Called only from bind, which has already checked that each argument is non-null.
   */
  private ActivityMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnBack, @NonNull MaterialCardView btnEdit,
      @NonNull MaterialCardView cardSearchLocation, @NonNull ImageView imgBgMyLocation,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutSearch,
      @NonNull RelativeLayout layoutSearchBar, @NonNull RelativeLayout layoutTabBar,
      @NonNull RecyclerView recLocation, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.cardSearchLocation = cardSearchLocation;
    this.imgBgMyLocation = imgBgMyLocation;
    this.layoutHeader = layoutHeader;
    this.layoutSearch = layoutSearch;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutTabBar = layoutTabBar;
    this.recLocation = recLocation;
    this.searchView = searchView;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached; the caller decides where the tree goes.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; passing the parent here only lets it supply layout
    // params.
    View root = inflater.inflate(R.layout.activity_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the main-screen binding, no field is the root itself, so all ten fields come from child
   * lookups; the root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityMyLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Each step records its ID in id before searching, and a failed check leaves the block with
    // that ID intact; for example, a layout lacking search_view reaches the throw with id equal to
    // R.id.search_view.
    missingId: {
      // Lookups run in this order and stop at the first absence, so only the first missing ID is
      // reported even if several are absent.
      id = R.id.btn_back;
      MaterialCardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.card_search_location;
      MaterialCardView cardSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchLocation == null) {
        break missingId;
      }

      id = R.id.img_bg_my_location;
      ImageView imgBgMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgBgMyLocation == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      RelativeLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layout_tab_bar;
      RelativeLayout layoutTabBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBar == null) {
        break missingId;
      }

      id = R.id.rec_location;
      RecyclerView recLocation = ViewBindings.findChildViewById(rootView, id);
      if (recLocation == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast happens last, so a wrong root
      // type surfaces only after the ID checks pass.
      return new ActivityMyLocationBinding((ConstraintLayout) rootView, btnBack, btnEdit,
          cardSearchLocation, imgBgMyLocation, layoutHeader, layoutSearch, layoutSearchBar,
          layoutTabBar, recLocation, searchView);
    }
    // The name is resolved only on the failure path, so a successful bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
