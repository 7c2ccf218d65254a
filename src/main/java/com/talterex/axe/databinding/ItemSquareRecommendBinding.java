/*
 * Binds item_square_recommend, a FrameLayout root with 37 required descendants: text and image
 * views, two Barrier helpers, a PhotoContents, an AXFlowAdView and a plain View. inflate builds
 * the tree and always passes it to bind. bind finds each child by id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. Otherwise it passes
 * all 37 views, in order, to the private constructor. The resulting object only holds references
 * and does no work after binding, so callers set text, images and visibility directly on the
 * public fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemSquareRecommendBinding implements ViewBinding {
  /**
   * getRoot returns this field, and the cast in bind requires the layout's top element to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor; because bind checks every lookup
   * for null first, none of them is null on a finished binding.
   */
  @NonNull
  public final LinearLayoutCompat circle;

  @NonNull
  public final RadiusImageView circleImage;

  @NonNull
  public final AppCompatTextView circleName;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView fullText;

  @NonNull
  public final RadiusImageView imageUser;

  @NonNull
  public final AppCompatImageView imvAccountVip;

  @NonNull
  public final RadiusImageView imvAvatarPendant;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final LinearLayoutCompat imvCommentLayout;

  @NonNull
  public final RadiusImageView imvCover;

  /**
   * A Barrier is a ConstraintLayout helper view, yet it is looked up and required just like a
   * visible child.
   */
  @NonNull
  public final Barrier imvCoverAll;

  /**
   * The view under imv_cover_layout must be a PhotoContents or a subclass of it, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoContents imvCoverLayout;

  @NonNull
  public final AppCompatImageView imvLevel;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final LinearLayoutCompat imvLikeLayout;

  @NonNull
  public final RadiusImageView imvMedal;

  @NonNull
  public final RadiusImageView imvSticker;

  @NonNull
  public final AppCompatImageView imvUserIdentification;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutExcerptsConstraint;

  /**
   * Declared as a plain View, so any view class under line_view is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final RadiusButton pedunculated;

  @NonNull
  public final LinearLayoutCompat pedunculatedLayout;

  @NonNull
  public final AppCompatTextView pedunculatedTwoUserInfo;

  @NonNull
  public final AppCompatTextView pedunculatedUserInfo;

  @NonNull
  public final AppCompatImageView rainbowImv;

  /**
   * A second Barrier; like imvCoverAll, it must exist for binding to succeed.
   */
  @NonNull
  public final Barrier rightIcon;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView topicTv;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView wowRainbow;

  /**
   * Parameters are positional, and many neighbours share a type, such as the run of
   * AppCompatTextView at the end. A reordered argument in bind would therefore still compile and
   * silently swap two views, so the order of the call in bind must match this list exactly.
   */
  private ItemSquareRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat circle, @NonNull RadiusImageView circleImage,
      @NonNull AppCompatTextView circleName, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView fullText, @NonNull RadiusImageView imageUser,
      @NonNull AppCompatImageView imvAccountVip, @NonNull RadiusImageView imvAvatarPendant,
      @NonNull AppCompatImageView imvComment, @NonNull LinearLayoutCompat imvCommentLayout,
      @NonNull RadiusImageView imvCover, @NonNull Barrier imvCoverAll,
      @NonNull PhotoContents imvCoverLayout, @NonNull AppCompatImageView imvLevel,
      @NonNull AppCompatImageView imvLike, @NonNull LinearLayoutCompat imvLikeLayout,
      @NonNull RadiusImageView imvMedal, @NonNull RadiusImageView imvSticker,
      @NonNull AppCompatImageView imvUserIdentification, @NonNull AXFlowAdView layoutAd,
      @NonNull ConstraintLayout layoutExcerptsConstraint, @NonNull View lineView,
      @NonNull AppCompatImageView lockImage, @NonNull AppCompatImageView moreImage,
      @NonNull RadiusButton pedunculated, @NonNull LinearLayoutCompat pedunculatedLayout,
      @NonNull AppCompatTextView pedunculatedTwoUserInfo,
      @NonNull AppCompatTextView pedunculatedUserInfo, @NonNull AppCompatImageView rainbowImv,
      @NonNull Barrier rightIcon, @NonNull AppCompatTextView sentence,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView topicTv,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView userName, @NonNull AppCompatTextView wowRainbow) {
    this.rootView = rootView;
    this.circle = circle;
    this.circleImage = circleImage;
    this.circleName = circleName;
    this.close = close;
    this.fullText = fullText;
    this.imageUser = imageUser;
    this.imvAccountVip = imvAccountVip;
    this.imvAvatarPendant = imvAvatarPendant;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvCover = imvCover;
    this.imvCoverAll = imvCoverAll;
    this.imvCoverLayout = imvCoverLayout;
    this.imvLevel = imvLevel;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.imvMedal = imvMedal;
    this.imvSticker = imvSticker;
    this.imvUserIdentification = imvUserIdentification;
    this.layoutAd = layoutAd;
    this.layoutExcerptsConstraint = layoutExcerptsConstraint;
    this.lineView = lineView;
    this.lockImage = lockImage;
    this.moreImage = moreImage;
    this.pedunculated = pedunculated;
    this.pedunculatedLayout = pedunculatedLayout;
    this.pedunculatedTwoUserInfo = pedunculatedTwoUserInfo;
    this.pedunculatedUserInfo = pedunculatedUserInfo;
    this.rainbowImv = rainbowImv;
    this.rightIcon = rightIcon;
    this.sentence = sentence;
    this.time = time;
    this.topicTv = topicTv;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.userName = userName;
    this.wowRainbow = wowRainbow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Overrides getRoot of ViewBinding with the narrower FrameLayout return type, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ItemSquareRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped and the view stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, if given, only lets it build matching
    // layout params.
    View root = inflater.inflate(R.layout.item_square_recommend, parent, false);
    if (attachToParent) {
      // Manual attach; requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names the missing one.
    int id;
    // Lookups follow the same order as the fields. The first absent id decides the message, so if
    // both circle and wow_rainbow are missing, only circle is reported.
    missingId: {
      id = R.id.circle;
      // If rootView is not a ViewGroup, findChildViewById returns null, so the exception names
      // circle instead of reporting the wrong root type.
      LinearLayoutCompat circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_image;
      RadiusImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.circle_name;
      AppCompatTextView circleName = ViewBindings.findChildViewById(rootView, id);
      if (circleName == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.full_text;
      AppCompatTextView fullText = ViewBindings.findChildViewById(rootView, id);
      if (fullText == null) {
        break missingId;
      }

      id = R.id.image_user;
      RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imv_account_vip;
      AppCompatImageView imvAccountVip = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountVip == null) {
        break missingId;
      }

      id = R.id.imv_avatar_pendant;
      RadiusImageView imvAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatarPendant == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_comment_layout;
      LinearLayoutCompat imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCommentLayout == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_cover_all;
      // Helper views are required too; without imv_cover_all in the layout, binding fails here.
      Barrier imvCoverAll = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAll == null) {
        break missingId;
      }

      id = R.id.imv_cover_layout;
      PhotoContents imvCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverLayout == null) {
        break missingId;
      }

      id = R.id.imv_level;
      AppCompatImageView imvLevel = ViewBindings.findChildViewById(rootView, id);
      if (imvLevel == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_like_layout;
      LinearLayoutCompat imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.imv_medal;
      RadiusImageView imvMedal = ViewBindings.findChildViewById(rootView, id);
      if (imvMedal == null) {
        break missingId;
      }

      id = R.id.imv_sticker;
      RadiusImageView imvSticker = ViewBindings.findChildViewById(rootView, id);
      if (imvSticker == null) {
        break missingId;
      }

      id = R.id.imv_user_identification;
      AppCompatImageView imvUserIdentification = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentification == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      // Each lookup's generic result is cast at its assignment, so a different view class under
      // layout_ad throws ClassCastException instead of reaching the null check.
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_excerpts_constraint;
      // findViewById on each child walks that child's whole subtree, so ids nested at any depth
      // are found, not only direct children of the root.
      ConstraintLayout layoutExcerptsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutExcerptsConstraint == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast beyond View is needed, so only a missing id can fail this step.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lock_image;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.more_image;
      AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.pedunculated;
      RadiusButton pedunculated = ViewBindings.findChildViewById(rootView, id);
      if (pedunculated == null) {
        break missingId;
      }

      id = R.id.pedunculated_layout;
      LinearLayoutCompat pedunculatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pedunculatedLayout == null) {
        break missingId;
      }

      id = R.id.pedunculated_two_user_info;
      // If the layout reused one id for two views, findViewById would return the first match it
      // reaches, and both fields could end up pointing at the same view.
      AppCompatTextView pedunculatedTwoUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (pedunculatedTwoUserInfo == null) {
        break missingId;
      }

      id = R.id.pedunculated_user_info;
      AppCompatTextView pedunculatedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (pedunculatedUserInfo == null) {
        break missingId;
      }

      id = R.id.rainbow_imv;
      AppCompatImageView rainbowImv = ViewBindings.findChildViewById(rootView, id);
      if (rainbowImv == null) {
        break missingId;
      }

      id = R.id.right_icon;
      // The second Barrier lookup follows the same null rule as every other child.
      Barrier rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      AppCompatTextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wow_rainbow;
      // This is the last of the 37 checks; passing it means every required view was found.
      AppCompatTextView wowRainbow = ViewBindings.findChildViewById(rootView, id);
      if (wowRainbow == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because the root cast runs only
      // here, a ViewGroup root of the wrong class fails with ClassCastException rather than a
      // NullPointerException.
      return new ItemSquareRecommendBinding((FrameLayout) rootView, circle, circleImage, circleName,
          close, fullText, imageUser, imvAccountVip, imvAvatarPendant, imvComment, imvCommentLayout,
          imvCover, imvCoverAll, imvCoverLayout, imvLevel, imvLike, imvLikeLayout, imvMedal,
          imvSticker, imvUserIdentification, layoutAd, layoutExcerptsConstraint, lineView,
          lockImage, moreImage, pedunculated, pedunculatedLayout, pedunculatedTwoUserInfo,
          pedunculatedUserInfo, rainbowImv, rightIcon, sentence, time, topicTv, tvComment, tvLike,
          userName, wowRainbow);
    }
    // id still holds the value from the lookup that failed; getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
