/*
 * Wraps the item_diary_bg layout, whose root is a lone AppCompatImageView with no children to
 * find. The inflate overloads inflate it and pass it to bind, which only checks for null and
 * casts, so the binding exposes nothing beyond getRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class ItemDiaryBgBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemDiaryBgBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false returns the image view itself; addView
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBgBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, and it throws before the cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not an AppCompatImageView throws ClassCastException here.
    return new ItemDiaryBgBinding((AppCompatImageView) rootView);
  }
}
