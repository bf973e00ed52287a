/*
 * Binds the splash screen layout, a ConstraintLayout root holding two images, a loading row, a
 * progress bar and a loading label, to five typed fields. The inflate overloads inflate
 * R.layout.activity_splash and call bind. bind checks all five ids in order and throws, naming the
 * first missing one, before any binding is built.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRadarWeather;

  @NonNull
  public final ImageView imgBgSplash;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textViewLoading;

  /**
   * Private, so instances come only from bind with all five views already checked against null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icRadarWeather, @NonNull ImageView imgBgSplash,
      @NonNull LinearLayout llLoadingView, @NonNull ProgressBar progressLoading,
      @NonNull TextView textViewLoading) {
    this.rootView = rootView;
    this.icRadarWeather = icRadarWeather;
    this.imgBgSplash = imgBgSplash;
    this.llLoadingView = llLoadingView;
    this.progressLoading = progressLoading;
    this.textViewLoading = textViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so root is always the splash layout's own top view; a
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to the failing lookup, which skips
    // the return.
    missingId: {
      id = R.id.ic_radar_weather;
      ImageView icRadarWeather = ViewBindings.findChildViewById(rootView, id);
      if (icRadarWeather == null) {
        break missingId;
      }

      id = R.id.img_bg_splash;
      ImageView imgBgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgBgSplash == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups succeed, so a root of another type
      // throws a ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, icRadarWeather, imgBgSplash,
          llLoadingView, progressLoading, textViewLoading);
    }
    // Example: if progress_loading is missing, id is R.id.progress_loading and the message ends in
    // id/progress_loading; text_view_loading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
