/*
 * Gives typed access to the views of the user-detail header layout, covering its avatar, grade
 * seek bar, follower, following and like counters, intro text and tag area. A binding is obtained
 * from one of the two inflate methods, which inflate the layout and pass its root on, or from bind
 * for an already inflated view. Bind looks up each child by id in a fixed order and hands them all
 * to the private constructor, so every public field is final and never null once a binding exists.
 * When a child is missing, bind stops at the first absent id and throws a NullPointerException
 * naming it, so no partially filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.FlowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class LayoutHeaderUserDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; the same object is also exposed as
   * layoutBackgroundArea.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btAction;

  @NonNull
  public final AppCompatTextView gradeInfo;

  @NonNull
  public final AppCompatSeekBar gradeSeekBar;

  @NonNull
  public final LinearLayoutCompat gradeSeekBarLayout;

  @NonNull
  public final ConstraintLayout gradeSeekBarLayoutAll;

  @NonNull
  public final AppCompatImageView imvAccountVip;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final RadiusImageView imvAvatarPendant;

  @NonNull
  public final AppCompatImageView imvLevel;

  @NonNull
  public final AppCompatImageView imvRobot;

  @NonNull
  public final AppCompatImageView imvUserIdentification;

  /**
   * Not found by id: bind assigns the root view itself here, so changes made through this field
   * affect the whole header.
   */
  @NonNull
  public final ConstraintLayout layoutBackgroundArea;

  @NonNull
  public final LinearLayout layoutFollower;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final LinearLayout layoutGetLike;

  @NonNull
  public final LinearLayoutCompat layoutId;

  @NonNull
  public final LinearLayout layoutIteraction;

  @NonNull
  public final RadiusImageView medal;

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
   * Holds an AppCompatImageView, so it is set with drawables or image resources, not text.
   */
  @NonNull
  public final AppCompatImageView tvGrade;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final AppCompatTextView tvMedal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvStaff;

  /**
   * Resolved like every other child; it must be present with this exact class or bind fails.
   */
  @NonNull
  public final FlowLayout userTag;

  /**
   * Private so that only bind constructs instances, after each of the thirty-one lookups has
   * succeeded; the arguments map one to one onto the public fields.
   */
  private LayoutHeaderUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btAction, @NonNull AppCompatTextView gradeInfo,
      @NonNull AppCompatSeekBar gradeSeekBar, @NonNull LinearLayoutCompat gradeSeekBarLayout,
      @NonNull ConstraintLayout gradeSeekBarLayoutAll, @NonNull AppCompatImageView imvAccountVip,
      @NonNull RadiusImageView imvAvatar, @NonNull RadiusImageView imvAvatarPendant,
      @NonNull AppCompatImageView imvLevel, @NonNull AppCompatImageView imvRobot,
      @NonNull AppCompatImageView imvUserIdentification,
      @NonNull ConstraintLayout layoutBackgroundArea, @NonNull LinearLayout layoutFollower,
      @NonNull LinearLayout layoutFollowing, @NonNull LinearLayout layoutGetLike,
      @NonNull LinearLayoutCompat layoutId, @NonNull LinearLayout layoutIteraction,
      @NonNull RadiusImageView medal, @NonNull TextView tvFollower,
      @NonNull TextView tvFollowerCount, @NonNull TextView tvFollowing,
      @NonNull TextView tvFollowingCount, @NonNull TextView tvGetLike,
      @NonNull TextView tvGetLikeCount, @NonNull AppCompatImageView tvGrade,
      @NonNull AppCompatTextView tvId, @NonNull TextView tvIntro,
      @NonNull AppCompatTextView tvMedal, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvStaff, @NonNull FlowLayout userTag) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.gradeInfo = gradeInfo;
    this.gradeSeekBar = gradeSeekBar;
    this.gradeSeekBarLayout = gradeSeekBarLayout;
    this.gradeSeekBarLayoutAll = gradeSeekBarLayoutAll;
    this.imvAccountVip = imvAccountVip;
    this.imvAvatar = imvAvatar;
    this.imvAvatarPendant = imvAvatarPendant;
    this.imvLevel = imvLevel;
    this.imvRobot = imvRobot;
    this.imvUserIdentification = imvUserIdentification;
    this.layoutBackgroundArea = layoutBackgroundArea;
    this.layoutFollower = layoutFollower;
    this.layoutFollowing = layoutFollowing;
    this.layoutGetLike = layoutGetLike;
    this.layoutId = layoutId;
    this.layoutIteraction = layoutIteraction;
    this.medal = medal;
    this.tvFollower = tvFollower;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.tvGetLike = tvGetLike;
    this.tvGetLikeCount = tvGetLikeCount;
    this.tvGrade = tvGrade;
    this.tvId = tvId;
    this.tvIntro = tvIntro;
    this.tvMedal = tvMedal;
    this.tvName = tvName;
    this.tvStaff = tvStaff;
    this.userTag = userTag;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, ready to be set as a list header or added to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes are not applied until
   * the view is placed in a container that supplies layout params.
   */
  @NonNull
  public static LayoutHeaderUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain fitting layout params; attaching is left false
    // and done explicitly in the next step.
    View root = inflater.inflate(R.layout.layout_header_user_detail, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout holding all expected children, since the
   * root is cast both for layoutBackgroundArea and for the constructor.
   */
  @NonNull
  public static LayoutHeaderUserDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block replaces per-view throws: any null result breaks out with id still set to
    // the failed lookup, and only a complete pass reaches the return.
    missingId: {
      id = R.id.bt_action;
      // The generic result takes its type from the variable; a child with this id but an
      // incompatible class throws ClassCastException at the assignment instead of being treated as
      // missing.
      RadiusButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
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

      id = R.id.imv_account_vip;
      AppCompatImageView imvAccountVip = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountVip == null) {
        break missingId;
      }

      // The same id name appears in the topic-detail header, which does not clash because each
      // lookup searches only below its own root.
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

      id = R.id.imv_level;
      AppCompatImageView imvLevel = ViewBindings.findChildViewById(rootView, id);
      if (imvLevel == null) {
        break missingId;
      }

      id = R.id.imv_robot;
      AppCompatImageView imvRobot = ViewBindings.findChildViewById(rootView, id);
      if (imvRobot == null) {
        break missingId;
      }

      id = R.id.imv_user_identification;
      AppCompatImageView imvUserIdentification = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentification == null) {
        break missingId;
      }

      // Placed between imv_user_identification and layout_follower, yet it involves no lookup, so
      // it can never be the reported missing id.
      ConstraintLayout layoutBackgroundArea = (ConstraintLayout) rootView;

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

      id = R.id.layout_id;
      LinearLayoutCompat layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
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

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      AppCompatTextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      AppCompatTextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.user_tag;
      FlowLayout userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded, so every argument is non-null and the
      // constructor's contract holds.
      return new LayoutHeaderUserDetailBinding((ConstraintLayout) rootView, btAction, gradeInfo,
          gradeSeekBar, gradeSeekBarLayout, gradeSeekBarLayoutAll, imvAccountVip, imvAvatar,
          imvAvatarPendant, imvLevel, imvRobot, imvUserIdentification, layoutBackgroundArea,
          layoutFollower, layoutFollowing, layoutGetLike, layoutId, layoutIteraction, medal,
          tvFollower, tvFollowerCount, tvFollowing, tvFollowingCount, tvGetLike, tvGetLikeCount,
          tvGrade, tvId, tvIntro, tvMedal, tvName, tvStaff, userTag);
    }
    // Turns the numeric id into its package:id/entry name; if tv_name were the first absent child,
    // the message would end in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
