/*
 * Binds fragment_cate_default, a FrameLayout root with a PageManageView, a FlowLayoutRecyclerView
 * and a SmartRefreshLayout. Creation goes from inflate to bind to the private constructor. bind
 * checks all three ids in order and throws on the first one it cannot find, so any returned
 * instance holds three non-null views.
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

import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentCateDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCateDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull PageManageView pageManageView, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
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
  public static FragmentCateDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload covers the no-parent case: there is nothing to attach to and no
    // container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCateDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cate_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCateDefaultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // pageManageView is looked up first, so a layout missing all three children reports
      // pageManageView.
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

      // rootView is cast to FrameLayout here. bind accepts any View, but it needs a FrameLayout
      // root that holds these ids.
      return new FragmentCateDefaultBinding((FrameLayout) rootView, pageManageView, recyclerView,
          refreshLayout);
    }
    // getResourceName needs id to be a real resource id. That always holds here, because id only
    // ever receives one of the three R.id constants above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
