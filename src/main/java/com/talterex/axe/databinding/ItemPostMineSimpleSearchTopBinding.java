/*
 * Wraps a layout with no bound children, so the binding holds only its ConstraintLayout root and
 * bind does no child lookups.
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

public final class ItemPostMineSimpleSearchTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPostMineSimpleSearchTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMineSimpleSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMineSimpleSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_mine_simple_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMineSimpleSearchTopBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime. Without this check the null cast
    // below would succeed and getRoot would return null, so the method fails early with a named
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type: any view that is not a ConstraintLayout
    // throws ClassCastException here.
    return new ItemPostMineSimpleSearchTopBinding((ConstraintLayout) rootView);
  }
}
