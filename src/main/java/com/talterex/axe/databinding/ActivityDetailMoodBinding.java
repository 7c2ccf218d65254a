/*
 * Wraps the inflated mood detail layout and resolves each of its child views once, exposing them
 * as final fields. Both inflate overloads end in bind. bind runs 27 id lookups under the root and
 * checks each for null; only if all succeed does it call the private constructor, so every field
 * of a built instance is non-null. The root view must be a RelativeLayout; it is returned by
 * getRoot and also stored as rootLayout. Instances hold no other state and are fixed after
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
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;

public final class ActivityDetailMoodBinding implements ViewBinding {
  /**
   * Root of the layout. It is the same object as rootLayout, because bind passes the given view to
   * both.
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
  public final AppCompatImageView imvUserIdentification;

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

  @NonNull
  public final AppCompatImageView rainbowImv;

  /**
   * Not found by id: bind stores the root view itself here, so it equals getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCommentMood;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View viewLikeHighlight;

  @NonNull
  public final AppCompatImageView wowBtn;

  @NonNull
  public final RadiusImageView wowImage;

  @NonNull
  public final ConstraintLayout wowLayout;

  @NonNull
  public final AppCompatTextView wowText;

  /**
   * Private, so only bind creates instances, and only after each argument is checked for null. It
   * only assigns the 29 references.
   */
  private ActivityDetailMoodBinding(@NonNull RelativeLayout rootView,
      @NonNull AXCollectionSucView collectionView, @NonNull RadiusButton commentBtn,
      @NonNull CommentView commentView, @NonNull RadiusImageView imageUser,
      @NonNull ImageView imvBack, @NonNull AppCompatImageView imvComment,
      @NonNull AppCompatImageView imvMoodDetailsLike, @NonNull AppCompatImageView imvMoreMenu,
      @NonNull AppCompatImageView imvShare, @NonNull AppCompatImageView imvUserIdentification,
      @NonNull RelativeLayout layoutComment, @NonNull DetailPageTempView layoutDetail,
      @NonNull RelativeLayout layoutLike, @NonNull RelativeLayout layoutShare,
      @NonNull LinearLayoutCompat linearLayout, @NonNull RadiusButton moodUserFocusOn,
      @NonNull AppCompatImageView rainbowImv, @NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvCommentMood,
      @NonNull TextView tvLike, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvStatus, @NonNull View viewLikeHighlight,
      @NonNull AppCompatImageView wowBtn, @NonNull RadiusImageView wowImage,
      @NonNull ConstraintLayout wowLayout, @NonNull AppCompatTextView wowText) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.commentBtn = commentBtn;
    this.commentView = commentView;
    this.imageUser = imageUser;
    this.imvBack = imvBack;
    this.imvComment = imvComment;
    this.imvMoodDetailsLike = imvMoodDetailsLike;
    this.imvMoreMenu = imvMoreMenu;
    this.imvShare = imvShare;
    this.imvUserIdentification = imvUserIdentification;
    this.layoutComment = layoutComment;
    this.layoutDetail = layoutDetail;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.linearLayout = linearLayout;
    this.moodUserFocusOn = moodUserFocusOn;
    this.rainbowImv = rainbowImv;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvCommentMood = tvCommentMood;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.viewLikeHighlight = viewLikeHighlight;
    this.wowBtn = wowBtn;
    this.wowImage = wowImage;
    this.wowLayout = wowLayout;
    this.wowText = wowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root and not the
    // parent. Attaching, if requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_detail_mood, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailMoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each lookup stores its id before searching, so when a search fails, id still names that view
    // when control breaks out. Checks run in field order, so the first absent view in that order
    // is the one reported. For example, if wow_image and wow_text are both missing, only wow_image
    // appears in the error.
    missingId: {
      id = R.id.collection_view;
      // findChildViewById searches the descendants of rootView. The found view is cast to the
      // declared type at assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of being reported as missing.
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

      id = R.id.imv_user_identification;
      AppCompatImageView imvUserIdentification = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentification == null) {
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

      id = R.id.rainbow_imv;
      AppCompatImageView rainbowImv = ViewBindings.findChildViewById(rootView, id);
      if (rainbowImv == null) {
        break missingId;
      }

      // The root takes no lookup and no null check. It is cast here, after the first 17 lookups,
      // so a root that is not a RelativeLayout throws ClassCastException only once those views
      // have been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // The same R.id.toolbar is a ConstraintLayout in this layout but an androidx Toolbar in the
      // detail page binding. The class is fixed per layout, not per id.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment_mood;
      AppCompatTextView tvCommentMood = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMood == null) {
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

      id = R.id.wow_btn;
      AppCompatImageView wowBtn = ViewBindings.findChildViewById(rootView, id);
      if (wowBtn == null) {
        break missingId;
      }

      id = R.id.wow_image;
      RadiusImageView wowImage = ViewBindings.findChildViewById(rootView, id);
      if (wowImage == null) {
        break missingId;
      }

      id = R.id.wow_layout;
      ConstraintLayout wowLayout = ViewBindings.findChildViewById(rootView, id);
      if (wowLayout == null) {
        break missingId;
      }

      id = R.id.wow_text;
      AppCompatTextView wowText = ViewBindings.findChildViewById(rootView, id);
      if (wowText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. Arguments bind by position and many share a type
      // (seven are AppCompatImageView), so swapping two same-typed ones compiles but wires the
      // wrong views.
      return new ActivityDetailMoodBinding((RelativeLayout) rootView, collectionView, commentBtn,
          commentView, imageUser, imvBack, imvComment, imvMoodDetailsLike, imvMoreMenu, imvShare,
          imvUserIdentification, layoutComment, layoutDetail, layoutLike, layoutShare, linearLayout,
          moodUserFocusOn, rainbowImv, rootLayout, toolbar, tvCommentMood, tvLike, tvNickName,
          tvStatus, viewLikeHighlight, wowBtn, wowImage, wowLayout, wowText);
    }
    // Runs only after a break. getResourceName expands the failing id into package:type/entry
    // form, so the message ends in, e.g., id/wow_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout missing a required view fails here, at bind time, instead of producing a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
