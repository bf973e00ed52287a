/*
 * Binds the radar bottom sheet, whose CoordinatorLayout root holds a drag handle, a header, a
 * switch, two tab labels, an apply button and two tab containers. bind looks up twelve children by
 * ID in a fixed order. Two of them are included layouts: their found views go to their own binding
 * classes, so callers get nested typed access through tabLayerRadar and tabOnTheMap. A missing
 * child stops construction with an exception that names its ID.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class DialogBottomSheetRadarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView btnApplyRadar;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutSwitchTab;

  /**
   * A container with its own ID, separate from tab_layer_radar. Both are required and are looked
   * up independently.
   */
  @NonNull
  public final FrameLayout layoutTabLayerRadar;

  @NonNull
  public final FrameLayout layoutTabOnTheMap;

  @NonNull
  public final SwitchCompat switchTabRadar;

  /**
   * Holds the binding of an included layout rather than a raw view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTabLayerRadarBinding tabLayerRadar;

  @NonNull
  public final LayoutTabOnTheMapBinding tabOnTheMap;

  @NonNull
  public final TextView txtLayerRadar;

  @NonNull
  public final TextView txtOnTheMap;

  private DialogBottomSheetRadarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView btnApplyRadar, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull RelativeLayout layoutBody, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutSwitchTab, @NonNull FrameLayout layoutTabLayerRadar,
      @NonNull FrameLayout layoutTabOnTheMap, @NonNull SwitchCompat switchTabRadar,
      @NonNull LayoutTabLayerRadarBinding tabLayerRadar,
      @NonNull LayoutTabOnTheMapBinding tabOnTheMap, @NonNull TextView txtLayerRadar,
      @NonNull TextView txtOnTheMap) {
    this.rootView = rootView;
    this.btnApplyRadar = btnApplyRadar;
    this.dragHandle = dragHandle;
    this.layoutBody = layoutBody;
    this.layoutHeader = layoutHeader;
    this.layoutSwitchTab = layoutSwitchTab;
    this.layoutTabLayerRadar = layoutTabLayerRadar;
    this.layoutTabOnTheMap = layoutTabOnTheMap;
    this.switchTabRadar = switchTabRadar;
    this.tabLayerRadar = tabLayerRadar;
    this.tabOnTheMap = tabOnTheMap;
    this.txtLayerRadar = txtLayerRadar;
    this.txtOnTheMap = txtOnTheMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done manually, so bind gets the
    // sheet root itself.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetRadarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, if
      // both drag_handle and txt_on_the_map are absent, drag_handle is named, because it is
      // checked first.
      id = R.id.btn_apply_radar;
      MaterialCardView btnApplyRadar = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyRadar == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.layout_body;
      RelativeLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_switch_tab;
      RelativeLayout layoutSwitchTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchTab == null) {
        break missingId;
      }

      id = R.id.layout_tab_layer_radar;
      FrameLayout layoutTabLayerRadar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabLayerRadar == null) {
        break missingId;
      }

      id = R.id.layout_tab_on_the_map;
      FrameLayout layoutTabOnTheMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabOnTheMap == null) {
        break missingId;
      }

      id = R.id.switch_tab_radar;
      SwitchCompat switchTabRadar = ViewBindings.findChildViewById(rootView, id);
      if (switchTabRadar == null) {
        break missingId;
      }

      id = R.id.tab_layer_radar;
      // The include root is looked up as a plain View and then handed to the included layout's own
      // binding class.
      View tabLayerRadar = ViewBindings.findChildViewById(rootView, id);
      if (tabLayerRadar == null) {
        break missingId;
      }
      // This call is not wrapped in a try, so any exception from the nested bind leaves this
      // method at once, before the later children are checked.
      LayoutTabLayerRadarBinding binding_tabLayerRadar = LayoutTabLayerRadarBinding.bind(tabLayerRadar);

      id = R.id.tab_on_the_map;
      View tabOnTheMap = ViewBindings.findChildViewById(rootView, id);
      if (tabOnTheMap == null) {
        break missingId;
      }
      // As with the layer tab, the nested binding is created only after the include's root view is
      // confirmed present.
      LayoutTabOnTheMapBinding binding_tabOnTheMap = LayoutTabOnTheMapBinding.bind(tabOnTheMap);

      id = R.id.txt_layer_radar;
      TextView txtLayerRadar = ViewBindings.findChildViewById(rootView, id);
      if (txtLayerRadar == null) {
        break missingId;
      }

      id = R.id.txt_on_the_map;
      TextView txtOnTheMap = ViewBindings.findChildViewById(rootView, id);
      if (txtOnTheMap == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. The nested bindings are stored here, not
      // the raw include views.
      return new DialogBottomSheetRadarBinding((CoordinatorLayout) rootView, btnApplyRadar,
          dragHandle, layoutBody, layoutHeader, layoutSwitchTab, layoutTabLayerRadar,
          layoutTabOnTheMap, switchTabRadar, binding_tabLayerRadar, binding_tabOnTheMap,
          txtLayerRadar, txtOnTheMap);
    }
    // Reached by a break from any of the twelve checks; id names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
