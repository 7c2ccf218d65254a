/*
 * Wraps the item_today_in_history_top layout, whose ConstraintLayout root has no child fields, so
 * the binding only gives typed access to that root.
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

public final class ItemTodayInHistoryTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTodayInHistoryTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayInHistoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayInHistoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_in_history_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayInHistoryTopBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only checks in bind are this null test and the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ItemTodayInHistoryTopBinding((ConstraintLayout) rootView);
  }
}
