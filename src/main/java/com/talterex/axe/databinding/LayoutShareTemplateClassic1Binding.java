/*
 * Binds the views of the layout_share_template_classic_1 layout to typed fields, so callers can
 * fill a share card with a cover image, a watermark, day, week and year-month texts, a sentence
 * and its source. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * every required child by ID, casts the root to ConstraintLayout and hands all references to the
 * private constructor. The resulting binding never changes after construction, and it holds the
 * same root object both as rootView and as layoutRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class LayoutShareTemplateClassic1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group dataLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvWaterMark;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView oneTvDay;

  @NonNull
  public final TextView oneTvWeek;

  @NonNull
  public final TextView oneTvYearMonth;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final AXAutoHideTextView tvSource;

  @NonNull
  public final View viewOne;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private LayoutShareTemplateClassic1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group dataLayout, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvWaterMark, @NonNull ConstraintLayout layoutRoot,
      @NonNull View lineOne, @NonNull TextView oneTvDay, @NonNull TextView oneTvWeek,
      @NonNull TextView oneTvYearMonth, @NonNull TextView tvSentence,
      @NonNull AXAutoHideTextView tvSource, @NonNull View viewOne) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.imvCover = imvCover;
    this.imvWaterMark = imvWaterMark;
    this.layoutRoot = layoutRoot;
    this.lineOne = lineOne;
    this.oneTvDay = oneTvDay;
    this.oneTvWeek = oneTvWeek;
    this.oneTvYearMonth = oneTvYearMonth;
    this.tvSentence = tvSentence;
    this.tvSource = tvSource;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTemplateClassic1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so whoever adds it
    // somewhere must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplateClassic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // hand below, so the binding is always built on the inflated root and not on the parent.
    View root = inflater.inflate(R.layout.layout_share_template_classic_1, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTemplateClassic1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      id = R.id.data_layout;
      // The result type comes from the assignment, so a view with this ID but a different class
      // throws ClassCastException instead of the missing-view error.
      Group dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_water_mark;
      AppCompatImageView imvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imvWaterMark == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot and needs no lookup. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, but only after data_layout,
      // imv_cover and imv_water_mark were found, so a missing one of those is reported first.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.one_tv_day;
      TextView oneTvDay = ViewBindings.findChildViewById(rootView, id);
      if (oneTvDay == null) {
        break missingId;
      }

      id = R.id.one_tv_week;
      TextView oneTvWeek = ViewBindings.findChildViewById(rootView, id);
      if (oneTvWeek == null) {
        break missingId;
      }

      id = R.id.one_tv_year_month;
      TextView oneTvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneTvYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AXAutoHideTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is cast again and is the same object
      // as layoutRoot.
      return new LayoutShareTemplateClassic1Binding((ConstraintLayout) rootView, dataLayout,
          imvCover, imvWaterMark, layoutRoot, lineOne, oneTvDay, oneTvWeek, oneTvYearMonth,
          tvSentence, tvSource, viewOne);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message names the view, for example one_tv_day, and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partial binding: a layout that lacks any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
