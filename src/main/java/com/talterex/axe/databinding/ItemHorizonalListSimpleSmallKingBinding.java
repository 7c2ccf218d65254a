/*
 * Gives typed access to the tab strip and pager of the item_horizonal_list_simple_small_king
 * layout, whose root is a LinearLayoutCompat. inflate builds the views and calls bind, which finds
 * tab_layout and then view_pager and returns a binding holding both, or throws on the first one
 * missing. The binding only pairs the two views; it does not connect the tabs to the pages.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class ItemHorizonalListSimpleSmallKingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemHorizonalListSimpleSmallKingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizonalListSimpleSmallKingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizonalListSimpleSmallKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams; attaching happens below, and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_horizonal_list_simple_small_king, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizonalListSimpleSmallKingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Order matters only for the message: if both ids are absent, id still holds R.id.tab_layout
    // at the break, so only tab_layout is named.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with both children found; rootView must be a LinearLayoutCompat or this cast
      // throws ClassCastException.
      return new ItemHorizonalListSimpleSmallKingBinding((LinearLayoutCompat) rootView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
