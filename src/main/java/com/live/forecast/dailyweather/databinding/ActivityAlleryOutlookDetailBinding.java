/*
 * Binds the allergy outlook screen's layout to typed fields, built the same way as the air quality
 * binding. inflate creates the tree, and bind resolves eight required children in field order and
 * builds the binding, or throws with the name of the first id not found. The binding holds a back
 * button, a bar chart, a list and five advice containers, for dust, grass, mold, ragweed and tree.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.live.forecast.dailyweather.R;

/**
 * Typed handles to the views of activity_allery_outlook_detail; each pollen advice is a FrameLayout
 * around its included layout, so the screen shows or hides it as one view.
 */
public final class ActivityAlleryOutlookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnBack;

  @NonNull
  public final BarChart chartAllergy;

  @NonNull
  public final FrameLayout layoutAdvisePollenDust;

  @NonNull
  public final FrameLayout layoutAdvisePollenGrass;

  @NonNull
  public final FrameLayout layoutAdvisePollenMold;

  @NonNull
  public final FrameLayout layoutAdvisePollenRagweed;

  @NonNull
  public final FrameLayout layoutAdvisePollenTree;

  @NonNull
  public final RecyclerView recAllergyStyle;

  /**
   * Private, so instances come only from bind, which always passes nine non-null views, the root
   * included.
   */
  private ActivityAlleryOutlookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnBack, @NonNull BarChart chartAllergy,
      @NonNull FrameLayout layoutAdvisePollenDust, @NonNull FrameLayout layoutAdvisePollenGrass,
      @NonNull FrameLayout layoutAdvisePollenMold, @NonNull FrameLayout layoutAdvisePollenRagweed,
      @NonNull FrameLayout layoutAdvisePollenTree, @NonNull RecyclerView recAllergyStyle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chartAllergy = chartAllergy;
    this.layoutAdvisePollenDust = layoutAdvisePollenDust;
    this.layoutAdvisePollenGrass = layoutAdvisePollenGrass;
    this.layoutAdvisePollenMold = layoutAdvisePollenMold;
    this.layoutAdvisePollenRagweed = layoutAdvisePollenRagweed;
    this.layoutAdvisePollenTree = layoutAdvisePollenTree;
    this.recAllergyStyle = recAllergyStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlleryOutlookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_* attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlleryOutlookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout parameters; the addView below attaches the root
    // when asked, so the return is always the layout's root. A true attachToParent needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_allery_outlook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlleryOutlookDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup searches the root's descendants by id, and id is set just before each lookup, so
    // a break carries the id of the view that failed.
    missingId: {
      id = R.id.btn_back;
      MaterialCardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chart_allergy;
      BarChart chartAllergy = ViewBindings.findChildViewById(rootView, id);
      if (chartAllergy == null) {
        break missingId;
      }

      // The five advice containers are checked only for presence; the views inside their included
      // layouts get no field in this binding, so any search for them has to start from the
      // FrameLayout.
      id = R.id.layout_advise_pollen_dust;
      FrameLayout layoutAdvisePollenDust = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvisePollenDust == null) {
        break missingId;
      }

      id = R.id.layout_advise_pollen_grass;
      FrameLayout layoutAdvisePollenGrass = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvisePollenGrass == null) {
        break missingId;
      }

      id = R.id.layout_advise_pollen_mold;
      FrameLayout layoutAdvisePollenMold = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvisePollenMold == null) {
        break missingId;
      }

      id = R.id.layout_advise_pollen_ragweed;
      FrameLayout layoutAdvisePollenRagweed = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvisePollenRagweed == null) {
        break missingId;
      }

      id = R.id.layout_advise_pollen_tree;
      FrameLayout layoutAdvisePollenTree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvisePollenTree == null) {
        break missingId;
      }

      id = R.id.rec_allergy_style;
      RecyclerView recAllergyStyle = ViewBindings.findChildViewById(rootView, id);
      if (recAllergyStyle == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the cast expects the layout root to be
      // a ConstraintLayout and throws ClassCastException if it is not.
      return new ActivityAlleryOutlookDetailBinding((ConstraintLayout) rootView, btnBack,
          chartAllergy, layoutAdvisePollenDust, layoutAdvisePollenGrass, layoutAdvisePollenMold,
          layoutAdvisePollenRagweed, layoutAdvisePollenTree, recAllergyStyle);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing chart
    // yields a message ending in ":id/chart_allergy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
