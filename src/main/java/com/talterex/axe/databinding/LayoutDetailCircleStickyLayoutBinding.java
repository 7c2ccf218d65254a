/*
 * Wraps the layout_detail_circle_sticky_layout layout, whose root is itself the DslTabLayout, so
 * bind needs no child lookups: it null-checks the root, casts it, and stores it as both rootView
 * and tabLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class LayoutDetailCircleStickyLayoutBinding implements ViewBinding {
  @NonNull
  private final DslTabLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  private LayoutDetailCircleStickyLayoutBinding(@NonNull DslTabLayout rootView,
      @NonNull DslTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public DslTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailCircleStickyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailCircleStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tab layout itself is returned; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_detail_circle_sticky_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailCircleStickyLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime and casting null succeeds, so without this
    // check a binding of null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DslTabLayout throws ClassCastException here.
    DslTabLayout tabLayout = (DslTabLayout) rootView;

    return new LayoutDetailCircleStickyLayoutBinding((DslTabLayout) rootView, tabLayout);
  }
}
