/*
 * Binds fragment_classification, whose root is a LinearLayoutCompat, to four required children: a
 * plain RecyclerView, a PageManageView, a ViewPager2RecycleView and a SmartRefreshLayout.
 * Inflation goes through bind, which finds each child by id in a fixed order and only then builds
 * the binding, so every public field is non-null once an instance exists. A missing child ends the
 * call with a NullPointerException that carries its resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.ViewPager2RecycleView;

public final class FragmentClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * leftRecycleView is a stock RecyclerView, while the field named recyclerView has the
   * ViewPager2RecycleView type.
   */
  @NonNull
  public final RecyclerView leftRecycleView;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final ViewPager2RecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentClassificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView leftRecycleView, @NonNull PageManageView pageManageView,
      @NonNull ViewPager2RecycleView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.leftRecycleView = leftRecycleView;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation itself never attaches. parent supplies layout params
    // only, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.left_recycle_view;
      RecyclerView leftRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycleView == null) {
        break missingId;
      }

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      // The view under the recyclerView id must be a ViewPager2RecycleView or a subclass, or this
      // assignment throws ClassCastException.
      id = R.id.recyclerView;
      ViewPager2RecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If only refreshLayout were missing, the first three lookups pass and id ends as
      // R.id.refreshLayout. This line is then skipped in favour of the throw below.
      return new FragmentClassificationBinding((LinearLayoutCompat) rootView, leftRecycleView,
          pageManageView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
