/*
 * Binds the child views of the item_diary_mine_ad_feed_card layout, thirteen in all, to typed
 * final fields. Both inflate methods build the view tree and hand it to bind, which can also be
 * called on a root inflated elsewhere. bind looks the ids up in order, stops at the first one it
 * cannot find, and names that id in a NullPointerException. Only when every lookup succeeds does
 * it cast the root to ConstraintLayout and call the private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemDiaryMineAdFeedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final ConstraintLayout imvCommentLayout;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final ConstraintLayout imvLikeLayout;

  /**
   * A plain FrameLayout, so the layout must declare layout_ad_container as FrameLayout or a
   * subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout layoutAdContainer;

  /**
   * Typed as AppCompatTextView despite its prefix, and bind enforces that type.
   */
  @NonNull
  public final AppCompatTextView rbMemberRemoveAd;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Typed as View, so any view class under view_line_vertical passes the type check in bind. The
   * same holds for viewPoint.
   */
  @NonNull
  public final View viewLineVertical;

  @NonNull
  public final View viewPoint;

  /**
   * Private so only bind creates instances, with every argument already null-checked there.
   */
  private ItemDiaryMineAdFeedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvComment, @NonNull ConstraintLayout imvCommentLayout,
      @NonNull AppCompatImageView imvLike, @NonNull ConstraintLayout imvLikeLayout,
      @NonNull FrameLayout layoutAdContainer, @NonNull AppCompatTextView rbMemberRemoveAd,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvWeek,
      @NonNull AppCompatTextView tvYear, @NonNull View viewLineVertical, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.layoutAdContainer = layoutAdContainer;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.tvComment = tvComment;
    this.tvDay = tvDay;
    this.tvLike = tvLike;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.viewLineVertical = viewLineVertical;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryMineAdFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryMineAdFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card root itself. A non-null parent
    // only supplies layout params until the explicit addView below runs.
    View root = inflater.inflate(R.layout.item_diary_mine_ad_feed_card, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryMineAdFeedCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives all thirteen null checks one exit to the error path after the block. id is
    // left on the id whose lookup failed.
    missingId: {
      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_comment_layout;
      // Here imv_comment_layout must be a ConstraintLayout, and imv_like_layout below likewise. A
      // LinearLayoutCompat under that id would throw ClassCastException at this assignment.
      ConstraintLayout imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCommentLayout == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_like_layout;
      ConstraintLayout imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad;
      AppCompatTextView rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_line_vertical;
      View viewLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVertical == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist. The root cast is checked last, so a wrong root
      // class surfaces only after the children are confirmed.
      return new ItemDiaryMineAdFeedCardBinding((ConstraintLayout) rootView, imvComment,
          imvCommentLayout, imvLike, imvLikeLayout, layoutAdContainer, rbMemberRemoveAd, tvComment,
          tvDay, tvLike, tvWeek, tvYear, viewLineVertical, viewPoint);
    }
    // getResourceName turns the failing id into its full resource name. For example, a missing
    // tv_week gives a message ending in package:id/tv_week, even though tv_day was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
