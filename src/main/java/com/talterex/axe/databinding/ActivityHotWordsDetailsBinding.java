/*
 * Gives typed, final references to the views of the activity_hot_words_details layout, so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and stops at the first one it cannot find;
 * otherwise it hands all of them to the private constructor. The root must be a RelativeLayout,
 * and getRoot returns that same object, so callers get either a fully populated binding or an
 * exception.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.CommentView;
import com.renroria.lib_common_ui.widget.DetailPageTempView;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * The constructor is private, so instances come only from bind, which both inflate overloads also
 * go through.
 */
public final class ActivityHotWordsDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this reference; it is the same object bind received, cast to RelativeLayout.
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
   * Holds the same object as rootView. bind assigns the cast root here instead of searching for
   * it, because the child lookup never matches the root view itself.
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
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Group userLayout;

  @NonNull
  public final View viewLikeHighlight;

  /**
   * Only stores references. bind checks that each view exists before calling this, which is why
   * every parameter can be declared non-null.
   */
  private ActivityHotWordsDetailsBinding(@NonNull RelativeLayout rootView,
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
      @NonNull AppCompatTextView tvTitle, @NonNull Group userLayout,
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
    this.tvTitle = tvTitle;
    this.userLayout = userLayout;
    this.viewLikeHighlight = viewLikeHighlight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * must be placed by the caller.
   */
  @NonNull
  public static ActivityHotWordsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflater returns the layout root rather than the parent.
   * parent is still passed so the root gets layout params built for it. attachToParent set to true
   * needs a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static ActivityHotWordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_words_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView and needs rootView to be a RelativeLayout because of the cast at
   * the end. Each step writes its resource id into id before searching, so a break leaves id
   * naming the view that was absent. If several are absent, only the first in this order is
   * reported: with comment_btn found but comment_view absent, id holds R.id.comment_view on exit.
   */
  @NonNull
  public static ActivityHotWordsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the failure path; the only normal exit is the return at its
    // end.
    missingId: {
      id = R.id.comment_btn;
      // The lookup's result is assigned as the requested type, so a view with this id but another
      // class fails with ClassCastException here, not with the missing-view message.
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

      // No lookup and no null check: the root itself is used, so rootLayout and rootView end up as
      // one object.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_layout;
      Group userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.view_like_highlight;
      View viewLikeHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeHighlight == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. Arguments must follow the
      // constructor's parameter order exactly, because neighbours share types, such as the
      // RelativeLayout children, and a swap would still compile but bind the wrong views.
      return new ActivityHotWordsDetailsBinding((RelativeLayout) rootView, commentBtn, commentView,
          imageUser, imvBack, imvComment, imvMoodDetailsLike, imvMoreMenu, imvShare, layoutComment,
          layoutDetail, layoutLike, layoutShare, linearLayout, moodUserFocusOn, rootLayout, toolbar,
          tvComment, tvLike, tvNickName, tvStatus, tvTitle, userLayout, viewLikeHighlight);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message;
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a caller gets every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
