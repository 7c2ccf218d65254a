/*
 * Binds the home navigation layout, which combines a refreshable recycler list, a page state view,
 * a collection view, a row of three text tabs and a back-to-top button. inflate creates the view
 * tree, and bind resolves nine required children in a fixed order. It throws on the first one it
 * cannot find, so a returned binding never carries a null field. Callers reach the RelativeLayout
 * root through getRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.collection.view.ViewPager2RecycleView;

public final class FragmentHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btTop;

  @NonNull
  public final AXCollectionSucView collectionViewHomeNavigation;

  @NonNull
  public final LinearLayoutCompat inTabLayout;

  @NonNull
  public final PageManageView pageManageView;

  /**
   * Declared as ViewPager2RecycleView rather than RecyclerView, so the view under id recyclerView
   * must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2RecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvExtractTab;

  @NonNull
  public final AppCompatTextView tvLikeTab;

  @NonNull
  public final AppCompatTextView tvRecommendedTab;

  private FragmentHomeNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btTop,
      @NonNull AXCollectionSucView collectionViewHomeNavigation,
      @NonNull LinearLayoutCompat inTabLayout, @NonNull PageManageView pageManageView,
      @NonNull ViewPager2RecycleView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvExtractTab, @NonNull AppCompatTextView tvLikeTab,
      @NonNull AppCompatTextView tvRecommendedTab) {
    this.rootView = rootView;
    this.btTop = btTop;
    this.collectionViewHomeNavigation = collectionViewHomeNavigation;
    this.inTabLayout = inTabLayout;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvExtractTab = tvExtractTab;
    this.tvLikeTab = tvLikeTab;
    this.tvRecommendedTab = tvRecommendedTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from
    // its layout_ attributes and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, which bind needs. Attachment then
    // follows by addView, using the parent passed in for layout params; a true attachToParent with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_home_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_top;
      FloatingActionButton btTop = ViewBindings.findChildViewById(rootView, id);
      if (btTop == null) {
        break missingId;
      }

      id = R.id.collection_view_home_navigation;
      // The lookup searches rootView's descendants, not rootView itself, so these ids must sit on
      // children of the RelativeLayout.
      AXCollectionSucView collectionViewHomeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (collectionViewHomeNavigation == null) {
        break missingId;
      }

      id = R.id.in_tab_layout;
      LinearLayoutCompat inTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (inTabLayout == null) {
        break missingId;
      }

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ViewPager2RecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is looked up after recyclerView. When several views are missing, the message
      // names only the first in this order: with both recyclerView and refreshLayout absent, it
      // reports recyclerView.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_extract_tab;
      AppCompatTextView tvExtractTab = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractTab == null) {
        break missingId;
      }

      id = R.id.tv_like_tab;
      AppCompatTextView tvLikeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTab == null) {
        break missingId;
      }

      // Last of the three tab text views; with all nine found, control falls through to the
      // constructor below instead of leaving the block.
      id = R.id.tv_recommended_tab;
      AppCompatTextView tvRecommendedTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedTab == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root class throws ClassCastException
      // after all nine lookups pass.
      return new FragmentHomeNavigationBinding((RelativeLayout) rootView, btTop,
          collectionViewHomeNavigation, inTabLayout, pageManageView, recyclerView, refreshLayout,
          tvExtractTab, tvLikeTab, tvRecommendedTab);
    }
    // Reached only by a break, so id is the first missing view; getResourceName turns it into
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
