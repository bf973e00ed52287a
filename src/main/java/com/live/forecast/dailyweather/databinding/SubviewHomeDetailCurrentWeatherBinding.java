/*
 * Binds the current-weather detail layout to typed fields. The inflate overloads build
 * R.layout.subview_home_detail_current_weather and hand its root to bind. bind looks up eighteen
 * views: six ImageView icons, six TextView values and six MaterialCardView cards, for change of
 * rain, feels like, humidity, pressure, visibility and wind speed. A binding is built only when
 * every lookup succeeds, so callers never receive a partly filled one. Once constructed, every
 * field stays fixed.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

/**
 * Holds the root and the eighteen child views found by bind. Instances come only from bind,
 * because the constructor is private.
 */
public final class SubviewHomeDetailCurrentWeatherBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to ConstraintLayout, so
   * a layout with a different root type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icChangeOfRain;

  @NonNull
  public final ImageView icFeelsLike;

  @NonNull
  public final ImageView icHumidity;

  @NonNull
  public final ImageView icPressure;

  @NonNull
  public final ImageView icVisibility;

  @NonNull
  public final ImageView icWindSpeed;

  @NonNull
  public final TextView txtChangeOfRain;

  @NonNull
  public final TextView txtFeelsLike;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtPressure;

  @NonNull
  public final TextView txtVisibility;

  @NonNull
  public final TextView txtWindSpeed;

  @NonNull
  public final MaterialCardView viewChangeOfRain;

  @NonNull
  public final MaterialCardView viewFeelsLike;

  @NonNull
  public final MaterialCardView viewHumidity;

  @NonNull
  public final MaterialCardView viewPressure;

  @NonNull
  public final MaterialCardView viewVisibility;

  @NonNull
  public final MaterialCardView viewWindSpeed;

  /**
   * Stores the views exactly as bind passes them. Many parameters share a type (six ImageView, six
   * TextView, six MaterialCardView), so swapping two arguments in bind would still compile but
   * would wire the wrong view to a field.
   */
  private SubviewHomeDetailCurrentWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icChangeOfRain, @NonNull ImageView icFeelsLike,
      @NonNull ImageView icHumidity, @NonNull ImageView icPressure, @NonNull ImageView icVisibility,
      @NonNull ImageView icWindSpeed, @NonNull TextView txtChangeOfRain,
      @NonNull TextView txtFeelsLike, @NonNull TextView txtHumidity, @NonNull TextView txtPressure,
      @NonNull TextView txtVisibility, @NonNull TextView txtWindSpeed,
      @NonNull MaterialCardView viewChangeOfRain, @NonNull MaterialCardView viewFeelsLike,
      @NonNull MaterialCardView viewHumidity, @NonNull MaterialCardView viewPressure,
      @NonNull MaterialCardView viewVisibility, @NonNull MaterialCardView viewWindSpeed) {
    this.rootView = rootView;
    this.icChangeOfRain = icChangeOfRain;
    this.icFeelsLike = icFeelsLike;
    this.icHumidity = icHumidity;
    this.icPressure = icPressure;
    this.icVisibility = icVisibility;
    this.icWindSpeed = icWindSpeed;
    this.txtChangeOfRain = txtChangeOfRain;
    this.txtFeelsLike = txtFeelsLike;
    this.txtHumidity = txtHumidity;
    this.txtPressure = txtPressure;
    this.txtVisibility = txtVisibility;
    this.txtWindSpeed = txtWindSpeed;
    this.viewChangeOfRain = viewChangeOfRain;
    this.viewFeelsLike = viewFeelsLike;
    this.viewHumidity = viewHumidity;
    this.viewPressure = viewPressure;
    this.viewVisibility = viewVisibility;
    this.viewWindSpeed = viewWindSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
   * view is added to some container.
   */
  @NonNull
  public static SubviewHomeDetailCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewHomeDetailCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build the root's
    // LayoutParams. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.subview_home_detail_current_weather, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child under rootView in a fixed order: icons, then texts, then cards. It
   * returns a binding only if all eighteen are present.
   */
  @NonNull
  public static SubviewHomeDetailCurrentWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming the view that failed. The break
    // skips the constructor and falls through to the throw, and no lookup after the first missing
    // one is attempted.
    missingId: {
      id = R.id.ic_change_of_rain;
      ImageView icChangeOfRain = ViewBindings.findChildViewById(rootView, id);
      if (icChangeOfRain == null) {
        break missingId;
      }

      id = R.id.ic_feels_like;
      ImageView icFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (icFeelsLike == null) {
        break missingId;
      }

      id = R.id.ic_humidity;
      ImageView icHumidity = ViewBindings.findChildViewById(rootView, id);
      if (icHumidity == null) {
        break missingId;
      }

      id = R.id.ic_pressure;
      ImageView icPressure = ViewBindings.findChildViewById(rootView, id);
      if (icPressure == null) {
        break missingId;
      }

      id = R.id.ic_visibility;
      ImageView icVisibility = ViewBindings.findChildViewById(rootView, id);
      if (icVisibility == null) {
        break missingId;
      }

      id = R.id.ic_wind_speed;
      ImageView icWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (icWindSpeed == null) {
        break missingId;
      }

      id = R.id.txt_change_of_rain;
      TextView txtChangeOfRain = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeOfRain == null) {
        break missingId;
      }

      id = R.id.txt_feels_like;
      TextView txtFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (txtFeelsLike == null) {
        break missingId;
      }

      // Example: if txt_humidity is absent, the six icon lookups and the first two text lookups
      // succeed. This call then returns null, and the exception message ends with the resource
      // name of R.id.txt_humidity.
      id = R.id.txt_humidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txt_pressure;
      TextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.txt_visibility;
      TextView txtVisibility = ViewBindings.findChildViewById(rootView, id);
      if (txtVisibility == null) {
        break missingId;
      }

      id = R.id.txt_wind_speed;
      TextView txtWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtWindSpeed == null) {
        break missingId;
      }

      id = R.id.view_change_of_rain;
      MaterialCardView viewChangeOfRain = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeOfRain == null) {
        break missingId;
      }

      id = R.id.view_feels_like;
      MaterialCardView viewFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (viewFeelsLike == null) {
        break missingId;
      }

      id = R.id.view_humidity;
      MaterialCardView viewHumidity = ViewBindings.findChildViewById(rootView, id);
      if (viewHumidity == null) {
        break missingId;
      }

      id = R.id.view_pressure;
      MaterialCardView viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }

      id = R.id.view_visibility;
      MaterialCardView viewVisibility = ViewBindings.findChildViewById(rootView, id);
      if (viewVisibility == null) {
        break missingId;
      }

      id = R.id.view_wind_speed;
      MaterialCardView viewWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewWindSpeed == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast requires the layout root to
      // be a ConstraintLayout.
      return new SubviewHomeDetailCurrentWeatherBinding((ConstraintLayout) rootView, icChangeOfRain,
          icFeelsLike, icHumidity, icPressure, icVisibility, icWindSpeed, txtChangeOfRain,
          txtFeelsLike, txtHumidity, txtPressure, txtVisibility, txtWindSpeed, viewChangeOfRain,
          viewFeelsLike, viewHumidity, viewPressure, viewVisibility, viewWindSpeed);
    }
    // getResourceName turns the integer id into its full package:id/name form for the message.
    // Code after the labelled block runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
