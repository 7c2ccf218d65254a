/*
 * Wraps one inflated item_topic_response view tree and keeps typed references to its eighteen
 * child views, so callers use fields instead of looking views up by id. Both inflate overloads
 * build the tree from the layout and pass its root to bind. bind finds and checks each child in a
 * fixed order and only then calls the private constructor, so every instance it returns has all
 * fields set. If a child is absent, bind throws a NullPointerException naming that id, and getRoot
 * hands back the root ConstraintLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXReadMoreTextView;

public final class ItemTopicResponseBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvComment;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvMoreMenu;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Typed as AXReadMoreTextView, so bind's typed lookup throws a ClassCastException if the view
   * under tv_content in the layout is of another class.
   */
  @NonNull
  public final AXReadMoreTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all eighteen
   * lookups have succeeded.
   */
  private ItemTopicResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvAvatar, @NonNull ImageView imvCollect,
      @NonNull ImageView imvComment, @NonNull RadiusImageView imvCover, @NonNull ImageView imvLike,
      @NonNull ImageView imvMoreMenu, @NonNull ImageView imvShare,
      @NonNull LinearLayout layoutAction, @NonNull RelativeLayout layoutCollect,
      @NonNull RelativeLayout layoutComment, @NonNull RelativeLayout layoutLike,
      @NonNull RelativeLayout layoutShare, @NonNull TextView tvCollectCount,
      @NonNull TextView tvCommentCount, @NonNull AXReadMoreTextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvLikeCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvCollect = imvCollect;
    this.imvComment = imvComment;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvMoreMenu = imvMoreMenu;
    this.imvShare = imvShare;
    this.layoutAction = layoutAction;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  /**
   * Returns the same root that was passed to bind; callers add it to a container or return it from
   * an adapter holder as needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes get no LayoutParams from a parent
   * until it is added somewhere later.
   */
  @NonNull
  public static ItemTopicResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so that inflate
    // returns the item root itself rather than the parent; the parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.item_topic_response, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicResponseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code
    // below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so if several children are missing only the first in this
      // order is reported.
      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      // Example: if the avatar is found but imv_collect is absent, id holds R.id.imv_collect when
      // the break runs, and the message ends with that entry's resource name.
      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      ImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_more_menu;
      ImageView imvMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreMenu == null) {
        break missingId;
      }

      id = R.id.imv_share;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      RelativeLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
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

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AXReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of the root is done only after every child is found, so a root of another type
      // fails here with a ClassCastException and not with the missing-view message.
      return new ItemTopicResponseBinding((ConstraintLayout) rootView, imvAvatar, imvCollect,
          imvComment, imvCover, imvLike, imvMoreMenu, imvShare, layoutAction, layoutCollect,
          layoutComment, layoutLike, layoutShare, tvCollectCount, tvCommentCount, tvContent, tvDate,
          tvLikeCount, tvName);
    }
    // getResourceName gives the readable "package:type/entry" form of the id, which makes the
    // message clearer than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind never returns null; it throws, so callers get either a fully bound object or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
