/*
 * Wraps the layout_detail_dsl_tab_layout layout, whose single view is the DslTabLayout root; bind
 * checks the root for null, casts it, and exposes it both through getRoot and the tabLayout field.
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

public final class LayoutDetailDslTabLayoutBinding implements ViewBinding {
  @NonNull
  private final DslTabLayout rootView;

  /**
   * Refers to the root, not to a child found by ID.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  private LayoutDetailDslTabLayoutBinding(@NonNull DslTabLayout rootView,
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
  public static LayoutDetailDslTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailDslTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the tab layout rather than parent; a requested attach adds it
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_detail_dsl_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailDslTabLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so a null root is rejected here instead of yielding a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is of any other type.
    DslTabLayout tabLayout = (DslTabLayout) rootView;

    return new LayoutDetailDslTabLayoutBinding((DslTabLayout) rootView, tabLayout);
  }
}
