/*
 * Wraps the activity_doll_pay layout, whose binding exposes only its FrameLayout root and no child
 * views. inflate builds the tree, optionally attaches it to a parent, and bind wraps the root
 * without any lookups.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class ActivityDollPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDollPayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDollPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDollPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doll_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDollPayBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is rootView, instead of failing later when the root is
    // used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDollPayBinding((FrameLayout) rootView);
  }
}
