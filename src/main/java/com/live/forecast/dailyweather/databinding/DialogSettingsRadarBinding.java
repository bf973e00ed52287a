/*
 * Holds typed references to the radar settings sheet: a LinearLayout root with eighteen required
 * children. Among them are three autospeed rows, three map type rows, six check images, a drag
 * handle and an apply card. inflate creates the tree and hands it to bind, which searches for each
 * child by id in a fixed order. bind calls the private constructor only when every child is found.
 * The class keeps no selection state and links no row to its check image; any such logic works
 * through the public fields.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

public final class DialogSettingsRadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The apply card is looked up first, so if it is absent, no other missing id gets reported.
   */
  @NonNull
  public final MaterialCardView btnApplyOptionMap;

  /**
   * This row is declared as a RelativeLayout, so callers get the row container, not a Button. The
   * same holds for the other autospeed rows and the three map type rows.
   */
  @NonNull
  public final RelativeLayout btnAutospeedFast;

  @NonNull
  public final RelativeLayout btnAutospeedMedium;

  @NonNull
  public final RelativeLayout btnAutospeedSlow;

  @NonNull
  public final RelativeLayout btnMaptypeDark;

  @NonNull
  public final RelativeLayout btnMaptypeLight;

  @NonNull
  public final RelativeLayout btnMaptypeStandard;

  /**
   * This is the same BottomSheetDragHandleView type as in the notification sheet, and it is
   * required here too.
   */
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * The six check images are separate fields. The class sets no visibility on any of them, so
   * which one shows depends on the code using this holder.
   */
  @NonNull
  public final ImageView icCheckDark;

  @NonNull
  public final ImageView icCheckLight;

  @NonNull
  public final ImageView icCheckSpeedFast;

  @NonNull
  public final ImageView icCheckSpeedLow;

  @NonNull
  public final ImageView icCheckSpeedMedium;

  @NonNull
  public final ImageView icCheckStandard;

  /**
   * This LinearLayout is found by id among the root's descendants and is a separate view from
   * rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Nineteen parameters: the root plus one per required child, in the same alphabetical order that
   * bind uses for its lookups.
   */
  private DialogSettingsRadarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnApplyOptionMap, @NonNull RelativeLayout btnAutospeedFast,
      @NonNull RelativeLayout btnAutospeedMedium, @NonNull RelativeLayout btnAutospeedSlow,
      @NonNull RelativeLayout btnMaptypeDark, @NonNull RelativeLayout btnMaptypeLight,
      @NonNull RelativeLayout btnMaptypeStandard, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ImageView icCheckDark, @NonNull ImageView icCheckLight,
      @NonNull ImageView icCheckSpeedFast, @NonNull ImageView icCheckSpeedLow,
      @NonNull ImageView icCheckSpeedMedium, @NonNull ImageView icCheckStandard,
      @NonNull LinearLayout layoutBody, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnApplyOptionMap = btnApplyOptionMap;
    this.btnAutospeedFast = btnAutospeedFast;
    this.btnAutospeedMedium = btnAutospeedMedium;
    this.btnAutospeedSlow = btnAutospeedSlow;
    this.btnMaptypeDark = btnMaptypeDark;
    this.btnMaptypeLight = btnMaptypeLight;
    this.btnMaptypeStandard = btnMaptypeStandard;
    this.dragHandle = dragHandle;
    this.icCheckDark = icCheckDark;
    this.icCheckLight = icCheckLight;
    this.icCheckSpeedFast = icCheckSpeedFast;
    this.icCheckSpeedLow = icCheckSpeedLow;
    this.icCheckSpeedMedium = icCheckSpeedMedium;
    this.icCheckStandard = icCheckStandard;
    this.layoutBody = layoutBody;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers need no cast. It is the view that inflate
    // created, or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogSettingsRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated LinearLayout, not parent, while parent
    // still supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_settings_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsRadarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are eighteen lookups in a fixed order. Each one sets id before its search, so after a
    // break, id holds the id that was just tried.
    missingId: {
      id = R.id.btn_apply_option_map;
      MaterialCardView btnApplyOptionMap = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyOptionMap == null) {
        break missingId;
      }

      id = R.id.btn_autospeed_fast;
      RelativeLayout btnAutospeedFast = ViewBindings.findChildViewById(rootView, id);
      if (btnAutospeedFast == null) {
        break missingId;
      }

      id = R.id.btn_autospeed_medium;
      RelativeLayout btnAutospeedMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnAutospeedMedium == null) {
        break missingId;
      }

      id = R.id.btn_autospeed_slow;
      RelativeLayout btnAutospeedSlow = ViewBindings.findChildViewById(rootView, id);
      if (btnAutospeedSlow == null) {
        break missingId;
      }

      id = R.id.btn_maptype_dark;
      RelativeLayout btnMaptypeDark = ViewBindings.findChildViewById(rootView, id);
      if (btnMaptypeDark == null) {
        break missingId;
      }

      id = R.id.btn_maptype_light;
      RelativeLayout btnMaptypeLight = ViewBindings.findChildViewById(rootView, id);
      if (btnMaptypeLight == null) {
        break missingId;
      }

      id = R.id.btn_maptype_standard;
      RelativeLayout btnMaptypeStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnMaptypeStandard == null) {
        break missingId;
      }

      // If drag_handle is missing, the block exits here and the ten ids after it are never
      // searched.
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ic_check_dark;
      ImageView icCheckDark = ViewBindings.findChildViewById(rootView, id);
      if (icCheckDark == null) {
        break missingId;
      }

      id = R.id.ic_check_light;
      ImageView icCheckLight = ViewBindings.findChildViewById(rootView, id);
      if (icCheckLight == null) {
        break missingId;
      }

      id = R.id.ic_check_speed_fast;
      ImageView icCheckSpeedFast = ViewBindings.findChildViewById(rootView, id);
      if (icCheckSpeedFast == null) {
        break missingId;
      }

      id = R.id.ic_check_speed_low;
      ImageView icCheckSpeedLow = ViewBindings.findChildViewById(rootView, id);
      if (icCheckSpeedLow == null) {
        break missingId;
      }

      id = R.id.ic_check_speed_medium;
      ImageView icCheckSpeedMedium = ViewBindings.findChildViewById(rootView, id);
      if (icCheckSpeedMedium == null) {
        break missingId;
      }

      id = R.id.ic_check_standard;
      ImageView icCheckStandard = ViewBindings.findChildViewById(rootView, id);
      if (icCheckStandard == null) {
        break missingId;
      }

      // layout_body is searched after all six check images. If both it and ic_check_light are
      // absent, the message names ic_check_light.
      id = R.id.layout_body;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only when all eighteen views are non-null. The LinearLayout cast
      // throws ClassCastException for any other root type.
      return new DialogSettingsRadarBinding((LinearLayout) rootView, btnApplyOptionMap,
          btnAutospeedFast, btnAutospeedMedium, btnAutospeedSlow, btnMaptypeDark, btnMaptypeLight,
          btnMaptypeStandard, dragHandle, icCheckDark, icCheckLight, icCheckSpeedFast,
          icCheckSpeedLow, icCheckSpeedMedium, icCheckStandard, layoutBody, layoutHeader,
          layoutTitle, txtTitle);
    }
    // The message carries a resource name such as package:id/layout_title. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
