/*
 * Wraps the inflated detail hot-reviews layout and resolves each of its child views once, exposing
 * them as final fields. Both inflate overloads end in bind. bind looks up every required child
 * under the root and checks each for null, and only then runs the private constructor, so a built
 * instance never holds a null field. The root must be a RelativeLayout; getRoot returns it, and it
 * is also stored as rootLayout. An instance holds no other state and never changes after
 * construction.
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
import com.talterex.axe.collection.view.AXCollectionSucView;

public final class ActivityDetailHotReviewsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it was given to this type, so this is the same object
   * as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AXCollectionSucView collectionView;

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
   * Not looked up by id: bind assigns the root view itself here, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvMoreExcerpt;

  @NonNull
  public final View viewLikeHighlight;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   * It only stores references.
   */
  private ActivityDetailHotReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull AXCollectionSucView collectionView, @NonNull RadiusButton commentBtn,
      @NonNull CommentView commentView, @NonNull ImageView imvBack,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvMoodDetailsLike,
      @NonNull AppCompatImageView imvShare, @NonNull RelativeLayout layoutComment,
      @NonNull DetailPageTempView layoutDetail, @NonNull RelativeLayout layoutLike,
      @NonNull RelativeLayout layoutShare, @NonNull LinearLayoutCompat linearLayout,
      @NonNull RelativeLayout rootLayout, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitleTv, @NonNull AppCompatTextView tvComment,
      @NonNull TextView tvLike, @NonNull AppCompatTextView tvMoreExcerpt,
      @NonNull View viewLikeHighlight) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.commentBtn = commentBtn;
    this.commentView = commentView;
    this.imvBack = imvBack;
    this.imvComment = imvComment;
    this.imvMoodDetailsLike = imvMoodDetailsLike;
    this.imvShare = imvShare;
    this.layoutComment = layoutComment;
    this.layoutDetail = layoutDetail;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvMoreExcerpt = tvMoreExcerpt;
    this.viewLikeHighlight = viewLikeHighlight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailHotReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailHotReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent. A non-null parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_detail_hot_reviews, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailHotReviewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if layout_like is
    // missing, id still holds R.id.layout_like when the block is left, and no later id is checked.
    missingId: {
      id = R.id.collection_view;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type at assignment, so a view of another class under this id throws ClassCastException
      // instead of counting as missing.
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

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

      // The root needs no lookup and no null check. If rootView is not a RelativeLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_more_excerpt;
      AppCompatTextView tvMoreExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreExcerpt == null) {
        break missingId;
      }

      id = R.id.view_like_highlight;
      View viewLikeHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeHighlight == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is passed twice, as rootView and as
      // rootLayout. Arguments bind by position, so swapping two of the same type, such as the
      // three AppCompatImageView ones, would compile but wire the wrong views.
      return new ActivityDetailHotReviewsBinding((RelativeLayout) rootView, collectionView,
          commentBtn, commentView, imvBack, imvComment, imvMoodDetailsLike, imvShare,
          layoutComment, layoutDetail, layoutLike, layoutShare, linearLayout, rootLayout, toolbar,
          toolbarTitleTv, tvComment, tvLike, tvMoreExcerpt, viewLikeHighlight);
    }
    // Reached only by a break. getResourceName turns the failing id into its package:type/entry
    // form, so the message names the exact view, e.g. ending in id/tv_like.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, rather than leaving a null
    // field for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
