/*
 * Holds typed references to the views of the layout_share_template_classic_7 layout, including a
 * nested binding for the mask view it contains. inflate builds the view tree and passes the root
 * to bind. bind looks up each required child in a fixed order, wraps the mask view in its own
 * binding, and reaches the private constructor only when nothing is absent. The fields are final,
 * so an instance describes exactly one view tree, and a new tree needs a new bind call.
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

public final class LayoutShareTemplateClassic7Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind passes the same cast root here and to layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvQuotation;

  @NonNull
  public final AppCompatImageView imvWaterMark;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  /**
   * Holds a binding object rather than the mask view itself, so the mask's own children are
   * reached through this field.
   */
  @NonNull
  public final LayoutShareMaskViewBinding layoutMask;

  /**
   * The root view cast to ConstraintLayout, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AXAutoHideTextView tvSource;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBottom;

  @NonNull
  public final AppCompatTextView tvTitleEn;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Typed as a plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private LayoutShareTemplateClassic7Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull AppCompatImageView imvQuotation,
      @NonNull AppCompatImageView imvWaterMark, @NonNull LinearLayoutCompat layoutContent,
      @NonNull LayoutShareMaskViewBinding layoutMask, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvSentence,
      @NonNull AXAutoHideTextView tvSource, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleBottom, @NonNull AppCompatTextView tvTitleEn,
      @NonNull AppCompatTextView tvWeek, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvQuotation = imvQuotation;
    this.imvWaterMark = imvWaterMark;
    this.layoutContent = layoutContent;
    this.layoutMask = layoutMask;
    this.layoutRoot = layoutRoot;
    this.tvDay = tvDay;
    this.tvSentence = tvSentence;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleEn = tvTitleEn;
    this.tvWeek = tvWeek;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTemplateClassic7Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplateClassic7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_share_template_classic_7, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the casts fail. The id variable
   * is set before each lookup, so the exception always names the first absent view in lookup
   * order.
   */
  @NonNull
  public static LayoutShareTemplateClassic7Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_quotation;
      AppCompatImageView imvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotation == null) {
        break missingId;
      }

      id = R.id.imv_water_mark;
      AppCompatImageView imvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imvWaterMark == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      // Kept as a plain View because it only serves as the root handed to the nested binding.
      View layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }
      // Runs only after the mask view has been found, so the nested bind never receives null from
      // this call.
      LayoutShareMaskViewBinding binding_layoutMask = LayoutShareMaskViewBinding.bind(layoutMask);

      // A cast of the root, with no lookup and no entry in the missing-id path.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      AppCompatTextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      AppCompatTextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast root fills both rootView and layoutRoot, and the nested mask binding replaces the
      // raw mask view.
      return new LayoutShareTemplateClassic7Binding((ConstraintLayout) rootView, imvCover,
          imvQuotation, imvWaterMark, layoutContent, binding_layoutMask, layoutRoot, tvDay,
          tvSentence, tvSource, tvTitle, tvTitleBottom, tvTitleEn, tvWeek, viewLine);
    }
    // Example: if tv_week and view_line are both absent, the block exits at tv_week, so only
    // id/tv_week appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that does not match this binding surfaces at runtime on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
