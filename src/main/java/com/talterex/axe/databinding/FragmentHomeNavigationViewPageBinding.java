/*
 * Binds the view-page variant of the home navigation layout: a refreshable flow-layout list, a
 * page state view, a collection view, a back-to-top button and a date bar holding its own
 * recycler. bind resolves eight required children in a fixed order and throws on the first missing
 * one, so every returned binding has all of them. inflate only creates the tree before delegating
 * to bind. The ids recyclerView and refreshLayout also appear in the plain navigation layout but
 * are typed as different classes here.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.main.found.view.FlowLayoutViewPageRecyclerView;
import com.talterex.axe.main.found.view.ViewPageSmartRefreshLayout;

public final class FragmentHomeNavigationViewPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btTop;

  @NonNull
  public final AXCollectionSucView collectionViewHomeNavigation;

  @NonNull
  public final LinearLayoutCompat layoutTopDate;

  @NonNull
  public final LinearLayoutCompat linearLayoutDate;

  @NonNull
  public final PageManageView pageManageView;

  /**
   * The field type must match the view class in the layout, because the lookup casts to it; a
   * plain RecyclerView under id recyclerView throws ClassCastException in bind.
   */
  @NonNull
  public final FlowLayoutViewPageRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDate;

  /**
   * Typed as ViewPageSmartRefreshLayout, so code holding this binding gets that class's own
   * methods without a cast.
   */
  @NonNull
  public final ViewPageSmartRefreshLayout refreshLayout;

  private FragmentHomeNavigationViewPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btTop,
      @NonNull AXCollectionSucView collectionViewHomeNavigation,
      @NonNull LinearLayoutCompat layoutTopDate, @NonNull LinearLayoutCompat linearLayoutDate,
      @NonNull PageManageView pageManageView,
      @NonNull FlowLayoutViewPageRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDate,
      @NonNull ViewPageSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btTop = btTop;
    this.collectionViewHomeNavigation = collectionViewHomeNavigation;
    this.layoutTopDate = layoutTopDate;
    this.linearLayoutDate = linearLayoutDate;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.recyclerViewDate = recyclerViewDate;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNavigationViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNavigationViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root, not parent, and bind receives the
    // right view. addView below does the attaching, and throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_home_navigation_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNavigationViewPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_top;
      FloatingActionButton btTop = ViewBindings.findChildViewById(rootView, id);
      if (btTop == null) {
        break missingId;
      }

      id = R.id.collection_view_home_navigation;
      AXCollectionSucView collectionViewHomeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (collectionViewHomeNavigation == null) {
        break missingId;
      }

      // The two date containers are checked back to back; if layout_top_date is missing,
      // linear_layout_date is never looked up and the message names layout_top_date.
      id = R.id.layout_top_date;
      LinearLayoutCompat layoutTopDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopDate == null) {
        break missingId;
      }

      id = R.id.linear_layout_date;
      LinearLayoutCompat linearLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDate == null) {
        break missingId;
      }

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutViewPageRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_date;
      // Declared as plain RecyclerView, so a RecyclerView or any subclass under recycler_view_date
      // passes the cast.
      RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ViewPageSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All eight views are non-null here; the cast still throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentHomeNavigationViewPageBinding((RelativeLayout) rootView, btTop,
          collectionViewHomeNavigation, layoutTopDate, linearLayoutDate, pageManageView, recyclerView,
          recyclerViewDate, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
