/*
 * Wraps an inflated sun and moon layout and holds typed references to twenty of its descendant
 * views, including two CircularSeekBar instances, one for the sun and one for the moon.
 * Construction goes only through bind, and the two inflate overloads inflate the layout and then
 * hand its root to bind. bind looks up each required id in a fixed order and returns a binding
 * only when every lookup succeeds. If any one is missing, it throws with that view's resource
 * name. The fields never change after construction, so callers fill and update these views
 * directly through them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.ui.customviews.CircularSeekBar;

public final class SubviewHomeSunMoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once bind returns, so callers need no null checks
   * before using them.
   */
  @NonNull
  public final MaterialCardView cardSunMoon;

  /**
   * CircularSeekBar is a project view class; these fields give direct access to its own methods,
   * which the generic ViewBinding root does not expose.
   */
  @NonNull
  public final CircularSeekBar circularSeekBarMoon;

  @NonNull
  public final CircularSeekBar circularSeekBarSun;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgMoonToday;

  @NonNull
  public final LinearLayout layoutCycleMoon;

  @NonNull
  public final LinearLayout layoutDirection;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final RelativeLayout layoutMoonDetail;

  @NonNull
  public final LinearLayout layoutSeekBarMoon;

  @NonNull
  public final LinearLayout layoutSeekBarSun;

  @NonNull
  public final RelativeLayout layoutSunMoonToday;

  @NonNull
  public final TextView tvMoonriseAddress;

  @NonNull
  public final TextView tvMoonsetAddress;

  @NonNull
  public final TextView tvSunriseAddress;

  @NonNull
  public final TextView tvSunsetAddress;

  @NonNull
  public final TextView txtFullmoonDay;

  @NonNull
  public final TextView txtMoonToday;

  @NonNull
  public final TextView txtNewmoonDay;

  @NonNull
  public final TextView txtTypeMoon;

  /**
   * Only bind calls this constructor; it stores the references it is given and performs no
   * validation itself.
   */
  private SubviewHomeSunMoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardSunMoon, @NonNull CircularSeekBar circularSeekBarMoon,
      @NonNull CircularSeekBar circularSeekBarSun, @NonNull RelativeLayout header,
      @NonNull ImageView imgMoonToday, @NonNull LinearLayout layoutCycleMoon,
      @NonNull LinearLayout layoutDirection, @NonNull LinearLayout layoutDistance,
      @NonNull RelativeLayout layoutMoonDetail, @NonNull LinearLayout layoutSeekBarMoon,
      @NonNull LinearLayout layoutSeekBarSun, @NonNull RelativeLayout layoutSunMoonToday,
      @NonNull TextView tvMoonriseAddress, @NonNull TextView tvMoonsetAddress,
      @NonNull TextView tvSunriseAddress, @NonNull TextView tvSunsetAddress,
      @NonNull TextView txtFullmoonDay, @NonNull TextView txtMoonToday,
      @NonNull TextView txtNewmoonDay, @NonNull TextView txtTypeMoon) {
    this.rootView = rootView;
    this.cardSunMoon = cardSunMoon;
    this.circularSeekBarMoon = circularSeekBarMoon;
    this.circularSeekBarSun = circularSeekBarSun;
    this.header = header;
    this.imgMoonToday = imgMoonToday;
    this.layoutCycleMoon = layoutCycleMoon;
    this.layoutDirection = layoutDirection;
    this.layoutDistance = layoutDistance;
    this.layoutMoonDetail = layoutMoonDetail;
    this.layoutSeekBarMoon = layoutSeekBarMoon;
    this.layoutSeekBarSun = layoutSeekBarSun;
    this.layoutSunMoonToday = layoutSunMoonToday;
    this.tvMoonriseAddress = tvMoonriseAddress;
    this.tvMoonsetAddress = tvMoonsetAddress;
    this.tvSunriseAddress = tvSunriseAddress;
    this.tvSunsetAddress = tvSunsetAddress;
    this.txtFullmoonDay = txtFullmoonDay;
    this.txtMoonToday = txtMoonToday;
    this.txtNewmoonDay = txtNewmoonDay;
    this.txtTypeMoon = txtTypeMoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, so identity comparisons with that view hold.
    return rootView;
  }

  @NonNull
  public static SubviewHomeSunMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewHomeSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root itself, not parent; attaching
    // happens separately below only when requested.
    View root = inflater.inflate(R.layout.subview_home_sun_moon, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that ask to attach
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind lookup runs on it, so both inflate paths
    // enforce identical requirements.
    return bind(root);
  }

  @NonNull
  public static SubviewHomeSunMoonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the shared throw after it, while success
    // returns from inside, so no partly filled binding can escape.
    missingId: {
      // id records the id being searched before each lookup so the throw below can name it; with
      // lookups in this order, a missing card_sun_moon is reported before any other absence.
      id = R.id.card_sun_moon;
      MaterialCardView cardSunMoon = ViewBindings.findChildViewById(rootView, id);
      if (cardSunMoon == null) {
        break missingId;
      }

      id = R.id.circular_seekBar_moon;
      // findChildViewById is generic, so if the view found under this id is not a CircularSeekBar,
      // the assignment throws ClassCastException rather than returning null.
      CircularSeekBar circularSeekBarMoon = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBarMoon == null) {
        break missingId;
      }

      // This resource id is spelled circularSeekBarSun, unlike the underscored ids around it, so
      // the layout must declare exactly that name for the lookup to succeed.
      id = R.id.circularSeekBarSun;
      CircularSeekBar circularSeekBarSun = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBarSun == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_moon_today;
      ImageView imgMoonToday = ViewBindings.findChildViewById(rootView, id);
      if (imgMoonToday == null) {
        break missingId;
      }

      id = R.id.layout_cycle_moon;
      LinearLayout layoutCycleMoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCycleMoon == null) {
        break missingId;
      }

      id = R.id.layout_direction;
      LinearLayout layoutDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirection == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_moon_detail;
      RelativeLayout layoutMoonDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoonDetail == null) {
        break missingId;
      }

      id = R.id.layout_seek_bar_moon;
      LinearLayout layoutSeekBarMoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBarMoon == null) {
        break missingId;
      }

      id = R.id.layout_seek_bar_sun;
      LinearLayout layoutSeekBarSun = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBarSun == null) {
        break missingId;
      }

      id = R.id.layout_sun_moon_today;
      RelativeLayout layoutSunMoonToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunMoonToday == null) {
        break missingId;
      }

      id = R.id.tv_moonrise_address;
      TextView tvMoonriseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonriseAddress == null) {
        break missingId;
      }

      id = R.id.tv_moonset_address;
      TextView tvMoonsetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonsetAddress == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_address;
      TextView tvSunriseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseAddress == null) {
        break missingId;
      }

      id = R.id.tv_sunset_address;
      TextView tvSunsetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetAddress == null) {
        break missingId;
      }

      id = R.id.txt_fullmoon_day;
      TextView txtFullmoonDay = ViewBindings.findChildViewById(rootView, id);
      if (txtFullmoonDay == null) {
        break missingId;
      }

      id = R.id.txt_moon_today;
      TextView txtMoonToday = ViewBindings.findChildViewById(rootView, id);
      if (txtMoonToday == null) {
        break missingId;
      }

      id = R.id.txt_newmoon_day;
      TextView txtNewmoonDay = ViewBindings.findChildViewById(rootView, id);
      if (txtNewmoonDay == null) {
        break missingId;
      }

      id = R.id.txt_type_moon;
      TextView txtTypeMoon = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeMoon == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type, even when all twenty children were found.
      return new SubviewHomeSunMoonBinding((ConstraintLayout) rootView, cardSunMoon,
          circularSeekBarMoon, circularSeekBarSun, header, imgMoonToday, layoutCycleMoon,
          layoutDirection, layoutDistance, layoutMoonDetail, layoutSeekBarMoon, layoutSeekBarSun,
          layoutSunMoonToday, tvMoonriseAddress, tvMoonsetAddress, tvSunriseAddress, tvSunsetAddress,
          txtFullmoonDay, txtMoonToday, txtNewmoonDay, txtTypeMoon);
    }
    // The numeric id is converted back to its resource name for the message; for example, if the
    // first sixteen lookups succeed and txt_fullmoon_day is absent, the message ends with
    // id/txt_fullmoon_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
