/*
 * Wraps a layout whose entire inflated tree is a single DslTabLayout, so the root and the
 * tabLayout field are the same object. Both inflate overloads end in bind, and a caller that
 * already holds the view can call bind directly.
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

public final class LayoutDetailTabLayoutBinding implements ViewBinding {
  @NonNull
  private final DslTabLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  private LayoutDetailTabLayoutBinding(@NonNull DslTabLayout rootView,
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
  public static LayoutDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching the view. Attaching happens below only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_detail_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailTabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here. A root that is not a DslTabLayout fails with
    // ClassCastException.
    DslTabLayout tabLayout = (DslTabLayout) rootView;

    return new LayoutDetailTabLayoutBinding((DslTabLayout) rootView, tabLayout);
  }
}
