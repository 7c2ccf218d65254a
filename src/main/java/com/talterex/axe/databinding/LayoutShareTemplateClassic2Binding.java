/*
 * Gives typed access to the views of the layout_share_template_classic_2 layout: a cover image, a
 * watermark image, a date button, a sentence text and its source. The inflate overloads build the
 * tree and call bind. bind finds the five children by ID in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the private constructor. The root is stored both as
 * rootView and as layoutRoot.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class LayoutShareTemplateClassic2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvWaterMark;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RadiusButton rbDate;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AXAutoHideTextView tvSource;

  /**
   * Called only from bind, after every view has been confirmed to exist.
   */
  private LayoutShareTemplateClassic2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull ImageView imvWaterMark,
      @NonNull ConstraintLayout layoutRoot, @NonNull RadiusButton rbDate,
      @NonNull AppCompatTextView tvSentence, @NonNull AXAutoHideTextView tvSource) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvWaterMark = imvWaterMark;
    this.layoutRoot = layoutRoot;
    this.rbDate = rbDate;
    this.tvSentence = tvSentence;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTemplateClassic2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplateClassic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_template_classic_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTemplateClassic2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing ID available after a break.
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

      // Needs the root to be a ConstraintLayout; a cast failure shows only if imv_cover and
      // imv_water_mark were both found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rb_date;
      // Lookups run in a fixed order: if both rb_date and tv_source are absent, rb_date breaks
      // first, so the message names rb_date.
      RadiusButton rbDate = ViewBindings.findChildViewById(rootView, id);
      if (rbDate == null) {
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

      // Reached only after all five lookups succeed; the cast root here is the same object as
      // layoutRoot.
      return new LayoutShareTemplateClassic2Binding((ConstraintLayout) rootView, imvCover,
          imvWaterMark, layoutRoot, rbDate, tvSentence, tvSource);
    }
    // Turns the stored number into a name of the form package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
