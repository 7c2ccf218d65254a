/*
 * Binds the layout_author_collection_empty_view layout, whose root is a SmartRefreshLayout, to
 * four typed child views plus the root itself. inflate hands the inflated root to bind, which
 * finds each child by ID, casts the root, and returns an immutable binding; the first ID not found
 * ends in a NullPointerException naming it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class LayoutAuthorCollectionEmptyViewBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; getRoot returns it typed as SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final AppCompatTextView emptyLayoutTitle;

  @NonNull
  public final FlowLayoutRecyclerView recommendationRecyclerView;

  @NonNull
  public final AppCompatTextView recommendationTitle;

  /**
   * Not a separate child: bind sets it to the root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutAuthorCollectionEmptyViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayoutCompat emptyLayout, @NonNull AppCompatTextView emptyLayoutTitle,
      @NonNull FlowLayoutRecyclerView recommendationRecyclerView,
      @NonNull AppCompatTextView recommendationTitle, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutTitle = emptyLayoutTitle;
    this.recommendationRecyclerView = recommendationRecyclerView;
    this.recommendationTitle = recommendationTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthorCollectionEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires parent to be non-null when attachToParent is true, since addView is then called on
   * it.
   */
  @NonNull
  public static LayoutAuthorCollectionEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent.
    View root = inflater.inflate(R.layout.layout_author_collection_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthorCollectionEmptyViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.empty_layout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout_title;
      AppCompatTextView emptyLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutTitle == null) {
        break missingId;
      }

      id = R.id.recommendation_recyclerView;
      // The result is cast to FlowLayoutRecyclerView by the assignment, so a different view type
      // under this ID throws ClassCastException.
      FlowLayoutRecyclerView recommendationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      AppCompatTextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById searches only below the root; a
      // root of another type throws ClassCastException here, after all four children were found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutAuthorCollectionEmptyViewBinding((SmartRefreshLayout) rootView, emptyLayout,
          emptyLayoutTitle, recommendationRecyclerView, recommendationTitle, refreshLayout);
    }
    // id still holds the ID that failed, so the first absent view in lookup order, for example
    // empty_layout before empty_layout_title, is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
