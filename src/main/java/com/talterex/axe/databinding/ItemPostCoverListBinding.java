/*
 * Wraps the inflated item_post_cover_list layout so callers reach each child view through a typed
 * final field instead of repeated id lookups. Both inflate overloads lead into bind. bind resolves
 * all fourteen required children under the root and calls the private constructor only when every
 * one is found, so a constructed instance never holds a null view. The root must be a CardView,
 * because bind casts it and getRoot returns that same instance.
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

public final class ItemPostCoverListBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot; it is typed as CardView because
   * bind casts the root to that type.
   */
  @NonNull
  private final CardView rootView;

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
  public final ConstraintLayout layoutCreator;

  @NonNull
  public final CardView layoutLike;

  @NonNull
  public final CardView layoutShare;

  @NonNull
  public final TextView tvCntLike;

  @NonNull
  public final TextView tvCntShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final AXAutoHideTextView tvSource;

  /**
   * Only bind calls this constructor, and it passes views that were all found under one root. Many
   * parameters share a type (five TextViews, three ImageViews), so swapping two arguments would
   * still compile but wire fields to the wrong views.
   */
  private ItemPostCoverListBinding(@NonNull CardView rootView, @NonNull RadiusImageView imvAvatar,
      @NonNull RadiusImageView imvCover, @NonNull ImageView imvLike, @NonNull ImageView imvMoreMenu,
      @NonNull ImageView imvShare, @NonNull ConstraintLayout layoutCreator,
      @NonNull CardView layoutLike, @NonNull CardView layoutShare, @NonNull TextView tvCntLike,
      @NonNull TextView tvCntShare, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNickName, @NonNull AXAutoHideTextView tvSource) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvMoreMenu = imvMoreMenu;
    this.imvShare = imvShare;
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
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root that need a container's LayoutParams are not
   * resolved.
   */
  @NonNull
  public static ItemPostCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent is still used to build the root's layout params before the
    // manual attach below.
    View root = inflater.inflate(R.layout.item_post_cover_list, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so inflating a layout variant that lacks one of
    // these ids fails here, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemPostCoverListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported below.
    int id;
    // The labeled block gives each failed lookup a jump straight to the error path, with id still
    // holding the value just searched. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // id is set before each lookup so that a break reports the right resource. For example, if
      // both imv_cover and tv_date are absent, the block exits at imv_cover and the message names
      // only that one.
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

      id = R.id.layout_creator;
      ConstraintLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      id = R.id.layout_like;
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
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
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

      // This cast throws ClassCastException if bind is handed a root that is not a CardView, such
      // as the root of a different layout.
      return new ItemPostCoverListBinding((CardView) rootView, imvAvatar, imvCover, imvLike,
          imvMoreMenu, imvShare, layoutCreator, layoutLike, layoutShare, tvCntLike, tvCntShare,
          tvContent, tvDate, tvNickName, tvSource);
    }
    // getResourceName returns the full package:type/entry form, so the exception message pinpoints
    // which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here instead of returning null, which keeps bind's @NonNull return
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
