/*
 * Binds the home fragment's layout to typed fields. inflate builds the tree and hands it to bind,
 * which looks up the two containers and eleven included weather cards in a fixed order and wraps
 * each card in its own binding. The root is cast to ConstraintLayout and stored twice. Lookup
 * stops at the first missing id, whose resource name goes into a NullPointerException. Otherwise a
 * fully populated, immutable binding is returned, so callers never need null checks on its fields.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

/**
 * Typed handles to the views of fragment_home: the two native-ad containers and the included home
 * cards. bgMaskHome is the root itself.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgMaskHome;

  /**
   * bind only requires this frame to exist; nothing here puts content into it or into
   * frContainerTop.
   */
  @NonNull
  public final FrameLayout frContainerBottom;

  @NonNull
  public final FrameLayout frContainerTop;

  /**
   * Each layout field is the binding of an included card, already bound to that card's views, so
   * its own fields can be used directly.
   */
  @NonNull
  public final SubviewHomeAirQualityBinding layoutAirQuality;

  @NonNull
  public final SubviewHomeAllergyOutlookBinding layoutAllergyOutlook;

  @NonNull
  public final SubviewHomeDetailCurrentWeatherBinding layoutCurrentDetailWeather;

  @NonNull
  public final SubviewHomeCurrentWeatherBinding layoutCurrentWeather;

  @NonNull
  public final SubviewHomeHurricaneBinding layoutHurricane;

  @NonNull
  public final SubviewHomeNext24hBinding layoutNext24hours;

  @NonNull
  public final SubviewHomeNext7daysBinding layoutNext7days;

  @NonNull
  public final SubviewHomePrecipitationBinding layoutPrecipitation;

  @NonNull
  public final SubviewHomeSunMoonBinding layoutSunMoon;

  @NonNull
  public final SubviewHomeUvIndexWeatherBinding layoutUVIndex;

  @NonNull
  public final SubviewHomeWindBinding layoutWind;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the arguments is null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgMaskHome, @NonNull FrameLayout frContainerBottom,
      @NonNull FrameLayout frContainerTop, @NonNull SubviewHomeAirQualityBinding layoutAirQuality,
      @NonNull SubviewHomeAllergyOutlookBinding layoutAllergyOutlook,
      @NonNull SubviewHomeDetailCurrentWeatherBinding layoutCurrentDetailWeather,
      @NonNull SubviewHomeCurrentWeatherBinding layoutCurrentWeather,
      @NonNull SubviewHomeHurricaneBinding layoutHurricane,
      @NonNull SubviewHomeNext24hBinding layoutNext24hours,
      @NonNull SubviewHomeNext7daysBinding layoutNext7days,
      @NonNull SubviewHomePrecipitationBinding layoutPrecipitation,
      @NonNull SubviewHomeSunMoonBinding layoutSunMoon,
      @NonNull SubviewHomeUvIndexWeatherBinding layoutUVIndex,
      @NonNull SubviewHomeWindBinding layoutWind) {
    this.rootView = rootView;
    this.bgMaskHome = bgMaskHome;
    this.frContainerBottom = frContainerBottom;
    this.frContainerTop = frContainerTop;
    this.layoutAirQuality = layoutAirQuality;
    this.layoutAllergyOutlook = layoutAllergyOutlook;
    this.layoutCurrentDetailWeather = layoutCurrentDetailWeather;
    this.layoutCurrentWeather = layoutCurrentWeather;
    this.layoutHurricane = layoutHurricane;
    this.layoutNext24hours = layoutNext24hours;
    this.layoutNext7days = layoutNext7days;
    this.layoutPrecipitation = layoutPrecipitation;
    this.layoutSunMoon = layoutSunMoon;
    this.layoutUVIndex = layoutUVIndex;
    this.layoutWind = layoutWind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until someone adds it to a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. Attaching, when asked, is done on the
    // next lines by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root inflated from fragment_home. rootView must be a ConstraintLayout, or the cast
   * throws ClassCastException before any lookup.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the end of this block without a break is the only way to return. The checks run top
    // to bottom, so if several views are missing only the first in this order is reported; with
    // both containers absent, for example, the error names fr_container_bottom.
    missingId: {
      ConstraintLayout bgMaskHome = (ConstraintLayout) rootView;

      id = R.id.fr_container_bottom;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, which is why the root is taken by cast above instead of by id.
      FrameLayout frContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (frContainerBottom == null) {
        break missingId;
      }

      id = R.id.fr_container_top;
      FrameLayout frContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (frContainerTop == null) {
        break missingId;
      }

      id = R.id.layout_air_quality;
      // The view found here becomes the root for the card's own binding, so it must be the root of
      // the included layout and have the type that binding expects.
      View layoutAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirQuality == null) {
        break missingId;
      }
      // Binding the card before the next lookup means a view missing inside this card throws from
      // the card's bind with the card's inner id, and the later cards are never checked.
      SubviewHomeAirQualityBinding binding_layoutAirQuality = SubviewHomeAirQualityBinding.bind(
          layoutAirQuality);

      id = R.id.layout_allergy_outlook;
      View layoutAllergyOutlook = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllergyOutlook == null) {
        break missingId;
      }
      SubviewHomeAllergyOutlookBinding binding_layoutAllergyOutlook =
          SubviewHomeAllergyOutlookBinding.bind(layoutAllergyOutlook);

      id = R.id.layout_current_detail_weather;
      View layoutCurrentDetailWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentDetailWeather == null) {
        break missingId;
      }
      SubviewHomeDetailCurrentWeatherBinding binding_layoutCurrentDetailWeather =
          SubviewHomeDetailCurrentWeatherBinding.bind(layoutCurrentDetailWeather);

      id = R.id.layout_current_weather;
      View layoutCurrentWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentWeather == null) {
        break missingId;
      }
      SubviewHomeCurrentWeatherBinding binding_layoutCurrentWeather =
          SubviewHomeCurrentWeatherBinding.bind(layoutCurrentWeather);

      id = R.id.layout_hurricane;
      View layoutHurricane = ViewBindings.findChildViewById(rootView, id);
      if (layoutHurricane == null) {
        break missingId;
      }
      SubviewHomeHurricaneBinding binding_layoutHurricane = SubviewHomeHurricaneBinding.bind(
          layoutHurricane);

      id = R.id.layout_next_24hours;
      View layoutNext24hours = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext24hours == null) {
        break missingId;
      }
      SubviewHomeNext24hBinding binding_layoutNext24hours = SubviewHomeNext24hBinding.bind(
          layoutNext24hours);

      id = R.id.layout_next_7days;
      View layoutNext7days = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext7days == null) {
        break missingId;
      }
      SubviewHomeNext7daysBinding binding_layoutNext7days = SubviewHomeNext7daysBinding.bind(
          layoutNext7days);

      id = R.id.layout_precipitation;
      View layoutPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrecipitation == null) {
        break missingId;
      }
      SubviewHomePrecipitationBinding binding_layoutPrecipitation =
          SubviewHomePrecipitationBinding.bind(layoutPrecipitation);

      id = R.id.layout_sun_moon;
      View layoutSunMoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunMoon == null) {
        break missingId;
      }
      SubviewHomeSunMoonBinding binding_layoutSunMoon = SubviewHomeSunMoonBinding.bind(
          layoutSunMoon);

      id = R.id.layout_UV_index;
      View layoutUVIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutUVIndex == null) {
        break missingId;
      }
      SubviewHomeUvIndexWeatherBinding binding_layoutUVIndex =
          SubviewHomeUvIndexWeatherBinding.bind(layoutUVIndex);

      id = R.id.layout_wind;
      View layoutWind = ViewBindings.findChildViewById(rootView, id);
      if (layoutWind == null) {
        break missingId;
      }
      SubviewHomeWindBinding binding_layoutWind = SubviewHomeWindBinding.bind(layoutWind);

      return new FragmentHomeBinding((ConstraintLayout) rootView, bgMaskHome, frContainerBottom,
          frContainerTop, binding_layoutAirQuality, binding_layoutAllergyOutlook,
          binding_layoutCurrentDetailWeather, binding_layoutCurrentWeather, binding_layoutHurricane,
          binding_layoutNext24hours, binding_layoutNext7days, binding_layoutPrecipitation,
          binding_layoutSunMoon, binding_layoutUVIndex, binding_layoutWind);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a layout mismatch and reported as an unchecked
    // NullPointerException rather than returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
