/*
 * Binds the detail page layout, whose root is a ConstraintLayout, to seven child fields covering
 * its app bar, collapsing toolbar, coordinator content, frame, tabs, toolbar and pager. Both
 * inflate overloads delegate to bind. bind finds each view by id, stops at the first missing one,
 * and only builds the instance once all are present. getRoot returns the root view passed to bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talterex.axe.R;

public final class ActivityDetailPageBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. Unlike the other detail bindings, there is
   * no separate field that repeats the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarDetail;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarDetail;

  @NonNull
  public final CoordinatorLayout detailContent;

  @NonNull
  public final FrameLayout frameGoodsInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarDetail,
      @NonNull CollapsingToolbarLayout collapsingToolbarDetail,
      @NonNull CoordinatorLayout detailContent, @NonNull FrameLayout frameGoodsInfo,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarDetail = appBarDetail;
    this.collapsingToolbarDetail = collapsingToolbarDetail;
    this.detailContent = detailContent;
    this.frameGoodsInfo = frameGoodsInfo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is always the layout root. A non-null
    // parent only supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_detail_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The first missing view in field order is reported, because its id is kept when control
    // breaks out. For example, if tab_layout is absent, the toolbar and view_pager lookups never
    // run.
    missingId: {
      id = R.id.app_bar_detail;
      AppBarLayout appBarDetail = ViewBindings.findChildViewById(rootView, id);
      if (appBarDetail == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_detail;
      CollapsingToolbarLayout collapsingToolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarDetail == null) {
        break missingId;
      }

      id = R.id.detail_content;
      CoordinatorLayout detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.frame_goods_info;
      FrameLayout frameGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar must be an androidx Toolbar in this layout; a view of another class under
      // this id throws ClassCastException here rather than counting as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityDetailPageBinding((ConstraintLayout) rootView, appBarDetail,
          collapsingToolbarDetail, detailContent, frameGoodsInfo, tabLayout, toolbar, viewPager);
    }
    // Runs only after a break, and turns the failing id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
