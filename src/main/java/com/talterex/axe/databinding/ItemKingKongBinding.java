/*
 * Binds the item_king_kong layout, a LinearLayout root holding two image views and a title text
 * view, to typed fields. The inflate overloads inflate it and pass the root to bind. bind finds
 * imv_cover, imv_cover_birthday and tv_title in that order and throws on the first missing one
 * with its resource name. kingKongLayout is simply the root reused.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemKingKongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final AppCompatImageView imvCoverBirthday;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout kingKongLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemKingKongBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCover, @NonNull AppCompatImageView imvCoverBirthday,
      @NonNull LinearLayout kingKongLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvCoverBirthday = imvCoverBirthday;
    this.kingKongLayout = kingKongLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than the parent.
    // Adding it is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKingKongBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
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

      // Taken from the root by cast, not by id, so id still holds imv_cover_birthday's value here;
      // a root of another type throws ClassCastException.
      LinearLayout kingKongLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKingKongBinding((LinearLayout) rootView, imvCover, imvCoverBirthday,
          kingKongLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
