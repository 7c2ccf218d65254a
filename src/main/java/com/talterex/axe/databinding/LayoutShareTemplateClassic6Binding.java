/*
 * Holds typed references to the views of the layout_share_template_classic_6 layout, so a caller
 * can fill in a share card without repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each required child by id, stops at the first one
 * that is absent, and only then calls the private constructor. Every reference is final, so one
 * instance stays tied to one view tree, and binding another tree means calling bind again.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class LayoutShareTemplateClassic6Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object as layoutRoot, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat imageFiveCareView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvWaterMark;

  /**
   * This is not a child lookup. It is rootView itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView monthEnTvVertical;

  @NonNull
  public final AppCompatTextView monthLunarTvVertical;

  /**
   * Typed as a plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View monthLunarTvVerticalLine;

  @NonNull
  public final AppCompatTextView monthTvVertical;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AXAutoHideTextView tvSource;

  @NonNull
  public final AppCompatTextView yearTvVertical;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutShareTemplateClassic6Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat imageFiveCareView, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvWaterMark, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView monthEnTvVertical, @NonNull AppCompatTextView monthLunarTvVertical,
      @NonNull View monthLunarTvVerticalLine, @NonNull AppCompatTextView monthTvVertical,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvSentence,
      @NonNull AXAutoHideTextView tvSource, @NonNull AppCompatTextView yearTvVertical) {
    this.rootView = rootView;
    this.imageFiveCareView = imageFiveCareView;
    this.imvCover = imvCover;
    this.imvWaterMark = imvWaterMark;
    this.layoutRoot = layoutRoot;
    this.monthEnTvVertical = monthEnTvVertical;
    this.monthLunarTvVertical = monthLunarTvVertical;
    this.monthLunarTvVerticalLine = monthLunarTvVerticalLine;
    this.monthTvVertical = monthTvVertical;
    this.tvDate = tvDate;
    this.tvSentence = tvSentence;
    this.tvSource = tvSource;
    this.yearTvVertical = yearTvVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTemplateClassic6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplateClassic6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the parent supply the root's
    // layout params. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_share_template_classic_6, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the casts throw
   * ClassCastException. The lookups run in a fixed order, so if several views are absent, only the
   * first one in this order is reported.
   */
  @NonNull
  public static LayoutShareTemplateClassic6Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_five_care_view;
      LinearLayoutCompat imageFiveCareView = ViewBindings.findChildViewById(rootView, id);
      if (imageFiveCareView == null) {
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

      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.month_en_tv_vertical;
      AppCompatTextView monthEnTvVertical = ViewBindings.findChildViewById(rootView, id);
      if (monthEnTvVertical == null) {
        break missingId;
      }

      id = R.id.month_lunar_tv_vertical;
      AppCompatTextView monthLunarTvVertical = ViewBindings.findChildViewById(rootView, id);
      if (monthLunarTvVertical == null) {
        break missingId;
      }

      id = R.id.month_lunar_tv_vertical_line;
      View monthLunarTvVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (monthLunarTvVerticalLine == null) {
        break missingId;
      }

      id = R.id.month_tv_vertical;
      AppCompatTextView monthTvVertical = ViewBindings.findChildViewById(rootView, id);
      if (monthTvVertical == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      AppCompatTextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AXAutoHideTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.year_tv_vertical;
      AppCompatTextView yearTvVertical = ViewBindings.findChildViewById(rootView, id);
      if (yearTvVertical == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded.
      return new LayoutShareTemplateClassic6Binding((ConstraintLayout) rootView,
          imageFiveCareView, imvCover, imvWaterMark, layoutRoot, monthEnTvVertical,
          monthLunarTvVertical, monthLunarTvVerticalLine, monthTvVertical, tvDate, tvSentence,
          tvSource, yearTvVertical);
    }
    // Example: if tv_date is absent, id still holds R.id.tv_date when the block exits, so the
    // message ends in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that does not match this binding shows up at runtime
    // on the first inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
