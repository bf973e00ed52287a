/*
 * Holds typed references to the daily forecast screen: a ConstraintLayout root, a RecyclerView and
 * a header text view. inflate builds the tree and passes it to bind. bind uses the root itself as
 * bgMaskDaily and looks up the other two children by id before the private constructor runs.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class FragmentDailyForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and bgMaskDaily return one view.
   */
  @NonNull
  public final ConstraintLayout bgMaskDaily;

  @NonNull
  public final RecyclerView recWeatherDaily;

  @NonNull
  public final TextView txtHeader;

  private FragmentDailyForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgMaskDaily, @NonNull RecyclerView recWeatherDaily,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.bgMaskDaily = bgMaskDaily;
    this.recWeatherDaily = recWeatherDaily;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout, which bind needs for bgMaskDaily.
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_daily_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyForecastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // There is no lookup or null check here, because the root itself becomes bgMaskDaily. A root
      // that is not a ConstraintLayout throws ClassCastException here, before either child is
      // searched.
      ConstraintLayout bgMaskDaily = (ConstraintLayout) rootView;

      id = R.id.rec_weather_daily;
      RecyclerView recWeatherDaily = ViewBindings.findChildViewById(rootView, id);
      if (recWeatherDaily == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new FragmentDailyForecastBinding((ConstraintLayout) rootView, bgMaskDaily,
          recWeatherDaily, txtHeader);
    }
    // Only rec_weather_daily or txt_header can be named here, because the root is never searched
    // for by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
