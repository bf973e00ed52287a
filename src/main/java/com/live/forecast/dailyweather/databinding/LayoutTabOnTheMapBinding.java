/*
 * Wraps the view tree of R.layout.layout_tab_on_the_map in typed, final references, so callers
 * reach its seven switches, fourteen cards and fourteen text views without repeated lookups.
 * Either inflate overload builds the tree and hands it to bind, which can also be used alone on a
 * view that is already inflated. bind finds each child by id under the root, stops at the first
 * absent one and throws with that id's resource name. The root itself is cast and stored twice, as
 * rootView and as tabRadarOnMap. Once built, every field stays fixed for the binding's life.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is non-null,
 * because bind throws before construction if any lookup fails.
 */
public final class LayoutTabOnTheMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are seven switches, one per overlay name. bind looks each one up by an R.id that is the
   * snake_case form of the field name, for example btn_switch_earthquakes for
   * btnSwitchEarthquakes.
   */
  @NonNull
  public final SwitchCompat btnSwitchCurrentCondition;

  @NonNull
  public final SwitchCompat btnSwitchEarthquakes;

  @NonNull
  public final SwitchCompat btnSwitchHurricane;

  @NonNull
  public final SwitchCompat btnSwitchLightning;

  @NonNull
  public final SwitchCompat btnSwitchLocalStorm;

  @NonNull
  public final SwitchCompat btnSwitchTemperaturePlots;

  @NonNull
  public final SwitchCompat btnSwitchWildfires;

  /**
   * findChildViewById takes its type from the assignment. A view with this id that is not a
   * MaterialCardView therefore fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final MaterialCardView icCurrentConditions;

  @NonNull
  public final MaterialCardView icEarthquakes;

  @NonNull
  public final MaterialCardView icHurricane;

  @NonNull
  public final MaterialCardView icLightning;

  @NonNull
  public final MaterialCardView icLocalStorm;

  @NonNull
  public final MaterialCardView icTemperaturePlots;

  @NonNull
  public final MaterialCardView icWildfires;

  /**
   * The hurricane card is named onMapHurricaneTracker and bound from on_map_hurricane_tracker,
   * while btnSwitchHurricane, icHurricane and tvHurricane use plain hurricane. A rename must keep
   * the layout id and the lookup in step.
   */
  @NonNull
  public final MaterialCardView onMapCurrentCondition;

  @NonNull
  public final MaterialCardView onMapEarthquakes;

  @NonNull
  public final MaterialCardView onMapHurricaneTracker;

  @NonNull
  public final MaterialCardView onMapLightning;

  @NonNull
  public final MaterialCardView onMapLocalStorm;

  @NonNull
  public final MaterialCardView onMapTemperaturePlots;

  @NonNull
  public final MaterialCardView onMapWildfires;

  /**
   * This field is not looked up by id. It is the same object as rootView, cast from the root in
   * bind.
   */
  @NonNull
  public final ConstraintLayout tabRadarOnMap;

  /**
   * There are fourteen text views, and seven of their names end in Des. tvDewPointDes, tvRadarDes
   * and tvWavesDes have no matching switch or card in this binding.
   */
  @NonNull
  public final TextView tvCurrentConditions;

  @NonNull
  public final TextView tvDewPointDes;

  @NonNull
  public final TextView tvEarthquakes;

  @NonNull
  public final TextView tvEarthquakesDes;

  @NonNull
  public final TextView tvHurricane;

  @NonNull
  public final TextView tvHurricaneDes;

  @NonNull
  public final TextView tvLightning;

  @NonNull
  public final TextView tvLocalStorm;

  @NonNull
  public final TextView tvRadarDes;

  @NonNull
  public final TextView tvTemperaturePlots;

  @NonNull
  public final TextView tvTemperaturePlotsDes;

  @NonNull
  public final TextView tvWavesDes;

  @NonNull
  public final TextView tvWildfires;

  @NonNull
  public final TextView tvWildfiresDes;

  /**
   * The constructor only stores references. Its parameter order must match the argument list in
   * bind exactly: many parameters share a type, so a swap would compile but wire the wrong view to
   * a field.
   */
  private LayoutTabOnTheMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnSwitchCurrentCondition, @NonNull SwitchCompat btnSwitchEarthquakes,
      @NonNull SwitchCompat btnSwitchHurricane, @NonNull SwitchCompat btnSwitchLightning,
      @NonNull SwitchCompat btnSwitchLocalStorm, @NonNull SwitchCompat btnSwitchTemperaturePlots,
      @NonNull SwitchCompat btnSwitchWildfires, @NonNull MaterialCardView icCurrentConditions,
      @NonNull MaterialCardView icEarthquakes, @NonNull MaterialCardView icHurricane,
      @NonNull MaterialCardView icLightning, @NonNull MaterialCardView icLocalStorm,
      @NonNull MaterialCardView icTemperaturePlots, @NonNull MaterialCardView icWildfires,
      @NonNull MaterialCardView onMapCurrentCondition,
      @NonNull MaterialCardView onMapEarthquakes,
      @NonNull MaterialCardView onMapHurricaneTracker, @NonNull MaterialCardView onMapLightning,
      @NonNull MaterialCardView onMapLocalStorm,
      @NonNull MaterialCardView onMapTemperaturePlots, @NonNull MaterialCardView onMapWildfires,
      @NonNull ConstraintLayout tabRadarOnMap, @NonNull TextView tvCurrentConditions,
      @NonNull TextView tvDewPointDes, @NonNull TextView tvEarthquakes,
      @NonNull TextView tvEarthquakesDes, @NonNull TextView tvHurricane,
      @NonNull TextView tvHurricaneDes, @NonNull TextView tvLightning,
      @NonNull TextView tvLocalStorm, @NonNull TextView tvRadarDes,
      @NonNull TextView tvTemperaturePlots, @NonNull TextView tvTemperaturePlotsDes,
      @NonNull TextView tvWavesDes, @NonNull TextView tvWildfires,
      @NonNull TextView tvWildfiresDes) {
    this.rootView = rootView;
    this.btnSwitchCurrentCondition = btnSwitchCurrentCondition;
    this.btnSwitchEarthquakes = btnSwitchEarthquakes;
    this.btnSwitchHurricane = btnSwitchHurricane;
    this.btnSwitchLightning = btnSwitchLightning;
    this.btnSwitchLocalStorm = btnSwitchLocalStorm;
    this.btnSwitchTemperaturePlots = btnSwitchTemperaturePlots;
    this.btnSwitchWildfires = btnSwitchWildfires;
    this.icCurrentConditions = icCurrentConditions;
    this.icEarthquakes = icEarthquakes;
    this.icHurricane = icHurricane;
    this.icLightning = icLightning;
    this.icLocalStorm = icLocalStorm;
    this.icTemperaturePlots = icTemperaturePlots;
    this.icWildfires = icWildfires;
    this.onMapCurrentCondition = onMapCurrentCondition;
    this.onMapEarthquakes = onMapEarthquakes;
    this.onMapHurricaneTracker = onMapHurricaneTracker;
    this.onMapLightning = onMapLightning;
    this.onMapLocalStorm = onMapLocalStorm;
    this.onMapTemperaturePlots = onMapTemperaturePlots;
    this.onMapWildfires = onMapWildfires;
    this.tabRadarOnMap = tabRadarOnMap;
    this.tvCurrentConditions = tvCurrentConditions;
    this.tvDewPointDes = tvDewPointDes;
    this.tvEarthquakes = tvEarthquakes;
    this.tvEarthquakesDes = tvEarthquakesDes;
    this.tvHurricane = tvHurricane;
    this.tvHurricaneDes = tvHurricaneDes;
    this.tvLightning = tvLightning;
    this.tvLocalStorm = tvLocalStorm;
    this.tvRadarDes = tvRadarDes;
    this.tvTemperaturePlots = tvTemperaturePlots;
    this.tvTemperaturePlotsDes = tvTemperaturePlotsDes;
    this.tvWavesDes = tvWavesDes;
    this.tvWildfires = tvWildfires;
    this.tvWildfiresDes = tvWildfiresDes;
  }

  /**
   * Returns the outer ConstraintLayout, the same instance held in tabRadarOnMap.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is built detached, so the root's layout params from the XML are not
   * resolved against any parent.
   */
  @NonNull
  public static LayoutTabOnTheMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabOnTheMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent. parent is still passed, so the root's layout params are
    // generated from it.
    View root = inflater.inflate(R.layout.layout_tab_on_the_map, parent, false);
    // Attaching calls parent.addView directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, including one inflated elsewhere. The
   * root must be a ConstraintLayout.
   */
  @NonNull
  public static LayoutTabOnTheMapBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order and exit at the first null. If both btn_switch_hurricane and
      // tv_wildfires are absent, only the hurricane switch's name reaches the message, because id
      // still holds R.id.btn_switch_hurricane at the break.
      id = R.id.btn_switch_current_condition;
      SwitchCompat btnSwitchCurrentCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCurrentCondition == null) {
        break missingId;
      }

      id = R.id.btn_switch_earthquakes;
      SwitchCompat btnSwitchEarthquakes = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchEarthquakes == null) {
        break missingId;
      }

      id = R.id.btn_switch_hurricane;
      SwitchCompat btnSwitchHurricane = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchHurricane == null) {
        break missingId;
      }

      id = R.id.btn_switch_lightning;
      SwitchCompat btnSwitchLightning = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLightning == null) {
        break missingId;
      }

      id = R.id.btn_switch_local_storm;
      SwitchCompat btnSwitchLocalStorm = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLocalStorm == null) {
        break missingId;
      }

      id = R.id.btn_switch_temperature_plots;
      SwitchCompat btnSwitchTemperaturePlots = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTemperaturePlots == null) {
        break missingId;
      }

      id = R.id.btn_switch_wildfires;
      SwitchCompat btnSwitchWildfires = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchWildfires == null) {
        break missingId;
      }

      id = R.id.ic_current_conditions;
      MaterialCardView icCurrentConditions = ViewBindings.findChildViewById(rootView, id);
      if (icCurrentConditions == null) {
        break missingId;
      }

      id = R.id.ic_earthquakes;
      MaterialCardView icEarthquakes = ViewBindings.findChildViewById(rootView, id);
      if (icEarthquakes == null) {
        break missingId;
      }

      id = R.id.ic_hurricane;
      MaterialCardView icHurricane = ViewBindings.findChildViewById(rootView, id);
      if (icHurricane == null) {
        break missingId;
      }

      id = R.id.ic_lightning;
      MaterialCardView icLightning = ViewBindings.findChildViewById(rootView, id);
      if (icLightning == null) {
        break missingId;
      }

      id = R.id.ic_local_storm;
      MaterialCardView icLocalStorm = ViewBindings.findChildViewById(rootView, id);
      if (icLocalStorm == null) {
        break missingId;
      }

      id = R.id.ic_temperature_plots;
      MaterialCardView icTemperaturePlots = ViewBindings.findChildViewById(rootView, id);
      if (icTemperaturePlots == null) {
        break missingId;
      }

      id = R.id.ic_wildfires;
      MaterialCardView icWildfires = ViewBindings.findChildViewById(rootView, id);
      if (icWildfires == null) {
        break missingId;
      }

      id = R.id.on_map_current_condition;
      MaterialCardView onMapCurrentCondition = ViewBindings.findChildViewById(rootView, id);
      if (onMapCurrentCondition == null) {
        break missingId;
      }

      id = R.id.on_map_earthquakes;
      MaterialCardView onMapEarthquakes = ViewBindings.findChildViewById(rootView, id);
      if (onMapEarthquakes == null) {
        break missingId;
      }

      id = R.id.on_map_hurricane_tracker;
      MaterialCardView onMapHurricaneTracker = ViewBindings.findChildViewById(rootView, id);
      if (onMapHurricaneTracker == null) {
        break missingId;
      }

      id = R.id.on_map_lightning;
      MaterialCardView onMapLightning = ViewBindings.findChildViewById(rootView, id);
      if (onMapLightning == null) {
        break missingId;
      }

      id = R.id.on_map_local_storm;
      MaterialCardView onMapLocalStorm = ViewBindings.findChildViewById(rootView, id);
      if (onMapLocalStorm == null) {
        break missingId;
      }

      id = R.id.on_map_temperature_plots;
      MaterialCardView onMapTemperaturePlots = ViewBindings.findChildViewById(rootView, id);
      if (onMapTemperaturePlots == null) {
        break missingId;
      }

      id = R.id.on_map_wildfires;
      MaterialCardView onMapWildfires = ViewBindings.findChildViewById(rootView, id);
      if (onMapWildfires == null) {
        break missingId;
      }

      // The root cast sits after the twenty-one switch and card lookups. A root of another type
      // fails with ClassCastException only when all of those lookups succeeded; a missing switch
      // or card is reported first.
      ConstraintLayout tabRadarOnMap = (ConstraintLayout) rootView;

      id = R.id.tv_current_conditions;
      TextView tvCurrentConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentConditions == null) {
        break missingId;
      }

      id = R.id.tv_dew_point_des;
      TextView tvDewPointDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDewPointDes == null) {
        break missingId;
      }

      id = R.id.tv_earthquakes;
      TextView tvEarthquakes = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthquakes == null) {
        break missingId;
      }

      id = R.id.tv_earthquakes_des;
      TextView tvEarthquakesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthquakesDes == null) {
        break missingId;
      }

      id = R.id.tv_hurricane;
      TextView tvHurricane = ViewBindings.findChildViewById(rootView, id);
      if (tvHurricane == null) {
        break missingId;
      }

      id = R.id.tv_hurricane_des;
      TextView tvHurricaneDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHurricaneDes == null) {
        break missingId;
      }

      id = R.id.tv_lightning;
      TextView tvLightning = ViewBindings.findChildViewById(rootView, id);
      if (tvLightning == null) {
        break missingId;
      }

      id = R.id.tv_local_storm;
      TextView tvLocalStorm = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalStorm == null) {
        break missingId;
      }

      id = R.id.tv_radar_des;
      TextView tvRadarDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarDes == null) {
        break missingId;
      }

      id = R.id.tv_temperature_plots;
      TextView tvTemperaturePlots = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperaturePlots == null) {
        break missingId;
      }

      id = R.id.tv_temperature_plots_des;
      TextView tvTemperaturePlotsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperaturePlotsDes == null) {
        break missingId;
      }

      id = R.id.tv_waves_des;
      TextView tvWavesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWavesDes == null) {
        break missingId;
      }

      id = R.id.tv_wildfires;
      TextView tvWildfires = ViewBindings.findChildViewById(rootView, id);
      if (tvWildfires == null) {
        break missingId;
      }

      // This is the last lookup. Its success leaves every local non-null, which the constructor's
      // @NonNull parameters rely on.
      id = R.id.tv_wildfires_des;
      TextView tvWildfiresDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWildfiresDes == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The root is cast once more here to
      // supply rootView alongside tabRadarOnMap.
      return new LayoutTabOnTheMapBinding((ConstraintLayout) rootView, btnSwitchCurrentCondition,
          btnSwitchEarthquakes, btnSwitchHurricane, btnSwitchLightning, btnSwitchLocalStorm,
          btnSwitchTemperaturePlots, btnSwitchWildfires, icCurrentConditions, icEarthquakes,
          icHurricane, icLightning, icLocalStorm, icTemperaturePlots, icWildfires,
          onMapCurrentCondition, onMapEarthquakes, onMapHurricaneTracker, onMapLightning,
          onMapLocalStorm, onMapTemperaturePlots, onMapWildfires, tabRadarOnMap, tvCurrentConditions,
          tvDewPointDes, tvEarthquakes, tvEarthquakesDes, tvHurricane, tvHurricaneDes, tvLightning,
          tvLocalStorm, tvRadarDes, tvTemperaturePlots, tvTemperaturePlotsDes, tvWavesDes,
          tvWildfires, tvWildfiresDes);
    }
    // id holds the last id tried, which is the one that failed. getResourceName turns it into a
    // package:type/entry string for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
