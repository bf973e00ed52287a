/*
 * Holds typed references to the main screen's views so callers skip repeated ID lookups. inflate
 * builds the activity_main tree and passes it to bind. bind finds each required child by ID, uses
 * the root itself as the swipe-refresh container, and returns one instance holding them all. The
 * references are final and set once in the private constructor, so bind is the only route to an
 * instance and every field points into the same tree. A layout lacking any looked-up ID makes bind
 * throw instead of returning a partly filled binding.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object is also exposed as swipeRefreshLayout, since bind
   * casts the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final MaterialCardView btnRequestNotification;

  @NonNull
  public final FragmentContainerView fcvMain;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final ImageView imgWeatherStatus2;

  @NonNull
  public final RelativeLayout layoutHeaderLocation;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextClock txtCurrentTime;

  @NonNull
  public final TextView txtLocation;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private ActivityMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull MaterialCardView btnRequestNotification,
      @NonNull FragmentContainerView fcvMain, @NonNull ImageView imgWeatherStatus,
      @NonNull ImageView imgWeatherStatus2, @NonNull RelativeLayout layoutHeaderLocation,
      @NonNull BottomNavigationView navView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextClock txtCurrentTime, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnRequestNotification = btnRequestNotification;
    this.fcvMain = fcvMain;
    this.imgWeatherStatus = imgWeatherStatus;
    this.imgWeatherStatus2 = imgWeatherStatus2;
    this.layoutHeaderLocation = layoutHeaderLocation;
    this.navView = navView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCurrentTime = txtCurrentTime;
    this.txtLocation = txtLocation;
  }

  /**
   * Returns the root typed as SwipeRefreshLayout rather than View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while attaching stays a separate, explicit step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches activity_main; the root must be a SwipeRefreshLayout or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // id is set before each lookup so that, on a break, it still holds the ID that failed; for
    // example, if nav_view is absent, id equals R.id.nav_view when the exception message is built.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnRequestNotification;
      MaterialCardView btnRequestNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestNotification == null) {
        break missingId;
      }

      id = R.id.fcv_main;
      FragmentContainerView fcvMain = ViewBindings.findChildViewById(rootView, id);
      if (fcvMain == null) {
        break missingId;
      }

      id = R.id.img_weather_status;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      id = R.id.img_weather_status2;
      ImageView imgWeatherStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus2 == null) {
        break missingId;
      }

      id = R.id.layout_header_location;
      RelativeLayout layoutHeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderLocation == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the swipe-refresh container, so id keeps its previous
      // value and this step cannot break out.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txt_current_time;
      TextClock txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      return new ActivityMainBinding((SwipeRefreshLayout) rootView, bannerView,
          btnRequestNotification, fcvMain, imgWeatherStatus, imgWeatherStatus2,
          layoutHeaderLocation, navView, swipeRefreshLayout, txtCurrentTime, txtLocation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at the layout entry, for example one ending in id/txt_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
