/*
 * Binds the views of the layout_share_template_classic_4 layout: a data Group, a cover image, a
 * watermark, a nested mask layout, two plain views, and day, week, year-month, sentence and source
 * texts. inflate creates the tree and always passes its root to bind. bind resolves eleven
 * children by ID in a fixed order, wraps the mask view in its own binding and casts the root to
 * ConstraintLayout. It then hands everything to the private constructor, so the root ends up in
 * both rootView and layoutRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class LayoutShareTemplateClassic4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group dataLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvWaterMark;

  @NonNull
  public final LayoutShareMaskViewBinding layoutMask;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AXAutoHideTextView tvSource;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final View viewOne;

  /**
   * Private so that only bind, after every lookup has succeeded, can create instances.
   */
  private LayoutShareTemplateClassic4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group dataLayout, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvWaterMark, @NonNull LayoutShareMaskViewBinding layoutMask,
      @NonNull ConstraintLayout layoutRoot, @NonNull View lineOne, @NonNull TextView tvDay,
      @NonNull AppCompatTextView tvSentence, @NonNull AXAutoHideTextView tvSource,
      @NonNull TextView tvWeek, @NonNull TextView tvYearMonth, @NonNull View viewOne) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.imvCover = imvCover;
    this.imvWaterMark = imvWaterMark;
    this.layoutMask = layoutMask;
    this.layoutRoot = layoutRoot;
    this.lineOne = lineOne;
    this.tvDay = tvDay;
    this.tvSentence = tvSentence;
    this.tvSource = tvSource;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTemplateClassic4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params; the caller must supply them when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplateClassic4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below, so the returned binding
    // always wraps the inflated root.
    View root = inflater.inflate(R.layout.layout_share_template_classic_4, parent, false);
    // With attachToParent true, a null parent makes addView fail, so a parent must be given in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTemplateClassic4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the message after the block name the view
      // that was missing.
      id = R.id.data_layout;
      // The assignment type decides the cast, so a view with this ID but a different class throws
      // ClassCastException and not the missing-view error.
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

      id = R.id.layout_mask;
      // Only the presence of the mask view is checked here; its contents are checked by the nested
      // bind.
      View layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }
      // Reached only with a non-null mask view; exceptions from the nested bind are not caught
      // here.
      LayoutShareMaskViewBinding binding_layoutMask = LayoutShareMaskViewBinding.bind(layoutMask);

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, but only
      // after the first four children were found, so a missing one of them is reported first.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_week;
      // Order decides which error is reported: if tv_week and view_one are both missing, the
      // lookup breaks at tv_week and the message names tv_week.
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new LayoutShareTemplateClassic4Binding((ConstraintLayout) rootView, dataLayout,
          imvCover, imvWaterMark, binding_layoutMask, layoutRoot, lineOne, tvDay, tvSentence,
          tvSource, tvWeek, tvYearMonth, viewOne);
    }
    // getResourceName maps the failing number to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
