/*
 * Holds typed references to the views of the allergy outlook layout resource so callers can reach
 * them without looking each one up again. An instance comes from one of the two inflate methods,
 * which inflate the layout and pass the new root view to bind. It can also come from calling bind
 * directly on a view already inflated from that layout. bind looks up thirty child views by
 * resource id under the given root, in a fixed order, and builds the binding only when every
 * lookup returns a view. A lookup that finds nothing ends binding with a NullPointerException
 * naming that resource, so no instance ever holds a null view reference.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.live.forecast.dailyweather.R;

/**
 * Every field is final and set once in the private constructor, so the views a binding refers to
 * never change after bind returns; the root view is reached only through getRoot.
 */
public final class SubviewHomeAllergyOutlookBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout after all lookups succeed, so a root of
   * another class fails with a ClassCastException and no binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardAllergyOutlook;

  @NonNull
  public final RelativeLayout header;

  /**
   * The image, progress, text and status groups each run from suffix 1 to 5, and each field is
   * found through the resource id that carries the same number, for example imgAlleryOutlook3 from
   * img_allery_outlook_3.
   */
  @NonNull
  public final ImageView imgAlleryOutlook1;

  @NonNull
  public final ImageView imgAlleryOutlook2;

  @NonNull
  public final ImageView imgAlleryOutlook3;

  @NonNull
  public final ImageView imgAlleryOutlook4;

  @NonNull
  public final ImageView imgAlleryOutlook5;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * The container group starts at suffix 2 and runs to 5, unlike the image, progress, text and
   * status groups, which start at 1.
   */
  @NonNull
  public final LinearLayout layoutAlleryOutlook2;

  @NonNull
  public final LinearLayout layoutAlleryOutlook3;

  @NonNull
  public final LinearLayout layoutAlleryOutlook4;

  @NonNull
  public final LinearLayout layoutAlleryOutlook5;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final CircularProgressIndicator progressAlleryOutlook1;

  @NonNull
  public final CircularProgressIndicator progressAlleryOutlook2;

  @NonNull
  public final CircularProgressIndicator progressAlleryOutlook3;

  @NonNull
  public final CircularProgressIndicator progressAlleryOutlook4;

  @NonNull
  public final CircularProgressIndicator progressAlleryOutlook5;

  @NonNull
  public final TextView txtAlleryOutlook1;

  @NonNull
  public final TextView txtAlleryOutlook2;

  @NonNull
  public final TextView txtAlleryOutlook3;

  @NonNull
  public final TextView txtAlleryOutlook4;

  @NonNull
  public final TextView txtAlleryOutlook5;

  @NonNull
  public final TextView txtAlleryOutlookStatus1;

  @NonNull
  public final TextView txtAlleryOutlookStatus2;

  @NonNull
  public final TextView txtAlleryOutlookStatus3;

  @NonNull
  public final TextView txtAlleryOutlookStatus4;

  @NonNull
  public final TextView txtAlleryOutlookStatus5;

  /**
   * Private, so bind is the only place an instance is made, and bind reaches this call only after
   * all thirty lookups have returned non-null views.
   */
  private SubviewHomeAllergyOutlookBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAllergyOutlook, @NonNull RelativeLayout header,
      @NonNull ImageView imgAlleryOutlook1, @NonNull ImageView imgAlleryOutlook2,
      @NonNull ImageView imgAlleryOutlook3, @NonNull ImageView imgAlleryOutlook4,
      @NonNull ImageView imgAlleryOutlook5, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layoutAlleryOutlook2,
      @NonNull LinearLayout layoutAlleryOutlook3, @NonNull LinearLayout layoutAlleryOutlook4,
      @NonNull LinearLayout layoutAlleryOutlook5, @NonNull RelativeLayout layoutBody,
      @NonNull LinearLayout layoutDetail, @NonNull CircularProgressIndicator progressAlleryOutlook1,
      @NonNull CircularProgressIndicator progressAlleryOutlook2,
      @NonNull CircularProgressIndicator progressAlleryOutlook3,
      @NonNull CircularProgressIndicator progressAlleryOutlook4,
      @NonNull CircularProgressIndicator progressAlleryOutlook5, @NonNull TextView txtAlleryOutlook1,
      @NonNull TextView txtAlleryOutlook2, @NonNull TextView txtAlleryOutlook3,
      @NonNull TextView txtAlleryOutlook4, @NonNull TextView txtAlleryOutlook5,
      @NonNull TextView txtAlleryOutlookStatus1, @NonNull TextView txtAlleryOutlookStatus2,
      @NonNull TextView txtAlleryOutlookStatus3, @NonNull TextView txtAlleryOutlookStatus4,
      @NonNull TextView txtAlleryOutlookStatus5) {
    this.rootView = rootView;
    this.cardAllergyOutlook = cardAllergyOutlook;
    this.header = header;
    this.imgAlleryOutlook1 = imgAlleryOutlook1;
    this.imgAlleryOutlook2 = imgAlleryOutlook2;
    this.imgAlleryOutlook3 = imgAlleryOutlook3;
    this.imgAlleryOutlook4 = imgAlleryOutlook4;
    this.imgAlleryOutlook5 = imgAlleryOutlook5;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutAlleryOutlook2 = layoutAlleryOutlook2;
    this.layoutAlleryOutlook3 = layoutAlleryOutlook3;
    this.layoutAlleryOutlook4 = layoutAlleryOutlook4;
    this.layoutAlleryOutlook5 = layoutAlleryOutlook5;
    this.layoutBody = layoutBody;
    this.layoutDetail = layoutDetail;
    this.progressAlleryOutlook1 = progressAlleryOutlook1;
    this.progressAlleryOutlook2 = progressAlleryOutlook2;
    this.progressAlleryOutlook3 = progressAlleryOutlook3;
    this.progressAlleryOutlook4 = progressAlleryOutlook4;
    this.progressAlleryOutlook5 = progressAlleryOutlook5;
    this.txtAlleryOutlook1 = txtAlleryOutlook1;
    this.txtAlleryOutlook2 = txtAlleryOutlook2;
    this.txtAlleryOutlook3 = txtAlleryOutlook3;
    this.txtAlleryOutlook4 = txtAlleryOutlook4;
    this.txtAlleryOutlook5 = txtAlleryOutlook5;
    this.txtAlleryOutlookStatus1 = txtAlleryOutlookStatus1;
    this.txtAlleryOutlookStatus2 = txtAlleryOutlookStatus2;
    this.txtAlleryOutlookStatus3 = txtAlleryOutlookStatus3;
    this.txtAlleryOutlookStatus4 = txtAlleryOutlookStatus4;
    this.txtAlleryOutlookStatus5 = txtAlleryOutlookStatus5;
  }

  /**
   * Returns the same view that was passed to bind. Callers that inflated without attaching must
   * add this view to a hierarchy themselves before it is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static SubviewHomeAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to generate layout params for the inflated root. When attachToParent is true,
   * parent must be non-null, because the root is then added through parent.addView.
   */
  @NonNull
  public static SubviewHomeAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent; bind needs that root to search its children and to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.subview_home_allergy_outlook, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation as a separate step, so the root is appended after the
      // parent's existing children and keeps the layout params derived from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated from this layout by other means, such as one nested
   * inside a larger layout; the view must be that layout's root, because the cast below requires a
   * ConstraintLayout.
   */
  @NonNull
  public static SubviewHomeAllergyOutlookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block can be left normally only through the return at its end, so the code after it runs
    // only when some lookup came back null.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one; for example, if both the card and the header are absent, the message reports
      // card_allergy_outlook.
      id = R.id.card_allergy_outlook;
      // findChildViewById returns a generic type that is assigned to the declared class, so a view
      // that has this id but is of another class fails here with a ClassCastException rather than
      // with the missing-view error.
      MaterialCardView cardAllergyOutlook = ViewBindings.findChildViewById(rootView, id);
      if (cardAllergyOutlook == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_allery_outlook_1;
      ImageView imgAlleryOutlook1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAlleryOutlook1 == null) {
        break missingId;
      }

      id = R.id.img_allery_outlook_2;
      ImageView imgAlleryOutlook2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAlleryOutlook2 == null) {
        break missingId;
      }

      id = R.id.img_allery_outlook_3;
      ImageView imgAlleryOutlook3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAlleryOutlook3 == null) {
        break missingId;
      }

      id = R.id.img_allery_outlook_4;
      ImageView imgAlleryOutlook4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAlleryOutlook4 == null) {
        break missingId;
      }

      id = R.id.img_allery_outlook_5;
      ImageView imgAlleryOutlook5 = ViewBindings.findChildViewById(rootView, id);
      if (imgAlleryOutlook5 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_allery_outlook_2;
      LinearLayout layoutAlleryOutlook2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlleryOutlook2 == null) {
        break missingId;
      }

      id = R.id.layout_allery_outlook_3;
      LinearLayout layoutAlleryOutlook3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlleryOutlook3 == null) {
        break missingId;
      }

      id = R.id.layout_allery_outlook_4;
      LinearLayout layoutAlleryOutlook4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlleryOutlook4 == null) {
        break missingId;
      }

      id = R.id.layout_allery_outlook_5;
      LinearLayout layoutAlleryOutlook5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlleryOutlook5 == null) {
        break missingId;
      }

      id = R.id.layout_body;
      RelativeLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.progress_allery_outlook_1;
      CircularProgressIndicator progressAlleryOutlook1 = ViewBindings.findChildViewById(rootView, id);
      if (progressAlleryOutlook1 == null) {
        break missingId;
      }

      id = R.id.progress_allery_outlook_2;
      CircularProgressIndicator progressAlleryOutlook2 = ViewBindings.findChildViewById(rootView, id);
      if (progressAlleryOutlook2 == null) {
        break missingId;
      }

      id = R.id.progress_allery_outlook_3;
      CircularProgressIndicator progressAlleryOutlook3 = ViewBindings.findChildViewById(rootView, id);
      if (progressAlleryOutlook3 == null) {
        break missingId;
      }

      id = R.id.progress_allery_outlook_4;
      CircularProgressIndicator progressAlleryOutlook4 = ViewBindings.findChildViewById(rootView, id);
      if (progressAlleryOutlook4 == null) {
        break missingId;
      }

      id = R.id.progress_allery_outlook_5;
      CircularProgressIndicator progressAlleryOutlook5 = ViewBindings.findChildViewById(rootView, id);
      if (progressAlleryOutlook5 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_1;
      TextView txtAlleryOutlook1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlook1 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_2;
      TextView txtAlleryOutlook2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlook2 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_3;
      TextView txtAlleryOutlook3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlook3 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_4;
      TextView txtAlleryOutlook4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlook4 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_5;
      TextView txtAlleryOutlook5 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlook5 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_status_1;
      TextView txtAlleryOutlookStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlookStatus1 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_status_2;
      TextView txtAlleryOutlookStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlookStatus2 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_status_3;
      TextView txtAlleryOutlookStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlookStatus3 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_status_4;
      TextView txtAlleryOutlookStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlookStatus4 == null) {
        break missingId;
      }

      id = R.id.txt_allery_outlook_status_5;
      TextView txtAlleryOutlookStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlleryOutlookStatus5 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views; the cast of rootView is the last
      // check before the instance exists.
      return new SubviewHomeAllergyOutlookBinding((ConstraintLayout) rootView, cardAllergyOutlook,
          header, imgAlleryOutlook1, imgAlleryOutlook2, imgAlleryOutlook3, imgAlleryOutlook4,
          imgAlleryOutlook5, layout1, layout2, layoutAlleryOutlook2, layoutAlleryOutlook3,
          layoutAlleryOutlook4, layoutAlleryOutlook5, layoutBody, layoutDetail,
          progressAlleryOutlook1, progressAlleryOutlook2, progressAlleryOutlook3,
          progressAlleryOutlook4, progressAlleryOutlook5, txtAlleryOutlook1, txtAlleryOutlook2,
          txtAlleryOutlook3, txtAlleryOutlook4, txtAlleryOutlook5, txtAlleryOutlookStatus1,
          txtAlleryOutlookStatus2, txtAlleryOutlookStatus3, txtAlleryOutlookStatus4,
          txtAlleryOutlookStatus5);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the full resource name. For example, if the card is found but the header is not, the
    // message ends in id/header, prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so a caller that catches this exception has no references to
    // any of the views that were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
