/*
 * Gives typed access to the layout_search_tab_layout layout, whose root view is itself a
 * TabLayout, so no child lookup is needed. The inflate overloads build the root and pass it to
 * bind, which casts it and stores the same object as both the root and the tabLayout field.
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

public final class LayoutSearchTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutSearchTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTabLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TabLayout; getRoot() and tabLayout
    // then return the same instance.
    TabLayout tabLayout = (TabLayout) rootView;

    return new LayoutSearchTabLayoutBinding((TabLayout) rootView, tabLayout);
  }
}
