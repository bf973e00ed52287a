/*
 * Binds the item_daily_detail layout, whose LinearLayout root carries a card, an ad container, two
 * images, three nested layouts, a divider view and sixteen text views. inflate creates the tree
 * and passes it to bind, which finds the twenty-four children below the root one id at a time. It
 * then wraps them in a holder whose public final fields never change. The first id not found stops
 * the search and surfaces as a NullPointerException naming that resource. A root that is not a
 * LinearLayout fails with ClassCastException instead.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

/**
 * Instances exist only through bind because the constructor is private; every field is non-null
 * once built.
 */
public final class ItemDailyDetailBinding implements ViewBinding {
  /**
   * Also exposed as itemDaily; both refer to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardItemDaily;

  /**
   * Typed as OneNativeSmallContainer, so the view with id fr_ads_item must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OneNativeSmallContainer frAdsItem;

  @NonNull
  public final ImageView imgPrecipitation;

  @NonNull
  public final ImageView imgWeatherStatus;

  /**
   * Not a child lookup: bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout itemDaily;

  @NonNull
  public final ConstraintLayout layoutActionViewDetail;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView timeDetail;

  @NonNull
  public final LinearLayout timeSunriseSunset;

  @NonNull
  public final TextView txtCloundCover;

  @NonNull
  public final TextView txtIndexDewPoint;

  @NonNull
  public final TextView txtIndexHumidity;

  @NonNull
  public final TextView txtIndexPrecipitation;

  @NonNull
  public final TextView txtIndexPressure;

  @NonNull
  public final TextView txtIndexRain;

  @NonNull
  public final TextView txtIndexVisibility;

  @NonNull
  public final TextView txtIndexWindSpeed;

  @NonNull
  public final TextView txtPrecipitation;

  @NonNull
  public final TextView txtSunrise;

  @NonNull
  public final TextView txtSunset;

  @NonNull
  public final TextView txtTemperatureHigh;

  @NonNull
  public final TextView txtTemperatureLow;

  @NonNull
  public final TextView txtUVIndex;

  @NonNull
  public final TextView txtWindChill;

  /**
   * Declared as plain View, so whatever widget carries view_detail_line is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View viewDetailLine;

  /**
   * Parameters are positional and must stay in step with the call at the end of bind; swapping two
   * TextView arguments would still compile but wire the wrong views to the fields.
   */
  private ItemDailyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardItemDaily, @NonNull OneNativeSmallContainer frAdsItem,
      @NonNull ImageView imgPrecipitation, @NonNull ImageView imgWeatherStatus,
      @NonNull LinearLayout itemDaily, @NonNull ConstraintLayout layoutActionViewDetail,
      @NonNull LinearLayout layoutDetail, @NonNull TextView timeDetail,
      @NonNull LinearLayout timeSunriseSunset, @NonNull TextView txtCloundCover,
      @NonNull TextView txtIndexDewPoint, @NonNull TextView txtIndexHumidity,
      @NonNull TextView txtIndexPrecipitation, @NonNull TextView txtIndexPressure,
      @NonNull TextView txtIndexRain, @NonNull TextView txtIndexVisibility,
      @NonNull TextView txtIndexWindSpeed, @NonNull TextView txtPrecipitation,
      @NonNull TextView txtSunrise, @NonNull TextView txtSunset,
      @NonNull TextView txtTemperatureHigh, @NonNull TextView txtTemperatureLow,
      @NonNull TextView txtUVIndex, @NonNull TextView txtWindChill, @NonNull View viewDetailLine) {
    this.rootView = rootView;
    this.cardItemDaily = cardItemDaily;
    this.frAdsItem = frAdsItem;
    this.imgPrecipitation = imgPrecipitation;
    this.imgWeatherStatus = imgWeatherStatus;
    this.itemDaily = itemDaily;
    this.layoutActionViewDetail = layoutActionViewDetail;
    this.layoutDetail = layoutDetail;
    this.timeDetail = timeDetail;
    this.timeSunriseSunset = timeSunriseSunset;
    this.txtCloundCover = txtCloundCover;
    this.txtIndexDewPoint = txtIndexDewPoint;
    this.txtIndexHumidity = txtIndexHumidity;
    this.txtIndexPrecipitation = txtIndexPrecipitation;
    this.txtIndexPressure = txtIndexPressure;
    this.txtIndexRain = txtIndexRain;
    this.txtIndexVisibility = txtIndexVisibility;
    this.txtIndexWindSpeed = txtIndexWindSpeed;
    this.txtPrecipitation = txtPrecipitation;
    this.txtSunrise = txtSunrise;
    this.txtSunset = txtSunset;
    this.txtTemperatureHigh = txtTemperatureHigh;
    this.txtTemperatureLow = txtTemperatureLow;
    this.txtUVIndex = txtUVIndex;
    this.txtWindChill = txtWindChill;
    this.viewDetailLine = viewDetailLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params; attaching is deferred to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every break leaves id set to the lookup that just failed, which the code after the block
    // turns into the exception message.
    missingId: {
      id = R.id.card_item_daily;
      MaterialCardView cardItemDaily = ViewBindings.findChildViewById(rootView, id);
      if (cardItemDaily == null) {
        break missingId;
      }

      // The ad container is as mandatory as the other views: if the layout lacks it, binding the
      // whole item fails.
      id = R.id.fr_ads_item;
      OneNativeSmallContainer frAdsItem = ViewBindings.findChildViewById(rootView, id);
      if (frAdsItem == null) {
        break missingId;
      }

      id = R.id.img_precipitation;
      ImageView imgPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (imgPrecipitation == null) {
        break missingId;
      }

      id = R.id.img_weather_status;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after the first four views are found; a
      // wrong root type with one of those missing is reported as the missing view instead.
      LinearLayout itemDaily = (LinearLayout) rootView;

      id = R.id.layout_action_view_detail;
      ConstraintLayout layoutActionViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionViewDetail == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.time_detail;
      TextView timeDetail = ViewBindings.findChildViewById(rootView, id);
      if (timeDetail == null) {
        break missingId;
      }

      id = R.id.time_sunrise_sunset;
      LinearLayout timeSunriseSunset = ViewBindings.findChildViewById(rootView, id);
      if (timeSunriseSunset == null) {
        break missingId;
      }

      id = R.id.txt_clound_cover;
      TextView txtCloundCover = ViewBindings.findChildViewById(rootView, id);
      if (txtCloundCover == null) {
        break missingId;
      }

      id = R.id.txt_index_dew_point;
      TextView txtIndexDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexDewPoint == null) {
        break missingId;
      }

      id = R.id.txt_index_humidity;
      TextView txtIndexHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexHumidity == null) {
        break missingId;
      }

      id = R.id.txt_index_precipitation;
      TextView txtIndexPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexPrecipitation == null) {
        break missingId;
      }

      id = R.id.txt_index_pressure;
      TextView txtIndexPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexPressure == null) {
        break missingId;
      }

      id = R.id.txt_index_rain;
      TextView txtIndexRain = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexRain == null) {
        break missingId;
      }

      id = R.id.txt_index_visibility;
      TextView txtIndexVisibility = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexVisibility == null) {
        break missingId;
      }

      id = R.id.txt_index_wind_speed;
      TextView txtIndexWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexWindSpeed == null) {
        break missingId;
      }

      id = R.id.txt_precipitation;
      TextView txtPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecipitation == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      TextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txt_sunset;
      TextView txtSunset = ViewBindings.findChildViewById(rootView, id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txt_temperature_high;
      TextView txtTemperatureHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureHigh == null) {
        break missingId;
      }

      id = R.id.txt_temperature_low;
      TextView txtTemperatureLow = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureLow == null) {
        break missingId;
      }

      // The resource name keeps its capitals, so the R.id field is txt_UV_index exactly.
      id = R.id.txt_UV_index;
      TextView txtUVIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtUVIndex == null) {
        break missingId;
      }

      id = R.id.txt_wind_chill;
      TextView txtWindChill = ViewBindings.findChildViewById(rootView, id);
      if (txtWindChill == null) {
        break missingId;
      }

      id = R.id.view_detail_line;
      // Returns null only when no descendant has this id; the view's type is not checked beyond
      // View.
      View viewDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailLine == null) {
        break missingId;
      }

      // Example: if txt_sunset were absent, lookups through txt_sunrise succeed, id becomes
      // txt_sunset, the break fires, and this constructor call is never reached.
      return new ItemDailyDetailBinding((LinearLayout) rootView, cardItemDaily, frAdsItem,
          imgPrecipitation, imgWeatherStatus, itemDaily, layoutActionViewDetail, layoutDetail,
          timeDetail, timeSunriseSunset, txtCloundCover, txtIndexDewPoint, txtIndexHumidity,
          txtIndexPrecipitation, txtIndexPressure, txtIndexRain, txtIndexVisibility,
          txtIndexWindSpeed, txtPrecipitation, txtSunrise, txtSunset, txtTemperatureHigh,
          txtTemperatureLow, txtUVIndex, txtWindChill, viewDetailLine);
    }
    // getResourceName gives the package:type/name form, so the case above yields a message ending
    // in id/txt_sunset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
