/*
 * Binds the item_fenlei_pattern_eight layout to typed fields for its cover image, the
 * imv_limit_free and imv_vip images, and a title text. Unlike the CardView-rooted items in this
 * package, its root is a ConstraintLayout, so getRoot returns that type. Either inflate overload
 * produces the view tree and passes it to bind, which requires all four ids and throws a
 * NullPointerException naming the first one missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemFenleiPatternEightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvLimitFree;

  @NonNull
  public final RadiusImageView imvVip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private ItemFenleiPatternEightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull RadiusImageView imvLimitFree,
      @NonNull RadiusImageView imvVip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvLimitFree = imvLimitFree;
    this.imvVip = imvVip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiPatternEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiPatternEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams; the view is added afterwards so the
    // returned root is the item itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fenlei_pattern_eight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiPatternEightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked as imv_cover, imv_limit_free, imv_vip, tv_title; with imv_vip and tv_title
    // both absent, the message names only imv_vip.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_limit_free;
      RadiusImageView imvLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (imvLimitFree == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      RadiusImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a layout whose root is any other class fails here with
      // ClassCastException.
      return new ItemFenleiPatternEightBinding((ConstraintLayout) rootView, imvCover, imvLimitFree,
          imvVip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
