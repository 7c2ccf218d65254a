/*
 * Binds the views of the activity_detail_diary layout to typed final fields so callers can reach
 * each one without their own lookups. A caller can inflate the layout through either inflate
 * method, which both end in bind, or pass an already inflated root straight to bind. bind looks up
 * every required child by id in a fixed order and stops at the first one that is absent. Only when
 * all are found does it call the private constructor, so a built instance never holds a null
 * field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.CommentView;
import com.renroria.lib_common_ui.widget.DetailPageTempView;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ActivityDetailDiaryBinding implements ViewBinding {
  /**
   * Top of the inflated tree; outside this class it is read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusButton commentBtn;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvMoodDetailsLike;

  @NonNull
  public final AppCompatImageView imvMoreMenu;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final DetailPageTempView layoutDetail;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child, so this field has no id lookup of its own.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCommentMood;

  @NonNull
  public final AppCompatTextView tvIsSensitive;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final View viewLikeHighlight;

  /**
   * Private, so bind is the only path that creates an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityDetailDiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusButton commentBtn, @NonNull CommentView commentView,
      @NonNull ImageView imvBack, @NonNull AppCompatImageView imvComment,
      @NonNull AppCompatImageView imvMoodDetailsLike, @NonNull AppCompatImageView imvMoreMenu,
      @NonNull AppCompatImageView imvShare, @NonNull RelativeLayout layoutComment,
      @NonNull DetailPageTempView layoutDetail, @NonNull RelativeLayout layoutLike,
      @NonNull RelativeLayout layoutShare, @NonNull LinearLayoutCompat linearLayout,
      @NonNull RelativeLayout rootLayout, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvCommentMood, @NonNull AppCompatTextView tvIsSensitive,
      @NonNull TextView tvLike, @NonNull View viewLikeHighlight) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentView = commentView;
    this.imvBack = imvBack;
    this.imvComment = imvComment;
    this.imvMoodDetailsLike = imvMoodDetailsLike;
    this.imvMoreMenu = imvMoreMenu;
    this.imvShare = imvShare;
    this.layoutComment = layoutComment;
    this.layoutDetail = layoutDetail;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvCommentMood = tvCommentMood;
    this.tvIsSensitive = tvIsSensitive;
    this.tvLike = tvLike;
    this.viewLikeHighlight = viewLikeHighlight;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the layout's
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the inflater has no container to
   * build the root's layout params from, and the view stays detached.
   */
  @NonNull
  public static ActivityDetailDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the view afterwards, so parent still supplies
   * the layout params. bind gets the inflated root itself and not the parent, which LayoutInflater
   * would return when attaching.
   */
  @NonNull
  public static ActivityDetailDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_diary, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches with ViewBindings.findChildViewById, which looks below rootView and skips rootView
   * itself. The labeled block ends either in the return on success or in a break with id holding
   * the first absent view. For example, if comment_btn is found but comment_view is not, id is
   * R.id.comment_view when control leaves the block, and later ids are never tried.
   */
  @NonNull
  public static ActivityDetailDiaryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_btn;
      RadiusButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_view;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_mood_details_like;
      AppCompatImageView imvMoodDetailsLike = ViewBindings.findChildViewById(rootView, id);
      if (imvMoodDetailsLike == null) {
        break missingId;
      }

      id = R.id.imv_more_menu;
      AppCompatImageView imvMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreMenu == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      RelativeLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      DetailPageTempView layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_like;
      RelativeLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup and no change to id here, so the cast is the only check on the root. A root that
      // is not a RelativeLayout throws ClassCastException instead of the missing-view error below.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment_mood;
      AppCompatTextView tvCommentMood = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMood == null) {
        break missingId;
      }

      id = R.id.tv_is_sensitive;
      AppCompatTextView tvIsSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSensitive == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.view_like_highlight;
      View viewLikeHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeHighlight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object is passed both as rootView
      // and as rootLayout.
      return new ActivityDetailDiaryBinding((RelativeLayout) rootView, commentBtn, commentView,
          imvBack, imvComment, imvMoodDetailsLike, imvMoreMenu, imvShare, layoutComment,
          layoutDetail, layoutLike, layoutShare, linearLayout, rootLayout, toolbar, tvCommentMood,
          tvIsSensitive, tvLike, viewLikeHighlight);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id
    // instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
