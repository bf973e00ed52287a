/*
 * Binds the radar button layout, whose FrameLayout root holds one required ImageButton found by
 * ID. inflate creates the layout and delegates to bind, which either returns a binding or throws
 * if the button is absent.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class ButtonRadarCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnRadar;

  private ButtonRadarCustomBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnRadar) {
    this.rootView = rootView;
    this.btnRadar = btnRadar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRadarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRadarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching, if requested, happens on the
    // next lines, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.button_radar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRadarCustomBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_radar;
      ImageButton btnRadar = ViewBindings.findChildViewById(rootView, id);
      if (btnRadar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other type throws a
      // ClassCastException.
      return new ButtonRadarCustomBinding((FrameLayout) rootView, btnRadar);
    }
    // There is only one lookup, so reaching this line always means btn_radar was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
