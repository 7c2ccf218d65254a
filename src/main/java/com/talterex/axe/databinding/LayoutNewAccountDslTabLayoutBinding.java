/*
 * Wraps the layout_new_account_dsl_tab_layout layout, whose root is itself the DslTabLayout. bind
 * needs no child lookups; it casts the root and stores it in both fields, and the inflate
 * overloads just inflate the layout and call bind.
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

public final class LayoutNewAccountDslTabLayoutBinding implements ViewBinding {
  @NonNull
  private final DslTabLayout rootView;

  /**
   * The same object as rootView, because the layout's root is the tab layout itself.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  private LayoutNewAccountDslTabLayoutBinding(@NonNull DslTabLayout rootView,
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
  public static LayoutNewAccountDslTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewAccountDslTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; attaching happens below only when asked,
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_account_dsl_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewAccountDslTabLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only one that reports a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DslTabLayout. No id lookup is needed, since
    // the wanted view is the root.
    DslTabLayout tabLayout = (DslTabLayout) rootView;

    return new LayoutNewAccountDslTabLayoutBinding((DslTabLayout) rootView, tabLayout);
  }
}
