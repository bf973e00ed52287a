/*
 * Binds the location search screen, rooted in a ConstraintLayout, to seventeen typed references:
 * cards, nested layouts, three RecyclerViews, an AppCompat SearchView and two labels. Sixteen of
 * them are looked up by id under the root. The seventeenth, searchActivity, is the root itself.
 * The inflate overloads inflate R.layout.activity_search_location_activity and pass the tree to
 * bind, which either fills every field or throws an exception naming the first id it could not
 * find.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ActivitySearchLocationActivityBinding implements ViewBinding {
  /**
   * The same object as the public searchActivity field, since bind fills both from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnCancelSearch;

  @NonNull
  public final MaterialCardView btnCurrentLocation;

  @NonNull
  public final MaterialCardView cardSearchLocation;

  @NonNull
  public final ImageView imgBgMyLocation;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutPopularLocations;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSearchBar;

  @NonNull
  public final ConstraintLayout layoutSearchDetail;

  @NonNull
  public final ConstraintLayout layoutSurroundingLocations;

  @NonNull
  public final RecyclerView recLocationPopular;

  @NonNull
  public final RecyclerView recSearchLocation;

  @NonNull
  public final RecyclerView recyclerSurroundingLocations;

  /**
   * Not looked up by id: bind sets it to the root view, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout searchActivity;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtPopularLocations;

  @NonNull
  public final TextView txtSurroundingLocations;

  /**
   * Private, so it is reached only from bind once every looked-up view is non-null.
   */
  private ActivitySearchLocationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCancelSearch, @NonNull MaterialCardView btnCurrentLocation,
      @NonNull MaterialCardView cardSearchLocation, @NonNull ImageView imgBgMyLocation,
      @NonNull LinearLayout layoutHeader, @NonNull ConstraintLayout layoutPopularLocations,
      @NonNull LinearLayout layoutSearch, @NonNull RelativeLayout layoutSearchBar,
      @NonNull ConstraintLayout layoutSearchDetail,
      @NonNull ConstraintLayout layoutSurroundingLocations, @NonNull RecyclerView recLocationPopular,
      @NonNull RecyclerView recSearchLocation,
      @NonNull RecyclerView recyclerSurroundingLocations, @NonNull ConstraintLayout searchActivity,
      @NonNull SearchView searchView, @NonNull TextView txtPopularLocations,
      @NonNull TextView txtSurroundingLocations) {
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.btnCurrentLocation = btnCurrentLocation;
    this.cardSearchLocation = cardSearchLocation;
    this.imgBgMyLocation = imgBgMyLocation;
    this.layoutHeader = layoutHeader;
    this.layoutPopularLocations = layoutPopularLocations;
    this.layoutSearch = layoutSearch;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchDetail = layoutSearchDetail;
    this.layoutSurroundingLocations = layoutSurroundingLocations;
    this.recLocationPopular = recLocationPopular;
    this.recSearchLocation = recSearchLocation;
    this.recyclerSurroundingLocations = recyclerSurroundingLocations;
    this.searchActivity = searchActivity;
    this.searchView = searchView;
    this.txtPopularLocations = txtPopularLocations;
    this.txtSurroundingLocations = txtSurroundingLocations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is also the object in searchActivity.
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is inflated detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching is left to addView below, so
    // root stays the layout's own top view. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_search_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, and a null result breaks out of this labeled block,
    // leaving id on the view that was missing.
    missingId: {
      // Example: if btn_cancel_search is missing, the block exits at once with id equal to
      // R.id.btn_cancel_search and none of the other sixteen lookups run.
      id = R.id.btn_cancel_search;
      MaterialCardView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btn_current_location;
      MaterialCardView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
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

      id = R.id.layout_popular_locations;
      ConstraintLayout layoutPopularLocations = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopularLocations == null) {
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

      id = R.id.layout_search_detail;
      ConstraintLayout layoutSearchDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchDetail == null) {
        break missingId;
      }

      id = R.id.layout_surrounding_locations;
      ConstraintLayout layoutSurroundingLocations = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurroundingLocations == null) {
        break missingId;
      }

      id = R.id.rec_location_popular;
      RecyclerView recLocationPopular = ViewBindings.findChildViewById(rootView, id);
      if (recLocationPopular == null) {
        break missingId;
      }

      id = R.id.rec_search_location;
      RecyclerView recSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (recSearchLocation == null) {
        break missingId;
      }

      id = R.id.recycler_surrounding_locations;
      RecyclerView recyclerSurroundingLocations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSurroundingLocations == null) {
        break missingId;
      }

      // The root is taken directly instead of by id. The cast sits between lookups, so a root that
      // is not a ConstraintLayout throws a ClassCastException here even if search_view or later
      // ids are also missing.
      ConstraintLayout searchActivity = (ConstraintLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txt_popular_locations;
      TextView txtPopularLocations = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularLocations == null) {
        break missingId;
      }

      id = R.id.txt_surrounding_locations;
      TextView txtSurroundingLocations = ViewBindings.findChildViewById(rootView, id);
      if (txtSurroundingLocations == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as searchActivity, so both fields
      // refer to one view.
      return new ActivitySearchLocationActivityBinding((ConstraintLayout) rootView, btnCancelSearch,
          btnCurrentLocation, cardSearchLocation, imgBgMyLocation, layoutHeader,
          layoutPopularLocations, layoutSearch, layoutSearchBar, layoutSearchDetail,
          layoutSurroundingLocations, recLocationPopular, recSearchLocation,
          recyclerSurroundingLocations, searchActivity, searchView, txtPopularLocations,
          txtSurroundingLocations);
    }
    // Reached only after a break, and converts the failing id into its full resource name, ending
    // for example in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
