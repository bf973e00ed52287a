/*
 * Gives typed access to the views of the item_daily_home layout, whose MaterialCardView root holds
 * an image and three text views. inflate inflates that layout and hands the root to bind. bind
 * looks up the four children, casts the root itself into itemNext7dayHome, and returns a holder
 * whose fields are fixed from then on. If a child id cannot be found, it throws
 * NullPointerException naming the first such id.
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

public final class ItemDailyHomeBinding implements ViewBinding {
  /**
   * Same card object as itemNext7dayHome; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final MaterialCardView itemNext7dayHome;

  @NonNull
  public final TextView tvTimeDaily;

  @NonNull
  public final TextView txtDailyMaxTemp;

  @NonNull
  public final TextView txtDailyMinTemp;

  private ItemDailyHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgWeatherStatus, @NonNull MaterialCardView itemNext7dayHome,
      @NonNull TextView tvTimeDaily, @NonNull TextView txtDailyMaxTemp,
      @NonNull TextView txtDailyMinTemp) {
    this.rootView = rootView;
    this.imgWeatherStatus = imgWeatherStatus;
    this.itemNext7dayHome = itemNext7dayHome;
    this.tvTimeDaily = tvTimeDaily;
    this.txtDailyMaxTemp = txtDailyMaxTemp;
    this.txtDailyMinTemp = txtDailyMinTemp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; attachToParent is honored afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup records its id before searching so the message after the block names the view
    // that was absent.
    missingId: {
      id = R.id.img_weather_status;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast here, after the image lookup, and throws
      // ClassCastException if the layout root is another type.
      MaterialCardView itemNext7dayHome = (MaterialCardView) rootView;

      id = R.id.tv_time_daily;
      TextView tvTimeDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDaily == null) {
        break missingId;
      }

      id = R.id.txt_daily_max_temp;
      TextView txtDailyMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyMaxTemp == null) {
        break missingId;
      }

      id = R.id.txt_daily_min_temp;
      TextView txtDailyMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyMinTemp == null) {
        break missingId;
      }

      return new ItemDailyHomeBinding((MaterialCardView) rootView, imgWeatherStatus,
          itemNext7dayHome, tvTimeDaily, txtDailyMaxTemp, txtDailyMinTemp);
    }
    // Only a break reaches this line; for a missing tv_time_daily the message ends with
    // id/tv_time_daily.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
