/*
 * Binds the recent-view fragment layout, which has a RelativeLayout root, to typed references for
 * a lock layout, the page manager, a RadiusButton, a flow-layout list and the refresh layout.
 * inflate creates the tree from fragment_recent_view and defers to bind, which can also wrap a
 * root inflated elsewhere. All five children must be present. The lookups run in field order and
 * stop at the first miss, which is reported by resource name in a NullPointerException.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentRecentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final RadiusButton radiusButton2;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRecentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutLock, @NonNull PageManageView pageManageView,
      @NonNull RadiusButton radiusButton2, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutLock = layoutLock;
    this.pageManageView = pageManageView;
    this.radiusButton2 = radiusButton2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the layout params match it, while attachment is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check jump to one shared error path. Because id is
    // reassigned before each lookup, a missing radiusButton2 that follows a found layoutLock and
    // pageManageView leaves id set to R.id.radiusButton2.
    missingId: {
      id = R.id.layout_lock;
      ConstraintLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.radiusButton2;
      RadiusButton radiusButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiusButton2 == null) {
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

      // The root cast throws ClassCastException for a root that is not a RelativeLayout, even when
      // every child was found.
      return new FragmentRecentViewBinding((RelativeLayout) rootView, layoutLock, pageManageView,
          radiusButton2, recyclerView, refreshLayout);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
