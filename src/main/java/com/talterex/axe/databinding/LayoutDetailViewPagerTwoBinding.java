/*
 * Binds a detail screen whose CoordinatorLayout root holds an app bar, a collapsing toolbar,
 * header, sticky and content frames, a Toolbar and a ViewPager2. The inflate overloads turn the
 * layout resource into views and pass the root to bind. bind resolves each child by id in a fixed
 * order and builds the binding only when all seven lookups succeed. The result keeps final
 * references, so callers read views from its public fields instead of repeating lookups.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterex.axe.R;

public final class LayoutDetailViewPagerTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarDetail;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarDetail;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Points at the same object as the root. bind takes it from a cast of rootView rather than an id
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final CoordinatorLayout detailContent;

  @NonNull
  public final FrameLayout headerViewContainer;

  @NonNull
  public final FrameLayout stickyViewContainer;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutDetailViewPagerTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarDetail,
      @NonNull CollapsingToolbarLayout collapsingToolbarDetail, @NonNull FrameLayout contentView,
      @NonNull CoordinatorLayout detailContent, @NonNull FrameLayout headerViewContainer,
      @NonNull FrameLayout stickyViewContainer, @NonNull Toolbar toolbarContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarDetail = appBarDetail;
    this.collapsingToolbarDetail = collapsingToolbarDetail;
    this.contentView = contentView;
    this.detailContent = detailContent;
    this.headerViewContainer = headerViewContainer;
    this.stickyViewContainer = stickyViewContainer;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailViewPagerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailViewPagerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params. The explicit addView
    // below is the sole attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_detail_view_pager_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailViewPagerTwoBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that was
    // not found, skipping construction and reaching the throw. A full pass returns from inside the
    // block and never runs the code after it.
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

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root doubles as detailContent. A root that is not a CoordinatorLayout fails here with
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout detailContent = (CoordinatorLayout) rootView;

      id = R.id.header_view_container;
      FrameLayout headerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerViewContainer == null) {
        break missingId;
      }

      id = R.id.sticky_view_container;
      FrameLayout stickyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Checked last, so if both toolbar_container and view_pager are absent, the error names
      // toolbar_container.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutDetailViewPagerTwoBinding((CoordinatorLayout) rootView, appBarDetail,
          collapsingToolbarDetail, contentView, detailContent, headerViewContainer,
          stickyViewContainer, toolbarContainer, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
