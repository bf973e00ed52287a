/*
 * Binds the views of the layout_weather_fsi layout to typed final fields, so callers reach each
 * child without doing their own lookups. Both inflate overloads end in bind. bind searches the
 * inflated tree for eighteen child ids in a fixed order and builds the object only when every one
 * of them is found. The root must be a LinearLayout and is exposed through getRoot. The private
 * constructor sets every other field once, and none of them change afterwards. A missing child
 * stops binding with a NullPointerException that names its id, so a partly bound instance is never
 * returned.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.forecast.dailyweather.R;

public final class LayoutWeatherFsiBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree; it stays private and is handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frTts;

  @NonNull
  public final ImageView ivIconWeather;

  @NonNull
  public final AppCompatImageView ivTts;

  @NonNull
  public final LinearLayout llyAir;

  @NonNull
  public final LinearLayout llyRain;

  @NonNull
  public final LinearLayout llyWindSpeed;

  @NonNull
  public final LottieAnimationView lottieTts;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRainValue;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempDesc;

  @NonNull
  public final TextView tvTempRange;

  @NonNull
  public final TextView tvTempUnit;

  /**
   * Declared as TextClock, so bind assigns the tv_time lookup to that class; a view of another
   * class under that id fails at that assignment with a ClassCastException.
   */
  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextView tvUvIndex;

  @NonNull
  public final TextView tvWindSpeedUnit;

  @NonNull
  public final TextView tvWindSpeedValue;

  /**
   * Only bind calls this, after checking each argument for null, so every field of a returned
   * binding refers to a view found under rootView.
   */
  private LayoutWeatherFsiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frTts,
      @NonNull ImageView ivIconWeather, @NonNull AppCompatImageView ivTts,
      @NonNull LinearLayout llyAir, @NonNull LinearLayout llyRain, @NonNull LinearLayout llyWindSpeed,
      @NonNull LottieAnimationView lottieTts, @NonNull TextView tvDay, @NonNull TextView tvLocation,
      @NonNull TextView tvRainValue, @NonNull TextView tvTemp, @NonNull TextView tvTempDesc,
      @NonNull TextView tvTempRange, @NonNull TextView tvTempUnit, @NonNull TextClock tvTime,
      @NonNull TextView tvUvIndex, @NonNull TextView tvWindSpeedUnit,
      @NonNull TextView tvWindSpeedValue) {
    this.rootView = rootView;
    this.frTts = frTts;
    this.ivIconWeather = ivIconWeather;
    this.ivTts = ivTts;
    this.llyAir = llyAir;
    this.llyRain = llyRain;
    this.llyWindSpeed = llyWindSpeed;
    this.lottieTts = lottieTts;
    this.tvDay = tvDay;
    this.tvLocation = tvLocation;
    this.tvRainValue = tvRainValue;
    this.tvTemp = tvTemp;
    this.tvTempDesc = tvTempDesc;
    this.tvTempRange = tvTempRange;
    this.tvTempUnit = tvTempUnit;
    this.tvTime = tvTime;
    this.tvUvIndex = tvUvIndex;
    this.tvWindSpeedUnit = tvWindSpeedUnit;
    this.tvWindSpeedValue = tvWindSpeedValue;
  }

  /**
   * Meets the ViewBinding contract by returning the same LinearLayout that bind received, typed
   * more narrowly than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutWeatherFsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * the addView call throw a NullPointerException.
   */
  @NonNull
  public static LayoutWeatherFsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters suited to parent
    // without adding the view, which leaves attaching to the explicit step below.
    View root = inflater.inflate(R.layout.layout_weather_fsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well as one from inflate; rootView must be a
   * LinearLayout, or the cast in the final constructor call throws a ClassCastException.
   */
  @NonNull
  public static LayoutWeatherFsiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; `id` then holds the id that was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the order of these blocks decides which name is
      // reported when several views are missing; fr_tts is checked first.
      id = R.id.fr_tts;
      FrameLayout frTts = ViewBindings.findChildViewById(rootView, id);
      if (frTts == null) {
        break missingId;
      }

      id = R.id.iv_icon_weather;
      ImageView ivIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWeather == null) {
        break missingId;
      }

      id = R.id.iv_tts;
      AppCompatImageView ivTts = ViewBindings.findChildViewById(rootView, id);
      if (ivTts == null) {
        break missingId;
      }

      id = R.id.lly_air;
      LinearLayout llyAir = ViewBindings.findChildViewById(rootView, id);
      if (llyAir == null) {
        break missingId;
      }

      id = R.id.lly_rain;
      LinearLayout llyRain = ViewBindings.findChildViewById(rootView, id);
      if (llyRain == null) {
        break missingId;
      }

      id = R.id.lly_wind_speed;
      LinearLayout llyWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llyWindSpeed == null) {
        break missingId;
      }

      id = R.id.lottie_tts;
      LottieAnimationView lottieTts = ViewBindings.findChildViewById(rootView, id);
      if (lottieTts == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_rain_value;
      TextView tvRainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRainValue == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_desc;
      TextView tvTempDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp_range;
      TextView tvTempRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTempRange == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_uv_index;
      TextView tvUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvUvIndex == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_unit;
      TextView tvWindSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_value;
      TextView tvWindSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root's class is checked only
      // here, after every child has been found.
      return new LayoutWeatherFsiBinding((LinearLayout) rootView, frTts, ivIconWeather, ivTts,
          llyAir, llyRain, llyWindSpeed, lottieTts, tvDay, tvLocation, tvRainValue, tvTemp,
          tvTempDesc, tvTempRange, tvTempUnit, tvTime, tvUvIndex, tvWindSpeedUnit,
          tvWindSpeedValue);
    }
    // getResourceName returns the full package:type/entry name; for example, when fr_tts through
    // tv_rain_value are found but tv_temp is not, the message ends in id/tv_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
