/*
 * Maps the fifteen child views of the item_post_cover_gallary layout, rooted in a
 * ConstraintLayout, onto typed fields. A caller goes through inflate, which adds the root to a
 * parent only on request and then calls bind, or calls bind directly with a root it already has.
 * bind checks each id in turn and constructs the binding only when all are found. When one is
 * missing it throws a NullPointerException naming that id's resource.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;
import com.talterex.axe.common.view.AXReadMoreTextView;

public final class ItemPostCoverGallaryBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind. A root of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvMoreMenu;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutCreator;

  /**
   * This CardView is a child view, distinct from the ConstraintLayout root, and layoutShare is
   * typed the same way.
   */
  @NonNull
  public final CardView layoutLike;

  @NonNull
  public final CardView layoutShare;

  @NonNull
  public final TextView tvCntLike;

  @NonNull
  public final TextView tvCntShare;

  @NonNull
  public final AXReadMoreTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final AXAutoHideTextView tvSource;

  /**
   * Reached only from bind after all fifteen lookups succeed, which is what makes the non-null
   * field annotations hold.
   */
  private ItemPostCoverGallaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvAvatar, @NonNull RadiusImageView imvCover,
      @NonNull ImageView imvLike, @NonNull ImageView imvMoreMenu, @NonNull ImageView imvShare,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutCreator,
      @NonNull CardView layoutLike, @NonNull CardView layoutShare, @NonNull TextView tvCntLike,
      @NonNull TextView tvCntShare, @NonNull AXReadMoreTextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNickName, @NonNull AXAutoHideTextView tvSource) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvMoreMenu = imvMoreMenu;
    this.imvShare = imvShare;
    this.layoutContent = layoutContent;
    this.layoutCreator = layoutCreator;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.tvCntLike = tvCntLike;
    this.tvCntShare = tvCntShare;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout reference bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static ItemPostCoverGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters are built from the root element's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCoverGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. bind needs
    // exactly that root.
    View root = inflater.inflate(R.layout.item_post_cover_gallary, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fifteen lookups run from imv_avatar to tv_source. When several ids are absent, only the
   * first in this order is reported.
   */
  @NonNull
  public static ItemPostCoverGallaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Falling off the end of the block cannot happen. It either returns or breaks with id set, so
    // the lines after it handle only the missing case.
    missingId: {
      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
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

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_creator;
      ConstraintLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      id = R.id.layout_like;
      // The inferred type requires a CardView under layout_like. Any other view class there throws
      // ClassCastException rather than counting as missing.
      CardView layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      CardView layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tv_cnt_like;
      TextView tvCntLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCntLike == null) {
        break missingId;
      }

      id = R.id.tv_cnt_share;
      TextView tvCntShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCntShare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Worked case: if the first eleven ids resolve but tv_content does not, the break leaves id
      // at R.id.tv_content. The message carries that id's resource name.
      AXReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AXAutoHideTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found, so a non-ConstraintLayout root
      // fails at this point.
      return new ItemPostCoverGallaryBinding((ConstraintLayout) rootView, imvAvatar, imvCover,
          imvLike, imvMoreMenu, imvShare, layoutContent, layoutCreator, layoutLike, layoutShare,
          tvCntLike, tvCntShare, tvContent, tvDate, tvNickName, tvSource);
    }
    // getResourceName converts the numeric id into a readable full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
