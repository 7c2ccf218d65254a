/*
 * Wraps one inflated item_square_recommend_mood view tree so callers reach its views through
 * fields instead of repeated id lookups. Both inflate overloads build the tree from the layout
 * resource and then call bind. bind finds each required child by id under a ConstraintLayout root
 * and passes them all to the private constructor, which stores them in final public fields. If any
 * lookup finds nothing, bind throws a NullPointerException naming that resource, so no partly
 * filled binding is ever returned. getRoot hands the root back so the caller can attach or reuse
 * it, for example as a list item view.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * A view binding class for the layout file <code>item_square_recommend_mood.xml</code>.
 */
public final class ItemSquareRecommendMoodBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class before storing
   * it; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final, set once by the constructor, and non-null because bind will
   * not build the object if any lookup returns null. Each field's type is the type bind requests
   * for that id.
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
   * Barrier comes from the ConstraintLayout library, yet it is looked up and required like the
   * visible views, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier imvCoverAll;

  /**
   * Typed as the shared UI library's PhotoContents. bind's generic lookup assigns to this type, so
   * a view of another class under imv_cover_layout causes a ClassCastException rather than the
   * missing-view error.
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

  /**
   * Declared as plain View, so any view class under line_view is accepted.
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
   * Private, so bind is the only path that creates an instance. The parameter order must match the
   * argument list in bind's return statement. Adding or removing a view means changing the field,
   * this parameter list, the assignment and the lookup in bind together.
   */
  private ItemSquareRecommendMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat circle, @NonNull RadiusImageView circleImage,
      @NonNull AppCompatTextView circleName, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView fullText, @NonNull RadiusImageView imageUser,
      @NonNull AppCompatImageView imvAccountVip, @NonNull RadiusImageView imvAvatarPendant,
      @NonNull AppCompatImageView imvComment, @NonNull LinearLayoutCompat imvCommentLayout,
      @NonNull RadiusImageView imvCover, @NonNull Barrier imvCoverAll,
      @NonNull PhotoContents imvCoverLayout, @NonNull AppCompatImageView imvLevel,
      @NonNull AppCompatImageView imvLike, @NonNull LinearLayoutCompat imvLikeLayout,
      @NonNull RadiusImageView imvMedal, @NonNull RadiusImageView imvSticker,
      @NonNull AppCompatImageView imvUserIdentification, @NonNull View lineView,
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

  /**
   * Returns the stored root reference itself, so changes made through it act on the same tree the
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container. Use the
   * three-argument form when the view will live in a ViewGroup.
   */
  @NonNull
  public static ItemSquareRecommendMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareRecommendMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. Passing
    // parent still lets the inflater build LayoutParams suited to that parent, so the root keeps
    // its layout attributes whether or not it ends up attached.
    View root = inflater.inflate(R.layout.item_square_recommend_mood, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout that lacks a required id throws only after its
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as one a list adapter recycles. Ids
   * are checked in a fixed order from circle to wow_rainbow, and the first absent one stops the
   * search. For example, if both close and time are missing, the message names close, because
   * close is checked first.
   */
  @NonNull
  public static ItemSquareRecommendMoodBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Leaving this labeled block any way other than through the return means a lookup failed. id
    // still holds that lookup's resource id because each assignment to id comes just before its
    // lookup.
    missingId: {
      id = R.id.circle;
      // findChildViewById searches the children of rootView, not rootView itself, and takes its
      // return type from the variable. A view with a matching id but a different class fails here
      // with a ClassCastException, not with the missing-view message.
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

      id = R.id.line_view;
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
      AppCompatTextView wowRainbow = ViewBindings.findChildViewById(rootView, id);
      if (wowRainbow == null) {
        break missingId;
      }

      // Reached only after every id was found. The cast then requires the layout's root element to
      // be a ConstraintLayout, and any other root type throws a ClassCastException here. The
      // arguments follow the constructor's parameter order exactly.
      return new ItemSquareRecommendMoodBinding((ConstraintLayout) rootView, circle, circleImage,
          circleName, close, fullText, imageUser, imvAccountVip, imvAvatarPendant, imvComment,
          imvCommentLayout, imvCover, imvCoverAll, imvCoverLayout, imvLevel, imvLike,
          imvLikeLayout, imvMedal, imvSticker, imvUserIdentification, lineView, lockImage,
          moreImage, pedunculated, pedunculatedLayout, pedunculatedTwoUserInfo,
          pedunculatedUserInfo, rainbowImv, rightIcon, sentence, time, topicTv, tvComment, tvLike,
          userName, wowRainbow);
    }
    // getResourceName gives the full package:type/entry form, such as <package>:id/close, so the
    // message points at the exact layout id. It throws Resources.NotFoundException if rootView's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
