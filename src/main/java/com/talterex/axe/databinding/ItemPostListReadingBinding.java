/*
 * Wraps the views of the item_post_list_reading layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload builds the
 * layout from R.layout.item_post_list_reading and hands its root to bind. bind finds each required
 * child by id under that root, casts the root to ConstraintLayout and passes all the views to the
 * private constructor. bind throws a NullPointerException naming the first id it cannot find, so a
 * binding object exists only when every view is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.talterex.axe.R;

/**
 * Implements ViewBinding, whose getRoot gives generic code the layout root. Every field points
 * into the single view tree passed to bind, so changing a view through a field changes what that
 * tree shows.
 */
public final class ItemPostListReadingBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type; callers read
   * it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView immersiveReadingMember;

  @NonNull
  public final AppCompatImageView imvCollect;

  @NonNull
  public final LinearLayoutCompat imvCollectLayout;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final LinearLayoutCompat imvCommentLayout;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final LinearLayoutCompat imvLikeLayout;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final FrameLayout imvShareLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RadiusImageView infoLayoutAuthorAvatar;

  @NonNull
  public final QMUIRoundButton infoLayoutAuthorBtCollect;

  @NonNull
  public final AppCompatTextView infoLayoutAuthorInfo;

  @NonNull
  public final AppCompatImageView infoLayoutAuthorInfoIcon;

  @NonNull
  public final RadiusImageView infoLayoutAvatar;

  @NonNull
  public final QMUIRoundButton infoLayoutBtCollect;

  @NonNull
  public final AppCompatTextView infoLayoutInfo;

  @NonNull
  public final AppCompatImageView infoLayoutInfoIcon;

  @NonNull
  public final AppCompatTextView infoLayoutName;

  @NonNull
  public final AppCompatTextView infoLayoutNum;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up by id, so
   * both references point to the outermost layout.
   */
  @NonNull
  public final ConstraintLayout itemPostListReadingLayout;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final ConstraintLayout likeCollectLayout;

  @NonNull
  public final RadiusImageView postListImageItem;

  @NonNull
  public final AppCompatImageView postListTheme;

  @NonNull
  public final AppCompatTextView postListTopic;

  @NonNull
  public final RadiusButton rbMemberRemoveAd;

  /**
   * Declared as plain View, so bind accepts any view class under this id and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View subjectRedDotView;

  @NonNull
  public final AppCompatTextView titleLayoutName;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final LinearLayoutCompat tvContentLayout;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvWorks;

  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  /**
   * Like tvWorksLayoutRight, declared as plain View rather than a specific widget class.
   */
  @NonNull
  public final View tvWorksLayoutLeft;

  @NonNull
  public final View tvWorksLayoutRight;

  private ItemPostListReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView immersiveReadingMember, @NonNull AppCompatImageView imvCollect,
      @NonNull LinearLayoutCompat imvCollectLayout, @NonNull AppCompatImageView imvComment,
      @NonNull LinearLayoutCompat imvCommentLayout, @NonNull AppCompatImageView imvLike,
      @NonNull LinearLayoutCompat imvLikeLayout, @NonNull AppCompatImageView imvShare,
      @NonNull FrameLayout imvShareLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull RadiusImageView infoLayoutAuthorAvatar,
      @NonNull QMUIRoundButton infoLayoutAuthorBtCollect,
      @NonNull AppCompatTextView infoLayoutAuthorInfo,
      @NonNull AppCompatImageView infoLayoutAuthorInfoIcon,
      @NonNull RadiusImageView infoLayoutAvatar, @NonNull QMUIRoundButton infoLayoutBtCollect,
      @NonNull AppCompatTextView infoLayoutInfo, @NonNull AppCompatImageView infoLayoutInfoIcon,
      @NonNull AppCompatTextView infoLayoutName, @NonNull AppCompatTextView infoLayoutNum,
      @NonNull ConstraintLayout itemPostListReadingLayout,
      @NonNull FrameLayout layoutAdContainer, @NonNull ConstraintLayout likeCollectLayout,
      @NonNull RadiusImageView postListImageItem, @NonNull AppCompatImageView postListTheme,
      @NonNull AppCompatTextView postListTopic, @NonNull RadiusButton rbMemberRemoveAd,
      @NonNull View subjectRedDotView, @NonNull AppCompatTextView titleLayoutName,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvContent,
      @NonNull LinearLayoutCompat tvContentLayout, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvWorks,
      @NonNull LinearLayoutCompat tvWorksLayout, @NonNull View tvWorksLayoutLeft,
      @NonNull View tvWorksLayoutRight) {
    // Each parameter is stored as given; no view state is copied, so later reads through the
    // fields see the live views.
    this.rootView = rootView;
    this.immersiveReadingMember = immersiveReadingMember;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.imvShare = imvShare;
    this.imvShareLayout = imvShareLayout;
    this.infoLayout = infoLayout;
    this.infoLayoutAuthorAvatar = infoLayoutAuthorAvatar;
    this.infoLayoutAuthorBtCollect = infoLayoutAuthorBtCollect;
    this.infoLayoutAuthorInfo = infoLayoutAuthorInfo;
    this.infoLayoutAuthorInfoIcon = infoLayoutAuthorInfoIcon;
    this.infoLayoutAvatar = infoLayoutAvatar;
    this.infoLayoutBtCollect = infoLayoutBtCollect;
    this.infoLayoutInfo = infoLayoutInfo;
    this.infoLayoutInfoIcon = infoLayoutInfoIcon;
    this.infoLayoutName = infoLayoutName;
    this.infoLayoutNum = infoLayoutNum;
    this.itemPostListReadingLayout = itemPostListReadingLayout;
    this.layoutAdContainer = layoutAdContainer;
    this.likeCollectLayout = likeCollectLayout;
    this.postListImageItem = postListImageItem;
    this.postListTheme = postListTheme;
    this.postListTopic = postListTopic;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.subjectRedDotView = subjectRedDotView;
    this.titleLayoutName = titleLayoutName;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvWorks = tvWorks;
    this.tvWorksLayout = tvWorksLayout;
    this.tvWorksLayoutLeft = tvWorksLayoutLeft;
    this.tvWorksLayoutRight = tvWorksLayoutRight;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing ViewBinding's View return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to create layout params from, so the root
   * comes back without them until some parent adds it.
   */
  @NonNull
  public static ItemPostListReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but with attachToRoot false, so LayoutInflater builds layout params for the
    // root from that parent while the root stays detached; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_post_list_reading, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; with false
    // the root is left for the caller to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true and a child is missing, the root
    // has already been added to parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. A missing id ends the search with a
   * NullPointerException, and a root that is not a ConstraintLayout fails the cast at
   * itemPostListReadingLayout.
   */
  @NonNull
  public static ItemPostListReadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the id that failed; only the final return leaves the block normally.
    missingId: {
      id = R.id.immersive_reading_member;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches, which the check below turns into a break.
      AppCompatImageView immersiveReadingMember = ViewBindings.findChildViewById(rootView, id);
      if (immersiveReadingMember == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      AppCompatImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_collect_layout;
      LinearLayoutCompat imvCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectLayout == null) {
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

      // Example: if imv_like is absent, the five lookups above succeed, the break leaves id set to
      // R.id.imv_like, and the ids after it are never checked.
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

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imv_share_layout;
      FrameLayout imvShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvShareLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_layout_author_avatar;
      RadiusImageView infoLayoutAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.info_layout_author_bt_collect;
      QMUIRoundButton infoLayoutAuthorBtCollect = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutAuthorBtCollect == null) {
        break missingId;
      }

      id = R.id.info_layout_author_info;
      AppCompatTextView infoLayoutAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutAuthorInfo == null) {
        break missingId;
      }

      id = R.id.info_layout_author_info_icon;
      AppCompatImageView infoLayoutAuthorInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutAuthorInfoIcon == null) {
        break missingId;
      }

      id = R.id.info_layout_avatar;
      RadiusImageView infoLayoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutAvatar == null) {
        break missingId;
      }

      id = R.id.info_layout_bt_collect;
      QMUIRoundButton infoLayoutBtCollect = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutBtCollect == null) {
        break missingId;
      }

      id = R.id.info_layout_info;
      AppCompatTextView infoLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutInfo == null) {
        break missingId;
      }

      id = R.id.info_layout_info_icon;
      AppCompatImageView infoLayoutInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutInfoIcon == null) {
        break missingId;
      }

      id = R.id.info_layout_name;
      AppCompatTextView infoLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutName == null) {
        break missingId;
      }

      id = R.id.info_layout_num;
      AppCompatTextView infoLayoutNum = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutNum == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. Because it sits between lookups,
      // the ids after it are checked only when the cast succeeds.
      ConstraintLayout itemPostListReadingLayout = (ConstraintLayout) rootView;

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.like_collect_layout;
      ConstraintLayout likeCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCollectLayout == null) {
        break missingId;
      }

      id = R.id.post_list_image_item;
      RadiusImageView postListImageItem = ViewBindings.findChildViewById(rootView, id);
      if (postListImageItem == null) {
        break missingId;
      }

      id = R.id.post_list_theme;
      AppCompatImageView postListTheme = ViewBindings.findChildViewById(rootView, id);
      if (postListTheme == null) {
        break missingId;
      }

      id = R.id.post_list_topic;
      AppCompatTextView postListTopic = ViewBindings.findChildViewById(rootView, id);
      if (postListTopic == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad;
      RadiusButton rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.subject_red_dot_view;
      View subjectRedDotView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRedDotView == null) {
        break missingId;
      }

      id = R.id.title_layout_name;
      AppCompatTextView titleLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_layout;
      LinearLayoutCompat tvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AppCompatTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.tv_works_layout;
      LinearLayoutCompat tvWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayout == null) {
        break missingId;
      }

      id = R.id.tv_works_layout_left;
      View tvWorksLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayoutLeft == null) {
        break missingId;
      }

      id = R.id.tv_works_layout_right;
      View tvWorksLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayoutRight == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // rootView parameter, so rootView and itemPostListReadingLayout hold the same object.
      return new ItemPostListReadingBinding((ConstraintLayout) rootView, immersiveReadingMember,
          imvCollect, imvCollectLayout, imvComment, imvCommentLayout, imvLike, imvLikeLayout,
          imvShare, imvShareLayout, infoLayout, infoLayoutAuthorAvatar, infoLayoutAuthorBtCollect,
          infoLayoutAuthorInfo, infoLayoutAuthorInfoIcon, infoLayoutAvatar, infoLayoutBtCollect,
          infoLayoutInfo, infoLayoutInfoIcon, infoLayoutName, infoLayoutNum,
          itemPostListReadingLayout, layoutAdContainer, likeCollectLayout, postListImageItem,
          postListTheme, postListTopic, rbMemberRemoveAd, subjectRedDotView, titleLayoutName,
          tvAuthor, tvCollect, tvComment, tvContent, tvContentLayout, tvLike, tvShare, tvWorks,
          tvWorksLayout, tvWorksLayoutLeft, tvWorksLayoutRight);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that need to handle a missing-view failure must catch NullPointerException, and only
    // the first missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
