/*
 * Binds the dialog_new_ai_friend layout, whose root is a ConstraintLayout. It holds thirteen
 * views: two Barriers, a nested ConstraintLayout, three image views, a Banner and six text views.
 * Either inflate overload creates the tree from that layout and passes its root to bind. bind
 * looks up the thirteen ids in a fixed order, and the first one that returns null aborts the
 * lookup and raises a NullPointerException carrying that id's resource name. Only when all are
 * found does bind call the private constructor. The constructor stores each reference in a final
 * field alongside the root returned by getRoot.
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
import com.youth.banner.Banner;

public final class DialogNewAiFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helper views. They are found by id like any other child, and a
   * missing one fails bind in the same way.
   */
  @NonNull
  public final Barrier bottomLayout;

  @NonNull
  public final Barrier bottomLayoutDown;

  /**
   * A ConstraintLayout beneath the root, separate from the root itself; its children are reachable
   * only through it or through the other fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNonMembers;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageAiFriendTitle;

  /**
   * Typed as the Banner widget, so the view with this id must be a Banner.
   */
  @NonNull
  public final Banner imageCoverBanner;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView tvAiCount;

  @NonNull
  public final AppCompatTextView tvEnabledImmediately;

  @NonNull
  public final AppCompatTextView tvEnabledImmediatelyLeft;

  @NonNull
  public final AppCompatTextView tvImmediatelyAttemptRight;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fourteen parameters: the root plus one per looked-up view, in the same order as the lookups in
   * bind. Only bind calls it, so every argument has already passed its null check.
   */
  private DialogNewAiFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomLayout, @NonNull Barrier bottomLayoutDown,
      @NonNull ConstraintLayout constraintLayoutNonMembers, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imageAiFriendTitle, @NonNull Banner imageCoverBanner,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView tvAiCount,
      @NonNull AppCompatTextView tvEnabledImmediately,
      @NonNull AppCompatTextView tvEnabledImmediatelyLeft,
      @NonNull AppCompatTextView tvImmediatelyAttemptRight, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutDown = bottomLayoutDown;
    this.constraintLayoutNonMembers = constraintLayoutNonMembers;
    this.image = image;
    this.imageAiFriendTitle = imageAiFriendTitle;
    this.imageCoverBanner = imageCoverBanner;
    this.imvClose = imvClose;
    this.tvAiCount = tvAiCount;
    this.tvEnabledImmediately = tvEnabledImmediately;
    this.tvEnabledImmediatelyLeft = tvEnabledImmediatelyLeft;
    this.tvImmediatelyAttemptRight = tvImmediatelyAttemptRight;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach gives the root layout params for
    // that container. Attaching is then a separate addView, which fails if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.dialog_new_ai_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAiFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Thirteen checks in this order; the block is left by the first null or ends by returning the
    // binding.
    missingId: {
      id = R.id.bottom_layout;
      Barrier bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_down;
      Barrier bottomLayoutDown = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutDown == null) {
        break missingId;
      }

      id = R.id.constraint_layout_non_members;
      ConstraintLayout constraintLayoutNonMembers = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNonMembers == null) {
        break missingId;
      }

      // The ids image and tv_title also appear in other layouts. That is harmless here, because
      // the search is limited to this root's descendants.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_ai_friend_title;
      AppCompatImageView imageAiFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageAiFriendTitle == null) {
        break missingId;
      }

      id = R.id.image_cover_banner;
      Banner imageCoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverBanner == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tv_ai_count;
      AppCompatTextView tvAiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCount == null) {
        break missingId;
      }

      // tv_enabled_immediately and tv_enabled_immediately_left are distinct ids, and both views
      // must be present.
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

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, only after all thirteen lookups succeed, so a root of another type
      // throws ClassCastException at this point.
      return new DialogNewAiFriendBinding((ConstraintLayout) rootView, bottomLayout,
          bottomLayoutDown, constraintLayoutNonMembers, image, imageAiFriendTitle, imageCoverBanner,
          imvClose, tvAiCount, tvEnabledImmediately, tvEnabledImmediatelyLeft,
          tvImmediatelyAttemptRight, tvTips, tvTitle);
    }
    // id names the lookup that broke out. If tv_tips is absent, the first eleven lookups have
    // passed, the message names tv_tips as package:id/tv_tips, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
