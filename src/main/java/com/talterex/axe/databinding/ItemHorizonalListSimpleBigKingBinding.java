/*
 * Wraps the item_horizonal_list_simple_big_king layout, whose root is a ConstraintLayout, in a
 * binding that exposes only that root and holds no child fields. inflate builds the tree and hands
 * it to bind, which only checks for null and casts.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class ItemHorizonalListSimpleBigKingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHorizonalListSimpleBigKingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizonalListSimpleBigKingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizonalListSimpleBigKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's LayoutParams here; attaching is left to the check
    // below, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.item_horizonal_list_simple_big_king, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizonalListSimpleBigKingBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard, so a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemHorizonalListSimpleBigKingBinding((ConstraintLayout) rootView);
  }
}
