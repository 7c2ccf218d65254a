/*
 * Wraps the fragment_view_page_recycler_view layout in an object holding typed references to its
 * root FrameLayout and four child views, so callers reach them without repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and
 * either returns a fully populated binding or throws. Because only bind calls the private
 * constructor, every public field is non-null once an instance exists.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;
import com.talterex.axe.main.found.view.FlowLayoutViewPageInfoRecyclerView;

public final class FragmentViewPageRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btTop;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final FlowLayoutViewPageInfoRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentViewPageRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btTop, @NonNull PageManageView pageManageView,
      @NonNull FlowLayoutViewPageInfoRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btTop = btTop;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPageRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPageRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while
    // attachment waits for the next step; calling with attachToParent true and a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_view_page_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPageRecyclerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.bt_top;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the id,
      // which sends control to the error path below.
      FloatingActionButton btTop = ViewBindings.findChildViewById(rootView, id);
      if (btTop == null) {
        break missingId;
      }

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutViewPageInfoRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type throws
      // ClassCastException here.
      return new FragmentViewPageRecyclerViewBinding((FrameLayout) rootView, btTop, pageManageView,
          recyclerView, refreshLayout);
    }
    // id still holds the last id tried, so if bt_top is found but pageManageView is not, the
    // message names pageManageView and recyclerView and refreshLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
