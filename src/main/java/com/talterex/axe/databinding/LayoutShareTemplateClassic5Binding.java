/*
 * Gives typed access to the layout_share_template_classic_5 layout: a linear content container, a
 * cover image, a watermark, a date button, a sentence text and its source. The inflate overloads
 * build the tree and pass its root to bind. bind resolves six children by ID in a fixed order,
 * casts the root to ConstraintLayout and passes all references to the private constructor. The
 * finished binding never changes, and the root appears as both rootView and layoutRoot.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class LayoutShareTemplateClassic5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvWaterMark;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RadiusButton rbDate;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AXAutoHideTextView tvSource;

  /**
   * Private; bind is the only path that creates a binding, and it does so only once every view
   * exists.
   */
  private LayoutShareTemplateClassic5Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLinearLayout, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvWaterMark, @NonNull ConstraintLayout layoutRoot,
      @NonNull RadiusButton rbDate, @NonNull AppCompatTextView tvSentence,
      @NonNull AXAutoHideTextView tvSource) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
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
  public static LayoutShareTemplateClassic5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplateClassic5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added afterwards, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.layout_share_template_classic_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTemplateClassic5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.id.content_linear_layout;
      LinearLayoutCompat contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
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

      // The root serves as layoutRoot without a lookup; a cast failure appears only if the first
      // three children were found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rb_date;
      // If rb_date and tv_sentence are both absent, the lookups stop at rb_date, so only rb_date
      // appears in the message.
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

      // Runs only after all six lookups succeeded; the cast root is the same object as layoutRoot.
      return new LayoutShareTemplateClassic5Binding((ConstraintLayout) rootView,
          contentLinearLayout, imvCover, imvWaterMark, layoutRoot, rbDate, tvSentence, tvSource);
    }
    // Converts the stored number into a name of the form package:id/entry, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
