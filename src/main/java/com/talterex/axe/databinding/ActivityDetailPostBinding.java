/*
 * Holds typed references to the views of the activity_detail_post layout, so callers reach each
 * view through a field instead of repeated lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each required ID in turn under the root and hands the
 * results to the private constructor. If any lookup fails, bind throws instead of returning, so an
 * instance that exists holds a view in every field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding points at the same view objects for its whole lifetime.
 */
public final class ActivityDetailPostBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind passes this same object as rootLayout,
   * so the two fields refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar aiReadAloudLoading;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final RadiusButton commentBtn;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final RadiusImageView imageUser;

  @NonNull
  public final AppCompatImageView imvAiReadAloud;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCollect;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvMoreMenu;

  @NonNull
  public final AppCompatImageView imvPostDetailsLike;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final AppCompatImageView imvUserIdentification;

  @NonNull
  public final LinearLayoutCompat layoutCollect;

  @NonNull
  public final LinearLayoutCompat layoutComment;

  @NonNull
  public final ConstraintLayout layoutCreator;

  @NonNull
  public final DetailPageTempView layoutDetail;

  @NonNull
  public final LinearLayoutCompat layoutLike;

  @NonNull
  public final LinearLayoutCompat layoutShare;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Filled by casting the root rather than by an ID lookup, so it is the identical object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final AppCompatTextView tvCommentPostList;

  /**
   * Typed as an AppCompatImageView rather than a text view, so it takes image content and has no
   * setText.
   */
  @NonNull
  public final AppCompatImageView tvDiscuss;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLikeHighlight;

  /**
   * Takes the root plus one argument per public field, in declaration order. bind null-checks each
   * looked-up view before calling this.
   */
  private ActivityDetailPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar aiReadAloudLoading, @NonNull AXCollectionSucView collectionView,
      @NonNull RadiusButton commentBtn, @NonNull CommentView commentView,
      @NonNull RadiusImageView imageUser, @NonNull AppCompatImageView imvAiReadAloud,
      @NonNull ImageView imvBack, @NonNull AppCompatImageView imvCollect,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvMoreMenu,
      @NonNull AppCompatImageView imvPostDetailsLike, @NonNull AppCompatImageView imvShare,
      @NonNull AppCompatImageView imvUserIdentification,
      @NonNull LinearLayoutCompat layoutCollect, @NonNull LinearLayoutCompat layoutComment,
      @NonNull ConstraintLayout layoutCreator, @NonNull DetailPageTempView layoutDetail,
      @NonNull LinearLayoutCompat layoutLike, @NonNull LinearLayoutCompat layoutShare,
      @NonNull LinearLayoutCompat linearLayout, @NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCollect,
      @NonNull AppCompatTextView tvCommentPostList, @NonNull AppCompatImageView tvDiscuss,
      @NonNull TextView tvLike, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTitle,
      @NonNull View viewLikeHighlight) {
    this.rootView = rootView;
    this.aiReadAloudLoading = aiReadAloudLoading;
    this.collectionView = collectionView;
    this.commentBtn = commentBtn;
    this.commentView = commentView;
    this.imageUser = imageUser;
    this.imvAiReadAloud = imvAiReadAloud;
    this.imvBack = imvBack;
    this.imvCollect = imvCollect;
    this.imvComment = imvComment;
    this.imvMoreMenu = imvMoreMenu;
    this.imvPostDetailsLike = imvPostDetailsLike;
    this.imvShare = imvShare;
    this.imvUserIdentification = imvUserIdentification;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutCreator = layoutCreator;
    this.layoutDetail = layoutDetail;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvCommentPostList = tvCommentPostList;
    this.tvDiscuss = tvDiscuss;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewLikeHighlight = viewLikeHighlight;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout size attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityDetailPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so matching LayoutParams are built for the root, but always with attachToRoot
    // false. The inflater therefore returns the layout root itself, never the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_detail_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a required view is missing, bind throws but an attached root
    // stays in parent.
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a RelativeLayout holding all the required IDs.
   * Each call returns a new binding, so binding one tree twice gives two instances that share the
   * same views.
   */
  @NonNull
  public static ActivityDetailPostBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the error path after it can still read which ID failed.
    int id;
    // A labeled block used as a forward jump. A failed lookup breaks out to the error code below,
    // while success returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.ai_read_aloud_loading;
      // findChildViewById searches below the root and returns null when no view has the ID. The
      // result is cast to the declared type, so a view with the right ID but the wrong class
      // throws ClassCastException instead of reaching the null check.
      ProgressBar aiReadAloudLoading = ViewBindings.findChildViewById(rootView, id);
      if (aiReadAloudLoading == null) {
        // Lookups run in this fixed order and stop at the first failure. When several IDs are
        // missing, only the earliest in this sequence is reported.
        break missingId;
      }

      id = R.id.collection_view;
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

      id = R.id.image_user;
      RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imv_ai_read_aloud;
      AppCompatImageView imvAiReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (imvAiReadAloud == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      AppCompatImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_more_menu;
      AppCompatImageView imvMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreMenu == null) {
        break missingId;
      }

      id = R.id.imv_post_details_like;
      AppCompatImageView imvPostDetailsLike = ViewBindings.findChildViewById(rootView, id);
      if (imvPostDetailsLike == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imv_user_identification;
      AppCompatImageView imvUserIdentification = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentification == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayoutCompat layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayoutCompat layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_creator;
      ConstraintLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      DetailPageTempView layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayoutCompat layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayoutCompat layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup and no null check here. If the root is not a RelativeLayout, this cast throws
      // ClassCastException before the toolbar and later lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment_post_list;
      AppCompatTextView tvCommentPostList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPostList == null) {
        break missingId;
      }

      id = R.id.tv_discuss;
      AppCompatImageView tvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_like_highlight;
      View viewLikeHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeHighlight == null) {
        break missingId;
      }

      return new ActivityDetailPostBinding((RelativeLayout) rootView, aiReadAloudLoading,
          collectionView, commentBtn, commentView, imageUser, imvAiReadAloud, imvBack, imvCollect,
          imvComment, imvMoreMenu, imvPostDetailsLike, imvShare, imvUserIdentification,
          layoutCollect, layoutComment, layoutCreator, layoutDetail, layoutLike, layoutShare,
          linearLayout, rootLayout, toolbar, tvCollect, tvCommentPostList, tvDiscuss, tvLike,
          tvNickName, tvStatus, tvTitle, viewLikeHighlight);
    }
    // Turns the numeric ID held at the break into its package:type/entry resource name. For
    // example, if every lookup up to tv_collect succeeds but tv_comment_post_list is absent, id
    // still holds R.id.tv_comment_post_list, and the name ends in id/tv_comment_post_list.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw ID number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
