/*
 * Binds the layout for the empty-data recommendation screen, a FrameLayout root holding a page
 * manager, a flow-layout recycler and a refresh layout. Both inflate overloads produce a view tree
 * and hand it to bind. bind resolves the three children by id and either returns a holder with all
 * of them set or throws, naming the first id it could not find.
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

public final class FragmentEmptyDataRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private: instances come only from bind, so none of the three child fields can be null.
   */
  private FragmentEmptyDataRecommendationBinding(@NonNull FrameLayout rootView,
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
  public static FragmentEmptyDataRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyDataRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the right layout params, with attaching deferred to
    // the explicit addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_data_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyDataRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // The lookups run in the order pageManageView, recyclerView, refreshLayout, and the first null
    // ends the block. If recyclerView is missing, for instance, refreshLayout is never searched,
    // and only recyclerView appears in the error.
    missingId: {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentEmptyDataRecommendationBinding((FrameLayout) rootView, pageManageView,
          recyclerView, refreshLayout);
    }
    // Control reaches here only through a break, and id holds the failed lookup. getResourceName
    // converts that id into its readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
