/*
 * Gives typed access to the fragment_view_page_recycler_view_tag layout, whose views match the
 * untagged variant: a floating button, a page manager, a flow-layout recycler view and a refresh
 * layout under a FrameLayout root. Inflation goes through either inflate overload into bind, and
 * bind resolves the four children in a fixed order. A binding is returned only when all four are
 * found, so its public fields are never null. Otherwise bind throws, naming the first absent id.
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

public final class FragmentViewPageRecyclerViewTagBinding implements ViewBinding {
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

  private FragmentViewPageRecyclerViewTagBinding(@NonNull FrameLayout rootView,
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
  public static FragmentViewPageRecyclerViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached; the returned root has no parent and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPageRecyclerViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so its layout params apply; attachment happens just below and only when
    // requested, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_view_page_recycler_view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPageRecyclerViewTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id so the error path can report which child was absent.
      id = R.id.bt_top;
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

      // rootView must itself be a FrameLayout or this cast throws ClassCastException.
      return new FragmentViewPageRecyclerViewTagBinding((FrameLayout) rootView, btTop, pageManageView,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
