/*
 * Binds the layout_detail_view layout to typed fields. Under a CoordinatorLayout root it holds an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, three FrameLayouts and a
 * NestScrollViewPager. inflate builds the view tree, and bind collects seven descendants by ID,
 * throwing with the name of the first missing one. detailContent is the root itself rather than a
 * looked-up child, so it is the same object getRoot returns.
 */
package com.renroria.lib_common_ui.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renroria.lib_common_ui.R;
import com.renroria.lib_common_ui.widget.NestScrollViewPager;

public final class LayoutDetailViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarDetail;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarDetail;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Always the root view, not a separate child.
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
  public final NestScrollViewPager viewPager;

  private LayoutDetailViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarDetail,
      @NonNull CollapsingToolbarLayout collapsingToolbarDetail, @NonNull FrameLayout contentView,
      @NonNull CoordinatorLayout detailContent, @NonNull FrameLayout headerViewContainer,
      @NonNull FrameLayout stickyViewContainer, @NonNull Toolbar toolbarContainer,
      @NonNull NestScrollViewPager viewPager) {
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
  public static LayoutDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to the shared error path below, while id keeps the
    // ID that failed.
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

      // The root is cast rather than looked up, because findChildViewById does not match the root
      // view itself. A root that is not a CoordinatorLayout throws ClassCastException here.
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
      NestScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so every field of the new
      // instance is set.
      return new LayoutDetailViewBinding((CoordinatorLayout) rootView, appBarDetail,
          collapsingToolbarDetail, contentView, detailContent, headerViewContainer,
          stickyViewContainer, toolbarContainer, viewPager);
    }
    // For example, if sticky_view_container is absent, the four lookups before it succeed, id
    // holds R.id.sticky_view_container, and that ID's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
