/*
 * Binds the dialog_ai_limit layout, rooted in a ConstraintLayout, to eight child views: a Barrier,
 * a nested ConstraintLayout, two AppCompatImageViews and four AppCompatTextViews. Both inflate
 * overloads produce the root view and hand it to bind. bind finds every id in declaration order
 * and builds the binding only when all eight exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogAiLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is itself a View, so it is looked up and required like the other
   * children.
   */
  @NonNull
  public final Barrier bottomLayout;

  /**
   * Differs from rootView: this is a nested ConstraintLayout found by id, while the root is the
   * view passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNonMembers;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView tvEnabledImmediately;

  @NonNull
  public final AppCompatTextView tvEnabledImmediatelyLeft;

  @NonNull
  public final AppCompatTextView tvImmediatelyAttemptRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and called only from bind, after every argument has been checked for null.
   */
  private DialogAiLimitBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomLayout,
      @NonNull ConstraintLayout constraintLayoutNonMembers, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView tvEnabledImmediately,
      @NonNull AppCompatTextView tvEnabledImmediatelyLeft,
      @NonNull AppCompatTextView tvImmediatelyAttemptRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.constraintLayoutNonMembers = constraintLayoutNonMembers;
    this.image = image;
    this.imvClose = imvClose;
    this.tvEnabledImmediately = tvEnabledImmediately;
    this.tvEnabledImmediatelyLeft = tvEnabledImmediatelyLeft;
    this.tvImmediatelyAttemptRight = tvImmediatelyAttemptRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is left detached until
   * the caller adds getRoot.
   */
  @NonNull
  public static DialogAiLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards through addView, so the value handed
   * to bind is the layout's own root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogAiLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Worked case: with only tv_title missing, seven lookups pass, the eighth breaks out, and the
    // error names tv_title.
    missingId: {
      id = R.id.bottom_layout;
      Barrier bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_non_members;
      // The result is assigned to a ConstraintLayout local, so a view with this id but another
      // class fails with ClassCastException here rather than at the null check.
      ConstraintLayout constraintLayoutNonMembers = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNonMembers == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tv_enabled_immediately;
      AppCompatTextView tvEnabledImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabledImmediately == null) {
        break missingId;
      }

      id = R.id.tv_enabled_immediately_left;
      AppCompatTextView tvEnabledImmediatelyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabledImmediatelyLeft == null) {
        break missingId;
      }

      id = R.id.tv_immediately_attempt_right;
      AppCompatTextView tvImmediatelyAttemptRight = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyAttemptRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The root must also be a ConstraintLayout or
      // the cast throws.
      return new DialogAiLimitBinding((ConstraintLayout) rootView, bottomLayout,
          constraintLayoutNonMembers, image, imvClose, tvEnabledImmediately,
          tvEnabledImmediatelyLeft, tvImmediatelyAttemptRight, tvTitle);
    }
    // id holds the last id tried, which is the one that failed, and it is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
