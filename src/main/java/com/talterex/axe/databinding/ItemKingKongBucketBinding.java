/*
 * Binds the item_king_kong_bucket layout: a constraint-layout root with three image views and a
 * guideline. Inflating goes through bind, which looks up king_kong_item_1, 2 and 3 and then
 * kk_guideline. On the first lookup that returns null it throws a NullPointerException carrying
 * that id's resource name. The root doubles as kingKongLayout, so both that field and getRoot give
 * the same view.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemKingKongBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView kingKongItem1;

  @NonNull
  public final AppCompatImageView kingKongItem2;

  @NonNull
  public final AppCompatImageView kingKongItem3;

  @NonNull
  public final ConstraintLayout kingKongLayout;

  /**
   * Guideline is a view in the hierarchy, so it is found by id like the image views, and a layout
   * without it fails to bind.
   */
  @NonNull
  public final Guideline kkGuideline;

  private ItemKingKongBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView kingKongItem1, @NonNull AppCompatImageView kingKongItem2,
      @NonNull AppCompatImageView kingKongItem3, @NonNull ConstraintLayout kingKongLayout,
      @NonNull Guideline kkGuideline) {
    this.rootView = rootView;
    this.kingKongItem1 = kingKongItem1;
    this.kingKongItem2 = kingKongItem2;
    this.kingKongItem3 = kingKongItem3;
    this.kingKongLayout = kingKongLayout;
    this.kkGuideline = kkGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKingKongBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKingKongBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root the parent's layout
    // parameters yet returns the root itself. Attaching, if asked, happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_king_kong_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKingKongBucketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.king_kong_item_1;
      AppCompatImageView kingKongItem1 = ViewBindings.findChildViewById(rootView, id);
      if (kingKongItem1 == null) {
        break missingId;
      }

      id = R.id.king_kong_item_2;
      AppCompatImageView kingKongItem2 = ViewBindings.findChildViewById(rootView, id);
      if (kingKongItem2 == null) {
        break missingId;
      }

      id = R.id.king_kong_item_3;
      AppCompatImageView kingKongItem3 = ViewBindings.findChildViewById(rootView, id);
      if (kingKongItem3 == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so it cannot trigger the missing-view path. The
      // cast itself fails, by ClassCastException, only for a root of a different type.
      ConstraintLayout kingKongLayout = (ConstraintLayout) rootView;

      id = R.id.kk_guideline;
      Guideline kkGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kkGuideline == null) {
        break missingId;
      }

      return new ItemKingKongBucketBinding((ConstraintLayout) rootView, kingKongItem1, kingKongItem2,
          kingKongItem3, kingKongLayout, kkGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
