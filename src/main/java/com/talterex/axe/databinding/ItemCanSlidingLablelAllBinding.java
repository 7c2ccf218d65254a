/*
 * Holds typed references to the DslTabLayout and ViewPager2 of the item_can_sliding_lablel_all
 * layout. bind looks up tab_layout and then vp_content by id and casts the root to
 * LinearLayoutCompat. inflate only creates the tree, optionally adds it to a parent, and defers to
 * bind. Nothing here connects the tab layout to the pager; callers must do that themselves.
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

public final class ItemCanSlidingLablelAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Stores views that bind has already checked as non-null.
   */
  private ItemCanSlidingLablelAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanSlidingLablelAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanSlidingLablelAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. If attachToParent is true and the parent is
    // null, addView fails.
    View root = inflater.inflate(R.layout.item_can_sliding_lablel_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanSlidingLablelAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves through break, with id naming the view that was not found.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Unchecked cast; a root of any other type throws ClassCastException before any object is
      // built.
      return new ItemCanSlidingLablelAllBinding((LinearLayoutCompat) rootView, tabLayout,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
