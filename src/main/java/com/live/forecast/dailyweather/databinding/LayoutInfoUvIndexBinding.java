/*
 * Wraps the tree inflated from layout_info_uv_index, whose root must be a LinearLayout, and
 * exposes seventeen child views: five ImageViews and twelve TextViews. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind searches for each child by its id in
 * declaration order, and one absent view is enough to abort with a NullPointerException that names
 * it. Because every field is final and set only by the private constructor, a returned binding
 * always has all seventeen references non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class LayoutInfoUvIndexBinding implements ViewBinding {
  /**
   * getRoot returns this field; unlike the notification bindings, no public field aliases the root
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewExtremeUV;

  @NonNull
  public final ImageView imageViewHighUV;

  @NonNull
  public final ImageView imageViewLineLowUV;

  @NonNull
  public final ImageView imageViewModerate;

  @NonNull
  public final ImageView imageViewVeryHighUV;

  @NonNull
  public final TextView textLowUV;

  /**
   * textViewExtremeUV through textViewExtremeUV3 are four separate views with their own ids, and
   * bind requires each of them.
   */
  @NonNull
  public final TextView textViewExtremeUV;

  @NonNull
  public final TextView textViewExtremeUV1;

  @NonNull
  public final TextView textViewExtremeUV2;

  @NonNull
  public final TextView textViewExtremeUV3;

  @NonNull
  public final TextView textViewHighUV;

  @NonNull
  public final TextView textViewHighUV1;

  @NonNull
  public final TextView textViewModerate;

  @NonNull
  public final TextView textViewModerate1;

  @NonNull
  public final TextView textViewUvIndexLow1;

  @NonNull
  public final TextView textViewVeryHighUV;

  @NonNull
  public final TextView textViewVeryHighUV1;

  /**
   * The constructor is reached only from bind, with the views in the same order as the lookups.
   */
  private LayoutInfoUvIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewExtremeUV, @NonNull ImageView imageViewHighUV,
      @NonNull ImageView imageViewLineLowUV, @NonNull ImageView imageViewModerate,
      @NonNull ImageView imageViewVeryHighUV, @NonNull TextView textLowUV,
      @NonNull TextView textViewExtremeUV, @NonNull TextView textViewExtremeUV1,
      @NonNull TextView textViewExtremeUV2, @NonNull TextView textViewExtremeUV3,
      @NonNull TextView textViewHighUV, @NonNull TextView textViewHighUV1,
      @NonNull TextView textViewModerate, @NonNull TextView textViewModerate1,
      @NonNull TextView textViewUvIndexLow1, @NonNull TextView textViewVeryHighUV,
      @NonNull TextView textViewVeryHighUV1) {
    this.rootView = rootView;
    this.imageViewExtremeUV = imageViewExtremeUV;
    this.imageViewHighUV = imageViewHighUV;
    this.imageViewLineLowUV = imageViewLineLowUV;
    this.imageViewModerate = imageViewModerate;
    this.imageViewVeryHighUV = imageViewVeryHighUV;
    this.textLowUV = textLowUV;
    this.textViewExtremeUV = textViewExtremeUV;
    this.textViewExtremeUV1 = textViewExtremeUV1;
    this.textViewExtremeUV2 = textViewExtremeUV2;
    this.textViewExtremeUV3 = textViewExtremeUV3;
    this.textViewHighUV = textViewHighUV;
    this.textViewHighUV1 = textViewHighUV1;
    this.textViewModerate = textViewModerate;
    this.textViewModerate1 = textViewModerate1;
    this.textViewUvIndexLow1 = textViewUvIndexLow1;
    this.textViewVeryHighUV = textViewVeryHighUV;
    this.textViewVeryHighUV1 = textViewVeryHighUV1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is the same as calling the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static LayoutInfoUvIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoUvIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. The manual addView that follows requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_info_uv_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoUvIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every check breaks here on null, leaving id set to the view that was not found. The lookups
    // are ordered, so the first gap wins: a layout lacking imageView_High_UV and textLowUV reports
    // imageView_High_UV, since it is checked second and textLowUV sixth.
    missingId: {
      id = R.id.imageView_extremeUV;
      ImageView imageViewExtremeUV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExtremeUV == null) {
        break missingId;
      }

      id = R.id.imageView_High_UV;
      ImageView imageViewHighUV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHighUV == null) {
        break missingId;
      }

      id = R.id.imageView_line_low_UV;
      ImageView imageViewLineLowUV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineLowUV == null) {
        break missingId;
      }

      id = R.id.imageView_Moderate;
      ImageView imageViewModerate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewModerate == null) {
        break missingId;
      }

      id = R.id.imageViewVeryHigh_UV;
      ImageView imageViewVeryHighUV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVeryHighUV == null) {
        break missingId;
      }

      id = R.id.textLowUV;
      TextView textLowUV = ViewBindings.findChildViewById(rootView, id);
      if (textLowUV == null) {
        break missingId;
      }

      // The four Extreme text views each get their own lookup and null check, so removing any one
      // of them from the layout aborts bind at that point.
      id = R.id.textViewExtreme_UV;
      TextView textViewExtremeUV = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtremeUV == null) {
        break missingId;
      }

      id = R.id.textViewExtreme_UV1;
      TextView textViewExtremeUV1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtremeUV1 == null) {
        break missingId;
      }

      id = R.id.textViewExtreme_UV2;
      TextView textViewExtremeUV2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtremeUV2 == null) {
        break missingId;
      }

      id = R.id.textViewExtreme_UV3;
      TextView textViewExtremeUV3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtremeUV3 == null) {
        break missingId;
      }

      id = R.id.textViewHigh_UV;
      TextView textViewHighUV = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighUV == null) {
        break missingId;
      }

      id = R.id.textViewHigh_UV1;
      TextView textViewHighUV1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighUV1 == null) {
        break missingId;
      }

      id = R.id.textViewModerate;
      TextView textViewModerate = ViewBindings.findChildViewById(rootView, id);
      if (textViewModerate == null) {
        break missingId;
      }

      id = R.id.textViewModerate_1;
      TextView textViewModerate1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewModerate1 == null) {
        break missingId;
      }

      // The id name here differs in case and underscores from the field name, so searching the
      // layout for the field name alone will not find it.
      id = R.id.textView_UvIndex_Low1;
      TextView textViewUvIndexLow1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUvIndexLow1 == null) {
        break missingId;
      }

      id = R.id.textViewVery_High_UV;
      TextView textViewVeryHighUV = ViewBindings.findChildViewById(rootView, id);
      if (textViewVeryHighUV == null) {
        break missingId;
      }

      id = R.id.textViewVery_High_UV1;
      TextView textViewVeryHighUV1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVeryHighUV1 == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups returned views. The root itself is cast to
      // LinearLayout rather than looked up, so a different root type fails here with
      // ClassCastException.
      return new LayoutInfoUvIndexBinding((LinearLayout) rootView, imageViewExtremeUV,
          imageViewHighUV, imageViewLineLowUV, imageViewModerate, imageViewVeryHighUV, textLowUV,
          textViewExtremeUV, textViewExtremeUV1, textViewExtremeUV2, textViewExtremeUV3,
          textViewHighUV, textViewHighUV1, textViewModerate, textViewModerate1, textViewUvIndexLow1,
          textViewVeryHighUV, textViewVeryHighUV1);
    }
    // This is reached only through a break; the numeric id is resolved to its resource name to
    // make the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
