/*
 * Binds the item_king_kong_small layout, a constraint-layout root with a barrier, two image views
 * and a title, to typed fields. The inflate overloads funnel into bind, which resolves barrier,
 * imv_cover, imv_cover_birthday and tv_title in that order. It throws at the first one missing,
 * naming its resource. kingKongLayout is the root itself.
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

public final class ItemKingKongSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, so a layout lacking it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final AppCompatImageView imvCoverBirthday;

  @NonNull
  public final ConstraintLayout kingKongLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemKingKongSmallBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView imvCover, @NonNull AppCompatImageView imvCoverBirthday,
      @NonNull ConstraintLayout kingKongLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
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
  public static ItemKingKongSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKingKongSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToRoot is false so the returned view is
    // the root, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_king_kong_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKingKongSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // If barrier is absent, id still holds R.id.barrier when the block exits, so the message
    // reports that name and none of the later views are looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      // Reuses the root by cast without touching id. When the root is another type, the cast
      // throws ClassCastException, not the missing-view exception.
      ConstraintLayout kingKongLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKingKongSmallBinding((ConstraintLayout) rootView, barrier, imvCover,
          imvCoverBirthday, kingKongLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
