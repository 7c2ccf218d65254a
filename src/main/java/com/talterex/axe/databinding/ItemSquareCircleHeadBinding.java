/*
 * Binds the item_square_circle_head layout. inflate creates the tree and hands it to bind, which
 * finds two text views under the root ConstraintLayout and keeps them in final fields, together
 * with the root. If a lookup fails, binding stops with a NullPointerException that names the first
 * id not found.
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

import com.talterex.axe.R;

public final class ItemSquareCircleHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final AppCompatTextView tvNew;

  private ItemSquareCircleHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHot, @NonNull AppCompatTextView tvNew) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareCircleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareCircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only on request, while
    // the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_square_circle_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareCircleHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names the missing one.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if the id is absent or rootView is not a ViewGroup.
      id = R.id.tv_hot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // If both tv_hot and tv_new are missing, only tv_hot is reported, because the first break
      // already leaves the block.
      id = R.id.tv_new;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of the wrong type surfaces here as a
      // ClassCastException.
      return new ItemSquareCircleHeadBinding((ConstraintLayout) rootView, tvHot, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
