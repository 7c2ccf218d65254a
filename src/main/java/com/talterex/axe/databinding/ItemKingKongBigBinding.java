/*
 * Holds typed references to the views of the item_king_kong_big layout: a constraint-layout root,
 * a barrier, three image views and a title. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks each child up by id in a fixed order, stops at the first one absent
 * and throws with that id's resource name. The kingKongLayout field is the root itself, so it and
 * getRoot return the same object.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemKingKongBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imvBgCover;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final AppCompatImageView imvCoverBirthday;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout kingKongLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemKingKongBigBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView imvBgCover, @NonNull AppCompatImageView imvCover,
      @NonNull AppCompatImageView imvCoverBirthday, @NonNull ConstraintLayout kingKongLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imvBgCover = imvBgCover;
    this.imvCover = imvCover;
    this.imvCoverBirthday = imvCoverBirthday;
    this.kingKongLayout = kingKongLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKingKongBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKingKongBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. attachToRoot stays false and attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_king_kong_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKingKongBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run barrier, imv_bg_cover, imv_cover, imv_cover_birthday, tv_title. If imv_cover and
    // tv_title are both absent, the exception names imv_cover because the block exits at the first
    // miss.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imv_bg_cover;
      AppCompatImageView imvBgCover = ViewBindings.findChildViewById(rootView, id);
      if (imvBgCover == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_cover_birthday;
      AppCompatImageView imvCoverBirthday = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverBirthday == null) {
        break missingId;
      }

      // No lookup and no change to id here; a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout kingKongLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKingKongBigBinding((ConstraintLayout) rootView, barrier, imvBgCover, imvCover,
          imvCoverBirthday, kingKongLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
