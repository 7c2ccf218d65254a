/*
 * Binds the item_with_pictures layout, a CardView root holding a cover RadiusImageView, like and
 * share icons, cards and count texts, a content text and an AXAutoHideTextView source. bind checks
 * nine ids in a fixed order and stops at the first missing one. A layout lacking several children
 * therefore reports only the earliest in that order. The inflate overloads create the tree with
 * the parent's layout params and route through bind, so every binding comes out of the same
 * checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ItemWithPicturesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvShare;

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
  public final AXAutoHideTextView tvSource;

  private ItemWithPicturesBinding(@NonNull CardView rootView, @NonNull RadiusImageView imvCover,
      @NonNull ImageView imvLike, @NonNull ImageView imvShare, @NonNull CardView layoutLike,
      @NonNull CardView layoutShare, @NonNull TextView tvCntLike, @NonNull TextView tvCntShare,
      @NonNull TextView tvContent, @NonNull AXAutoHideTextView tvSource) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvShare = imvShare;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.tvCntLike = tvCntLike;
    this.tvCntShare = tvCntShare;
    this.tvContent = tvContent;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card root itself. With true, the inflater would return the parent,
    // and bind would search the wrong view and cast it to CardView.
    View root = inflater.inflate(R.layout.item_with_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithPicturesBinding bind(@NonNull View rootView) {
    int id;
    // Example: with every view present except tv_cnt_share and tv_source, the checks pass the
    // first six and break at tv_cnt_share. tv_source is then never looked up.
    missingId: {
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

      id = R.id.imv_share;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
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

      id = R.id.tv_source;
      AXAutoHideTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share
      // the type TextView or CardView, so a swap would still compile but assign the wrong views.
      return new ItemWithPicturesBinding((CardView) rootView, imvCover, imvLike, imvShare,
          layoutLike, layoutShare, tvCntLike, tvCntShare, tvContent, tvSource);
    }
    // id holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
