/*
 * Binds the page-jump list layout: a RelativeLayout root holding a PageManageView, a RecyclerView
 * and a SmartRefreshLayout. Callers get the typed views either from inflate, which inflates the
 * layout and forwards it to bind, or by binding an existing view. bind resolves each child by id,
 * and the binding exists only when all three are found.
 */
package com.renroria.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.R;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutPageJumpRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutPageJumpRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PageManageView pageManageView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageJumpRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageJumpRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only lends layout params. Callers must pass a non-null
    // parent whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_page_jump_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageJumpRecyclerViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the break below always reports the view that was
      // just found missing.
      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutPageJumpRecyclerViewBinding((RelativeLayout) rootView, pageManageView,
          recyclerView, refreshLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
