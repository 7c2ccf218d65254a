/*
 * Wraps a layout whose whole inflated tree is one Material TabLayout, so the root and tabLayout
 * are the same instance. Either inflate overload inflates the resource and hands the root to bind,
 * which is also usable on an existing view.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.talterex.axe.R;

public final class LayoutDetailTabLayoutOldBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutDetailTabLayoutOldBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailTabLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailTabLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. addView below attaches the view only on
    // request and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_detail_tab_layout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailTabLayoutOldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tab layout. Any other root type throws ClassCastException here.
    TabLayout tabLayout = (TabLayout) rootView;

    return new LayoutDetailTabLayoutOldBinding((TabLayout) rootView, tabLayout);
  }
}
