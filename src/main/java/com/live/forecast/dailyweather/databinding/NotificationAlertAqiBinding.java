/*
 * Gives typed access to the views of the notification_alert_aqi layout. The two inflate methods
 * create the view tree through LayoutInflater, optionally attach it to a parent, and hand the
 * tree's root to bind. bind can also be called directly on a tree that already exists. bind looks
 * up 31 child views by id in a fixed order, then either builds an instance holding all of them or
 * throws a NullPointerException naming the first id it could not find. An instance holds only
 * final references, so it carries no state beyond the views captured at bind time.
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

/**
 * Instances come only from bind, after every lookup has succeeded, so no public field is ever
 * null; the fields are final and are never reassigned.
 */
public final class NotificationAlertAqiBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored as LinearLayout because bind casts its argument to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id, btn_more_aqi, is also looked up by NotificationAlertDayForecastBinding; each
   * binding searches only below its own root, so the two fields refer to different views.
   */
  @NonNull
  public final RelativeLayout btnMoreAqi;

  /**
   * Each of the four numbered sets (ivColorIndex, layoutPollutant, tvAqiType, txtAqiIndex) has six
   * fields, and field N is bound to the id ending in N; for example ivColorIndex3 comes from
   * iv_color_index3 and txtAqiIndex3 from txt_aqi_index3.
   */
  @NonNull
  public final ImageView ivColorIndex1;

  @NonNull
  public final ImageView ivColorIndex2;

  @NonNull
  public final ImageView ivColorIndex3;

  @NonNull
  public final ImageView ivColorIndex4;

  @NonNull
  public final ImageView ivColorIndex5;

  @NonNull
  public final ImageView ivColorIndex6;

  /**
   * Unlike the other numbered sets, these ids put an underscore before the digit: layoutPollutant3
   * is bound to layout_pollutant_3, not layout_pollutant3.
   */
  @NonNull
  public final LinearLayout layoutPollutant1;

  @NonNull
  public final LinearLayout layoutPollutant2;

  @NonNull
  public final LinearLayout layoutPollutant3;

  @NonNull
  public final LinearLayout layoutPollutant4;

  @NonNull
  public final LinearLayout layoutPollutant5;

  @NonNull
  public final LinearLayout layoutPollutant6;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout pollutantLayout;

  /**
   * The id tv_address_aqi is shared with NotificationAlertAqiMiniBinding, which also binds it as a
   * TextView.
   */
  @NonNull
  public final TextView tvAddressAqi;

  @NonNull
  public final TextView tvAqiType1;

  @NonNull
  public final TextView tvAqiType2;

  @NonNull
  public final TextView tvAqiType3;

  @NonNull
  public final TextView tvAqiType4;

  @NonNull
  public final TextView tvAqiType5;

  @NonNull
  public final TextView tvAqiType6;

  @NonNull
  public final TextView tvIndexAqi;

  @NonNull
  public final TextView tvStatusAqi;

  @NonNull
  public final TextView txtAqiIndex1;

  @NonNull
  public final TextView txtAqiIndex2;

  @NonNull
  public final TextView txtAqiIndex3;

  @NonNull
  public final TextView txtAqiIndex4;

  @NonNull
  public final TextView txtAqiIndex5;

  @NonNull
  public final TextView txtAqiIndex6;

  /**
   * Private, and called only from bind once all 31 lookups have returned non-null views; its
   * parameter order must match that single call exactly, since many adjacent parameters share a
   * type and a swap would still compile.
   */
  private NotificationAlertAqiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreAqi, @NonNull ImageView ivColorIndex1,
      @NonNull ImageView ivColorIndex2, @NonNull ImageView ivColorIndex3,
      @NonNull ImageView ivColorIndex4, @NonNull ImageView ivColorIndex5,
      @NonNull ImageView ivColorIndex6, @NonNull LinearLayout layoutPollutant1,
      @NonNull LinearLayout layoutPollutant2, @NonNull LinearLayout layoutPollutant3,
      @NonNull LinearLayout layoutPollutant4, @NonNull LinearLayout layoutPollutant5,
      @NonNull LinearLayout layoutPollutant6, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llText, @NonNull LinearLayout pollutantLayout,
      @NonNull TextView tvAddressAqi, @NonNull TextView tvAqiType1, @NonNull TextView tvAqiType2,
      @NonNull TextView tvAqiType3, @NonNull TextView tvAqiType4, @NonNull TextView tvAqiType5,
      @NonNull TextView tvAqiType6, @NonNull TextView tvIndexAqi, @NonNull TextView tvStatusAqi,
      @NonNull TextView txtAqiIndex1, @NonNull TextView txtAqiIndex2,
      @NonNull TextView txtAqiIndex3, @NonNull TextView txtAqiIndex4,
      @NonNull TextView txtAqiIndex5, @NonNull TextView txtAqiIndex6) {
    this.rootView = rootView;
    this.btnMoreAqi = btnMoreAqi;
    this.ivColorIndex1 = ivColorIndex1;
    this.ivColorIndex2 = ivColorIndex2;
    this.ivColorIndex3 = ivColorIndex3;
    this.ivColorIndex4 = ivColorIndex4;
    this.ivColorIndex5 = ivColorIndex5;
    this.ivColorIndex6 = ivColorIndex6;
    this.layoutPollutant1 = layoutPollutant1;
    this.layoutPollutant2 = layoutPollutant2;
    this.layoutPollutant3 = layoutPollutant3;
    this.layoutPollutant4 = layoutPollutant4;
    this.layoutPollutant5 = layoutPollutant5;
    this.layoutPollutant6 = layoutPollutant6;
    this.llStatus = llStatus;
    this.llText = llText;
    this.pollutantLayout = pollutantLayout;
    this.tvAddressAqi = tvAddressAqi;
    this.tvAqiType1 = tvAqiType1;
    this.tvAqiType2 = tvAqiType2;
    this.tvAqiType3 = tvAqiType3;
    this.tvAqiType4 = tvAqiType4;
    this.tvAqiType5 = tvAqiType5;
    this.tvAqiType6 = tvAqiType6;
    this.tvIndexAqi = tvIndexAqi;
    this.tvStatusAqi = tvStatusAqi;
    this.txtAqiIndex1 = txtAqiIndex1;
    this.txtAqiIndex2 = txtAqiIndex2;
    this.txtAqiIndex3 = txtAqiIndex3;
    this.txtAqiIndex4 = txtAqiIndex4;
    this.txtAqiIndex5 = txtAqiIndex5;
    this.txtAqiIndex6 = txtAqiIndex6;
  }

  /**
   * Returns the LinearLayout that was passed to bind, narrowing the View return type declared by
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, LayoutInflater does not turn the
   * root element's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static NotificationAlertAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView dereferences it; when it
   * is false, parent only serves to build the root's LayoutParams.
   */
  @NonNull
  public static NotificationAlertAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the lines below: with true here, LayoutInflater would return
    // the parent rather than the inflated root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.notification_alert_aqi, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child, reusing the
      // LayoutParams made during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a LinearLayout holding these ids, not only one made
   * by inflate; each id is searched below rootView.
   */
  @NonNull
  public static NotificationAlertAqiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which id is reported when several
      // are absent: if both iv_color_index2 and tv_index_aqi are missing, the lookup stops at
      // iv_color_index2 and the message names that id.
      id = R.id.btn_more_aqi;
      RelativeLayout btnMoreAqi = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAqi == null) {
        break missingId;
      }

      id = R.id.iv_color_index1;
      ImageView ivColorIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorIndex1 == null) {
        break missingId;
      }

      id = R.id.iv_color_index2;
      ImageView ivColorIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorIndex2 == null) {
        break missingId;
      }

      id = R.id.iv_color_index3;
      ImageView ivColorIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorIndex3 == null) {
        break missingId;
      }

      id = R.id.iv_color_index4;
      ImageView ivColorIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorIndex4 == null) {
        break missingId;
      }

      id = R.id.iv_color_index5;
      ImageView ivColorIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorIndex5 == null) {
        break missingId;
      }

      id = R.id.iv_color_index6;
      ImageView ivColorIndex6 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorIndex6 == null) {
        break missingId;
      }

      id = R.id.layout_pollutant_1;
      LinearLayout layoutPollutant1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPollutant1 == null) {
        break missingId;
      }

      id = R.id.layout_pollutant_2;
      LinearLayout layoutPollutant2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPollutant2 == null) {
        break missingId;
      }

      id = R.id.layout_pollutant_3;
      LinearLayout layoutPollutant3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPollutant3 == null) {
        break missingId;
      }

      id = R.id.layout_pollutant_4;
      LinearLayout layoutPollutant4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPollutant4 == null) {
        break missingId;
      }

      id = R.id.layout_pollutant_5;
      LinearLayout layoutPollutant5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPollutant5 == null) {
        break missingId;
      }

      id = R.id.layout_pollutant_6;
      LinearLayout layoutPollutant6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPollutant6 == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.pollutant_layout;
      LinearLayout pollutantLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollutantLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_aqi;
      TextView tvAddressAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAqi == null) {
        break missingId;
      }

      id = R.id.tv_aqi_type1;
      TextView tvAqiType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiType1 == null) {
        break missingId;
      }

      id = R.id.tv_aqi_type2;
      TextView tvAqiType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiType2 == null) {
        break missingId;
      }

      id = R.id.tv_aqi_type3;
      TextView tvAqiType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiType3 == null) {
        break missingId;
      }

      id = R.id.tv_aqi_type4;
      TextView tvAqiType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiType4 == null) {
        break missingId;
      }

      id = R.id.tv_aqi_type5;
      TextView tvAqiType5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiType5 == null) {
        break missingId;
      }

      id = R.id.tv_aqi_type6;
      TextView tvAqiType6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiType6 == null) {
        break missingId;
      }

      id = R.id.tv_index_aqi;
      TextView tvIndexAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexAqi == null) {
        break missingId;
      }

      id = R.id.tv_status_aqi;
      TextView tvStatusAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAqi == null) {
        break missingId;
      }

      id = R.id.txt_aqi_index1;
      TextView txtAqiIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAqiIndex1 == null) {
        break missingId;
      }

      id = R.id.txt_aqi_index2;
      TextView txtAqiIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAqiIndex2 == null) {
        break missingId;
      }

      id = R.id.txt_aqi_index3;
      TextView txtAqiIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAqiIndex3 == null) {
        break missingId;
      }

      id = R.id.txt_aqi_index4;
      TextView txtAqiIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAqiIndex4 == null) {
        break missingId;
      }

      id = R.id.txt_aqi_index5;
      TextView txtAqiIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (txtAqiIndex5 == null) {
        break missingId;
      }

      id = R.id.txt_aqi_index6;
      TextView txtAqiIndex6 = ViewBindings.findChildViewById(rootView, id);
      if (txtAqiIndex6 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type that does contain
      // every id fails here with ClassCastException rather than with the NullPointerException
      // below.
      return new NotificationAlertAqiBinding((LinearLayout) rootView, btnMoreAqi, ivColorIndex1,
          ivColorIndex2, ivColorIndex3, ivColorIndex4, ivColorIndex5, ivColorIndex6,
          layoutPollutant1, layoutPollutant2, layoutPollutant3, layoutPollutant4, layoutPollutant5,
          layoutPollutant6, llStatus, llText, pollutantLayout, tvAddressAqi, tvAqiType1,
          tvAqiType2, tvAqiType3, tvAqiType4, tvAqiType5, tvAqiType6, tvIndexAqi, tvStatusAqi,
          txtAqiIndex1, txtAqiIndex2, txtAqiIndex3, txtAqiIndex4, txtAqiIndex5, txtAqiIndex6);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // the full package:type/entry form, so a missing ll_text yields a message ending in
    // id/ll_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that wants to handle a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
