/*
 * Gives typed access to the layout_share_template_classic_3 layout: a cover image, a watermark, a
 * nested mask layout, a sentence text and a source text. bind looks up the children by ID in a
 * fixed order. For the mask, it wraps the found view in a LayoutShareMaskViewBinding, so the
 * mask's own children are reached through that nested binding. Both inflate overloads end in bind,
 * and the root serves as both rootView and layoutRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class LayoutShareTemplateClassic3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvWaterMark;

  @NonNull
  public final LayoutShareMaskViewBinding layoutMask;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AXAutoHideTextView tvSource;

  private LayoutShareTemplateClassic3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull ImageView imvWaterMark,
      @NonNull LayoutShareMaskViewBinding layoutMask, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvSentence, @NonNull AXAutoHideTextView tvSource) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvWaterMark = imvWaterMark;
    this.layoutMask = layoutMask;
    this.layoutRoot = layoutRoot;
    this.tvSentence = tvSentence;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTemplateClassic3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplateClassic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_share_template_classic_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTemplateClassic3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_water_mark;
      ImageView imvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imvWaterMark == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // handled by the nested bind call.
      View layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }
      // Runs only once layout_mask was found, so the nested bind never receives null. Any
      // exception it throws is not caught in this method and passes straight to the caller.
      LayoutShareMaskViewBinding binding_layoutMask = LayoutShareMaskViewBinding.bind(layoutMask);

      // The root itself, cast; this fails with ClassCastException only after imv_cover,
      // imv_water_mark and the mask were all resolved.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_sentence;
      // If tv_sentence is missing, id still holds its value here, so the message names tv_sentence
      // even when tv_source is missing too.
      AppCompatTextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AXAutoHideTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The mask is passed as its binding, not as the raw view found above.
      return new LayoutShareTemplateClassic3Binding((ConstraintLayout) rootView, imvCover,
          imvWaterMark, binding_layoutMask, layoutRoot, tvSentence, tvSource);
    }
    // Gives the failing ID a name of the form package:id/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
