/*
 * Binds the "mine" diary-list fragment layout, which has a FrameLayout root, to typed references
 * for a floating action button, the page manager, a flow-layout list and the refresh layout. It
 * follows the same inflate-then-bind path as the other diary list but inflates
 * fragment_recycler_view_mine_diary_list. bind requires all four children and stops at the first
 * one not found.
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
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentRecyclerViewMineDiaryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btTop;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRecyclerViewMineDiaryListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btTop, @NonNull PageManageView pageManageView,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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
  public static FragmentRecyclerViewMineDiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewMineDiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true calls
    // parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_recycler_view_mine_diary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewMineDiaryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bt_top, pageManageView, recyclerView, refreshLayout. If pageManageView and
    // refreshLayout were both absent, the block would break at pageManageView, and that is the id
    // reported.
    missingId: {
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
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only reached after all four non-null checks pass; the cast to FrameLayout throws if the
      // layout root is another type.
      return new FragmentRecyclerViewMineDiaryListBinding((FrameLayout) rootView, btTop,
          pageManageView, recyclerView, refreshLayout);
    }
    // Turns id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
