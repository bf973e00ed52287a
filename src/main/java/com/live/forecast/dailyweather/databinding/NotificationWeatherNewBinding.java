/*
 * Wraps the notification_weather_new layout so callers reach its eleven named child views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves every child id in a fixed order and builds the binding only when
 * all of them are found; otherwise it throws and names the first missing id. All fields are set
 * once in the private constructor, so each binding reflects exactly one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class NotificationWeatherNewBinding implements ViewBinding {

  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMoreRain;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout titleTop;

  @NonNull
  public final TextView txtIndexPrecipitationLocation;

  @NonNull
  public final TextView txtIndexRainLocation;

  @NonNull
  public final TextView txtIndexUvLocation;

  @NonNull
  public final TextView txtIndexWindLocation;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtWeatherStatus;

  @NonNull
  public final LinearLayout viewIndex;

  @NonNull
  public final RelativeLayout viewNew;

  /**
   * Private so that instances come only from bind, after every child view has been checked for
   * null.
   */
  private NotificationWeatherNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMoreRain, @NonNull ImageView imageView3, @NonNull LinearLayout titleTop,
      @NonNull TextView txtIndexPrecipitationLocation, @NonNull TextView txtIndexRainLocation,
      @NonNull TextView txtIndexUvLocation, @NonNull TextView txtIndexWindLocation,
      @NonNull TextView txtLocation, @NonNull TextView txtWeatherStatus,
      @NonNull LinearLayout viewIndex, @NonNull RelativeLayout viewNew) {
    this.rootView = rootView;
    this.btnMoreRain = btnMoreRain;
    this.imageView3 = imageView3;
    this.titleTop = titleTop;
    this.txtIndexPrecipitationLocation = txtIndexPrecipitationLocation;
    this.txtIndexRainLocation = txtIndexRainLocation;
    this.txtIndexUvLocation = txtIndexUvLocation;
    this.txtIndexWindLocation = txtIndexWindLocation;
    this.txtLocation = txtLocation;
    this.txtWeatherStatus = txtWeatherStatus;
    this.viewIndex = viewIndex;
    this.viewNew = viewNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWeatherNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWeatherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here. The
    // addView below does the attaching instead, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_weather_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWeatherNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first id that was not found, and the return inside the block is reached only
    // when all eleven lookups succeed.
    missingId: {
      id = R.id.btn_more_rain;
      // findChildViewById searches below rootView and yields null when no view there carries this
      // id.
      TextView btnMoreRain = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRain == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.title_top;
      LinearLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.txt_index_precipitation_location;
      TextView txtIndexPrecipitationLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexPrecipitationLocation == null) {
        break missingId;
      }

      id = R.id.txt_index_rain_location;
      TextView txtIndexRainLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexRainLocation == null) {
        break missingId;
      }

      id = R.id.txt_index_uv_location;
      TextView txtIndexUvLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexUvLocation == null) {
        break missingId;
      }

      id = R.id.txt_index_wind_location;
      TextView txtIndexWindLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexWindLocation == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_weather_status;
      TextView txtWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherStatus == null) {
        break missingId;
      }

      id = R.id.view_index;
      LinearLayout viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }

      id = R.id.view_new;
      RelativeLayout viewNew = ViewBindings.findChildViewById(rootView, id);
      if (viewNew == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new NotificationWeatherNewBinding((RelativeLayout) rootView, btnMoreRain, imageView3,
          titleTop, txtIndexPrecipitationLocation, txtIndexRainLocation, txtIndexUvLocation,
          txtIndexWindLocation, txtLocation, txtWeatherStatus, viewIndex, viewNew);
    }
    // Turns the numeric id into its resource name for the message. For example, if txt_location is
    // absent, the first seven lookups succeed, id is R.id.txt_location, and the exception names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
