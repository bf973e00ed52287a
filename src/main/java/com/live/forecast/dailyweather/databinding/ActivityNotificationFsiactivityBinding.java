/*
 * Binds the full-screen notification layout, whose RelativeLayout root doubles as the bgFsi field
 * and which embeds a weather section with its own binding. inflate produces the
 * activity_notification_fsiactivity tree and calls bind. bind casts the root, then finds the close
 * button, the weather container, the settings icon, the body and three text views by ID. The
 * weather container is handed to LayoutWeatherFsiBinding.bind, so this object holds a nested
 * binding rather than a raw view. Any absent ID aborts with a NullPointerException naming it.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class ActivityNotificationFsiactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgFsi;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Nested binding for the included weather section; its views are reached through that object's
   * own fields.
   */
  @NonNull
  public final LayoutWeatherFsiBinding frWeather;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final LinearLayout llyBody;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTts;

  private ActivityNotificationFsiactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgFsi, @NonNull AppCompatImageView btnClose,
      @NonNull LayoutWeatherFsiBinding frWeather, @NonNull AppCompatImageView ivSettings,
      @NonNull LinearLayout llyBody, @NonNull TextView tvDetails, @NonNull TextView tvTitle,
      @NonNull TextView tvTts) {
    this.rootView = rootView;
    this.bgFsi = bgFsi;
    this.btnClose = btnClose;
    this.frWeather = frWeather;
    this.ivSettings = ivSettings;
    this.llyBody = llyBody;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
    this.tvTts = tvTts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationFsiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent set to true fails at addView.
   */
  @NonNull
  public static ActivityNotificationFsiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_fsiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; it is cast twice, once for bgFsi and once for rootView, so
   * both fields refer to the same object.
   */
  @NonNull
  public static ActivityNotificationFsiactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    missingId: {
      // bgFsi is the root cast to RelativeLayout, not a lookup, so it comes before the first id
      // assignment and cannot take the break.
      RelativeLayout bgFsi = (RelativeLayout) rootView;

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fr_weather;
      // Looked up as a plain View because only its nested binding is kept.
      View frWeather = ViewBindings.findChildViewById(rootView, id);
      if (frWeather == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a real view; any
      // exception it throws propagates out of this method unchanged.
      LayoutWeatherFsiBinding binding_frWeather = LayoutWeatherFsiBinding.bind(frWeather);

      id = R.id.iv_settings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.lly_body;
      LinearLayout llyBody = ViewBindings.findChildViewById(rootView, id);
      if (llyBody == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tts;
      TextView tvTts = ViewBindings.findChildViewById(rootView, id);
      if (tvTts == null) {
        break missingId;
      }

      return new ActivityNotificationFsiactivityBinding((RelativeLayout) rootView, bgFsi, btnClose,
          binding_frWeather, ivSettings, llyBody, tvDetails, tvTitle, tvTts);
    }
    // If btn_close is absent, id still holds R.id.btn_close here, because the root cast above
    // never assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
