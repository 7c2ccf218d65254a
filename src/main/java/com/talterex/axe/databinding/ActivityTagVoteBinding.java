/*
 * Binds the activity_tag_vote layout: a LinearLayout root with ten required children, among them
 * two LabelsView instances, a RadiusImageView, a RadiusButton, a ConstraintLayout toolbar, three
 * TextViews and a plain View. inflate loads the layout and passes the root to bind. bind finds
 * each child by ID in a fixed order and throws on the first that is absent. Every public field is
 * final and non-null once the binding exists.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.labelsView.LabelsView;
import com.talterex.axe.R;

public final class ActivityTagVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final RadiusImageView imvCover;

  /**
   * Looked up by R.id.labels_mactch; the field and the ID share that spelling, so code that refers
   * to either must use it as written.
   */
  @NonNull
  public final LabelsView labelsMactch;

  @NonNull
  public final LabelsView labelsMismatch;

  @NonNull
  public final RadiusButton rbAddTag;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMismatch;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMask;

  private ActivityTagVoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvCancel,
      @NonNull RadiusImageView imvCover, @NonNull LabelsView labelsMactch,
      @NonNull LabelsView labelsMismatch, @NonNull RadiusButton rbAddTag,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMismatch, @NonNull View viewMask) {
    this.rootView = rootView;
    this.imvCancel = imvCancel;
    this.imvCover = imvCover;
    this.labelsMactch = labelsMactch;
    this.labelsMismatch = labelsMismatch;
    this.rbAddTag = rbAddTag;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitleMismatch = tvTitleMismatch;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_ attributes get no parent-derived params,
    // and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params suited to
    // the parent, yet still returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_tag_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagVoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null; for example, a missing labels_mismatch
    // leaves id at R.id.labels_mismatch and skips the six lookups after it.
    missingId: {
      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.labels_mactch;
      LabelsView labelsMactch = ViewBindings.findChildViewById(rootView, id);
      if (labelsMactch == null) {
        break missingId;
      }

      id = R.id.labels_mismatch;
      LabelsView labelsMismatch = ViewBindings.findChildViewById(rootView, id);
      if (labelsMismatch == null) {
        break missingId;
      }

      id = R.id.rb_add_tag;
      RadiusButton rbAddTag = ViewBindings.findChildViewById(rootView, id);
      if (rbAddTag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_mismatch;
      TextView tvTitleMismatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMismatch == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all ten lookups return views; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ActivityTagVoteBinding((LinearLayout) rootView, imvCancel, imvCover, labelsMactch,
          labelsMismatch, rbAddTag, toolbar, tvContent, tvTitle, tvTitleMismatch, viewMask);
    }
    // Turns the last ID tried into its resource name, so the message identifies the missing view
    // by its layout name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
