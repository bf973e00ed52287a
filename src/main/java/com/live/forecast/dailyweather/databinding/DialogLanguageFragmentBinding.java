/*
 * Holds typed references to the language dialog's views: a FrameLayout root with a background
 * image, a RecyclerView and two text views. Both inflate overloads build the tree and pass it to
 * bind. bind finds every child by id before the private constructor runs, so a returned instance
 * never has a null field.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class DialogLanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackgroundDialog;

  @NonNull
  public final RecyclerView rvCountryDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind reaches this, and only after all four lookups succeed.
   */
  private DialogLanguageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackgroundDialog, @NonNull RecyclerView rvCountryDialog,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivBackgroundDialog = ivBackgroundDialog;
    this.rvCountryDialog = rvCountryDialog;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params. Adding happens
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_language_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go in field order and the first null exits, so only that one id is reported even if
    // later views are missing too.
    missingId: {
      id = R.id.iv_background_dialog;
      ImageView ivBackgroundDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundDialog == null) {
        break missingId;
      }

      id = R.id.rv_country_dialog;
      RecyclerView rvCountryDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a FrameLayout fails with
      // ClassCastException, not the missing-view message.
      return new DialogLanguageFragmentBinding((FrameLayout) rootView, ivBackgroundDialog,
          rvCountryDialog, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
