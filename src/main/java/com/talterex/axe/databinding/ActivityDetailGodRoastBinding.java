/*
 * Binds the views of the activity_detail_god_roast layout to typed final fields so callers can
 * reach each one without their own lookups. Construction goes one way: either inflate method
 * produces a root and hands it to bind, or a caller passes an existing root to bind directly. bind
 * checks each required child by id in a fixed order and reports the first one it cannot find. Only
 * after all succeed does it call the private constructor, so a returned instance has every field
 * set and none null.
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
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ActivityDetailGodRoastBinding implements ViewBinding {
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
  public final RadiusImageView imageUser;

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

  @NonNull
  public final RadiusButton moodUserFocusOn;

  /**
   * Same object as rootView, since bind casts the root itself into this field instead of searching
   * for a child with its own id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View viewLikeHighlight;

  /**
   * Private, so every instance comes from bind, which has already rejected any null argument
   * before this runs.
   */
  private ActivityDetailGodRoastBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusButton commentBtn, @NonNull CommentView commentView,
      @NonNull RadiusImageView imageUser, @NonNull ImageView imvBack,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvMoodDetailsLike,
      @NonNull AppCompatImageView imvMoreMenu, @NonNull AppCompatImageView imvShare,
      @NonNull RelativeLayout layoutComment, @NonNull DetailPageTempView layoutDetail,
      @NonNull RelativeLayout layoutLike, @NonNull RelativeLayout layoutShare,
      @NonNull LinearLayoutCompat linearLayout, @NonNull RadiusButton moodUserFocusOn,
      @NonNull RelativeLayout rootLayout, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvComment, @NonNull TextView tvLike,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvStatus,
      @NonNull View viewLikeHighlight) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentView = commentView;
    this.imageUser = imageUser;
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
    this.moodUserFocusOn = moodUserFocusOn;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.viewLikeHighlight = viewLikeHighlight;
  }

  /**
   * Returns RelativeLayout instead of the View declared by ViewBinding, so callers need no cast to
   * use the root as its layout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created without a container, so the root
   * gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityDetailGodRoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed to the inflater as false, even when attachToParent is true. The
   * parent still shapes the root's layout params, and the returned view is the new root, not the
   * parent, which is what bind must receive.
   */
  @NonNull
  public static ActivityDetailGodRoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_god_roast, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before the lookup, so when a check fails and breaks out of the labeled
   * block, id still names the view that was missing. ViewBindings.findChildViewById searches the
   * descendants of rootView and does not match rootView itself. Lookups run in a fixed order and
   * stop at the first gap. For example, if image_user is absent, every later id such as imv_back
   * is never searched.
   */
  @NonNull
  public static ActivityDetailGodRoastBinding bind(@NonNull View rootView) {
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

      id = R.id.image_user;
      RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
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

      id = R.id.mood_user_focus_on;
      RadiusButton moodUserFocusOn = ViewBindings.findChildViewById(rootView, id);
      if (moodUserFocusOn == null) {
        break missingId;
      }

      // This step neither searches nor updates id. If the root is not a RelativeLayout, the cast
      // throws ClassCastException here, and the missing-view error after the block is never
      // reached.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.view_like_highlight;
      View viewLikeHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeHighlight == null) {
        break missingId;
      }

      // Reached only when all required ids resolved; the same root object fills both the rootView
      // and rootLayout parameters.
      return new ActivityDetailGodRoastBinding((RelativeLayout) rootView, commentBtn, commentView,
          imageUser, imvBack, imvComment, imvMoodDetailsLike, imvMoreMenu, imvShare, layoutComment,
          layoutDetail, layoutLike, layoutShare, linearLayout, moodUserFocusOn, rootLayout, toolbar,
          tvComment, tvLike, tvNickName, tvStatus, viewLikeHighlight);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns that
    // integer into the full package:type/entry name, so the NullPointerException message
    // identifies the absent view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
