/*
 * Wraps the account header layout, whose root is a ConstraintLayout, in an object that holds typed
 * references to thirty-three of its child views, so callers reach them without repeated
 * findViewById calls. Both inflate overloads inflate the layout resource and pass the result to
 * bind. bind resolves every child by ID and calls the private constructor only once all of them
 * are found. If any child is absent, binding ends with a NullPointerException that names that ID,
 * so a caller gets either an object whose view fields are all non-null or no object at all.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.FlowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of lookups.
 */
public final class LayoutHeaderNewAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attentionTip;

  @NonNull
  public final AppCompatImageView attentionTipImage;

  /**
   * This is a ConstraintLayout Group, which draws nothing itself; setting its visibility changes
   * the visibility of the views it references in the layout, so those views are shown or hidden
   * together.
   */
  @NonNull
  public final Group attentionTipLayout;

  @NonNull
  public final Banner banner;

  /**
   * Typed as a plain View, so only View methods are available on it unless the caller casts.
   */
  @NonNull
  public final View editViewRedDot;

  @NonNull
  public final AppCompatTextView gradeInfo;

  @NonNull
  public final AppCompatSeekBar gradeSeekBar;

  @NonNull
  public final LinearLayoutCompat gradeSeekBarLayout;

  @NonNull
  public final ConstraintLayout gradeSeekBarLayoutAll;

  @NonNull
  public final AppCompatImageView imvAccountSignIn;

  @NonNull
  public final AppCompatImageView imvAccountVip;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final RadiusImageView imvAvatarPendant;

  @NonNull
  public final RadiusButton imvEdit;

  @NonNull
  public final AppCompatImageView imvUserIdentification;

  @NonNull
  public final LinearLayout layoutFollower;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final LinearLayout layoutGetLike;

  @NonNull
  public final LinearLayout layoutIteraction;

  @NonNull
  public final RadiusImageView medal;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvGetLike;

  @NonNull
  public final TextView tvGetLikeCount;

  /**
   * Despite the tv prefix, this is an AppCompatImageView, so it takes drawables rather than text.
   */
  @NonNull
  public final AppCompatImageView tvGrade;

  @NonNull
  public final AppCompatTextView tvMedal;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final FlowLayout userTag;

  /**
   * Called only from bind after every lookup has succeeded. It stores the references and does no
   * checks of its own, so the non-null guarantee on the fields rests entirely on bind.
   */
  private LayoutHeaderNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attentionTip, @NonNull AppCompatImageView attentionTipImage,
      @NonNull Group attentionTipLayout, @NonNull Banner banner,
      @NonNull View editViewRedDot, @NonNull AppCompatTextView gradeInfo,
      @NonNull AppCompatSeekBar gradeSeekBar, @NonNull LinearLayoutCompat gradeSeekBarLayout,
      @NonNull ConstraintLayout gradeSeekBarLayoutAll,
      @NonNull AppCompatImageView imvAccountSignIn, @NonNull AppCompatImageView imvAccountVip,
      @NonNull RadiusImageView imvAvatar, @NonNull RadiusImageView imvAvatarPendant,
      @NonNull RadiusButton imvEdit, @NonNull AppCompatImageView imvUserIdentification,
      @NonNull LinearLayout layoutFollower, @NonNull LinearLayout layoutFollowing,
      @NonNull LinearLayout layoutGetLike, @NonNull LinearLayout layoutIteraction,
      @NonNull RadiusImageView medal, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull ConstraintLayout signLayout, @NonNull TextView tvFollower,
      @NonNull TextView tvFollowerCount, @NonNull TextView tvFollowing,
      @NonNull TextView tvFollowingCount, @NonNull TextView tvGetLike,
      @NonNull TextView tvGetLikeCount, @NonNull AppCompatImageView tvGrade,
      @NonNull AppCompatTextView tvMedal, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView userId, @NonNull FlowLayout userTag) {
    this.rootView = rootView;
    this.attentionTip = attentionTip;
    this.attentionTipImage = attentionTipImage;
    this.attentionTipLayout = attentionTipLayout;
    this.banner = banner;
    this.editViewRedDot = editViewRedDot;
    this.gradeInfo = gradeInfo;
    this.gradeSeekBar = gradeSeekBar;
    this.gradeSeekBarLayout = gradeSeekBarLayout;
    this.gradeSeekBarLayoutAll = gradeSeekBarLayoutAll;
    this.imvAccountSignIn = imvAccountSignIn;
    this.imvAccountVip = imvAccountVip;
    this.imvAvatar = imvAvatar;
    this.imvAvatarPendant = imvAvatarPendant;
    this.imvEdit = imvEdit;
    this.imvUserIdentification = imvUserIdentification;
    this.layoutFollower = layoutFollower;
    this.layoutFollowing = layoutFollowing;
    this.layoutGetLike = layoutGetLike;
    this.layoutIteraction = layoutIteraction;
    this.medal = medal;
    this.recyclerView = recyclerView;
    this.signLayout = signLayout;
    this.tvFollower = tvFollower;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.tvGetLike = tvGetLike;
    this.tvGetLikeCount = tvGetLikeCount;
    this.tvGrade = tvGrade;
    this.tvMedal = tvMedal;
    this.tvName = tvName;
    this.userId = userId;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root. Adding this view to a container is the caller's job when
    // the one-argument inflate was used.
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, and the
    // returned view is attached to nothing until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type, but attach is
    // always false. With false, LayoutInflater returns the inflated root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_header_new_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNewAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // id is set just before each lookup and never after a failure. When a break jumps past the end
    // of the block, id still holds the ID that was not found; for example, if only tv_name is
    // absent, id equals R.id.tv_name when the message is built. The order of the lookups decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.attention_tip;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type on assignment, so a view with the right ID but the wrong class fails with
      // ClassCastException instead of the missing-view error.
      AppCompatTextView attentionTip = ViewBindings.findChildViewById(rootView, id);
      if (attentionTip == null) {
        break missingId;
      }

      id = R.id.attention_tip_image;
      AppCompatImageView attentionTipImage = ViewBindings.findChildViewById(rootView, id);
      if (attentionTipImage == null) {
        break missingId;
      }

      id = R.id.attention_tip_layout;
      Group attentionTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionTipLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edit_view_red_dot;
      View editViewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (editViewRedDot == null) {
        break missingId;
      }

      id = R.id.grade_info;
      AppCompatTextView gradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (gradeInfo == null) {
        break missingId;
      }

      id = R.id.grade_seek_bar;
      AppCompatSeekBar gradeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (gradeSeekBar == null) {
        break missingId;
      }

      id = R.id.grade_seek_bar_layout;
      LinearLayoutCompat gradeSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.grade_seek_bar_layout_all;
      ConstraintLayout gradeSeekBarLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (gradeSeekBarLayoutAll == null) {
        break missingId;
      }

      id = R.id.imv_account_sign_in;
      AppCompatImageView imvAccountSignIn = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountSignIn == null) {
        break missingId;
      }

      id = R.id.imv_account_vip;
      AppCompatImageView imvAccountVip = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountVip == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_avatar_pendant;
      RadiusImageView imvAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatarPendant == null) {
        break missingId;
      }

      id = R.id.imv_edit;
      RadiusButton imvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvEdit == null) {
        break missingId;
      }

      id = R.id.imv_user_identification;
      AppCompatImageView imvUserIdentification = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentification == null) {
        break missingId;
      }

      id = R.id.layout_follower;
      LinearLayout layoutFollower = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollower == null) {
        break missingId;
      }

      id = R.id.layout_following;
      LinearLayout layoutFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowing == null) {
        break missingId;
      }

      id = R.id.layout_get_like;
      LinearLayout layoutGetLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetLike == null) {
        break missingId;
      }

      id = R.id.layout_iteraction;
      LinearLayout layoutIteraction = ViewBindings.findChildViewById(rootView, id);
      if (layoutIteraction == null) {
        break missingId;
      }

      id = R.id.medal;
      RadiusImageView medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, and the field name matches it
      // directly.
      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.tv_follower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_following_count;
      TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.tv_get_like;
      TextView tvGetLike = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLike == null) {
        break missingId;
      }

      id = R.id.tv_get_like_count;
      TextView tvGetLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatImageView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      AppCompatTextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_tag;
      FlowLayout userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // Reached only if none of the lookups broke out. The cast to ConstraintLayout is where a
      // root of another type fails, after every child has already been found.
      return new LayoutHeaderNewAccountBinding((ConstraintLayout) rootView, attentionTip,
          attentionTipImage, attentionTipLayout, banner, editViewRedDot, gradeInfo, gradeSeekBar,
          gradeSeekBarLayout, gradeSeekBarLayoutAll, imvAccountSignIn, imvAccountVip, imvAvatar,
          imvAvatarPendant, imvEdit, imvUserIdentification, layoutFollower, layoutFollowing,
          layoutGetLike, layoutIteraction, medal, recyclerView, signLayout, tvFollower,
          tvFollowerCount, tvFollowing, tvFollowingCount, tvGetLike, tvGetLikeCount, tvGrade,
          tvMedal, tvName, userId, userTag);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message names the
    // resource rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore also from both inflate overloads; nothing in this class
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
