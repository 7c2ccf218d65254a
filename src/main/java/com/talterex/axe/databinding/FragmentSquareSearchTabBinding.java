/*
 * Gives typed access to the fragment_square_search_tab layout: a LinearLayout root holding a
 * refresh layout and a RecyclerView. bind resolves both children by id, refreshLayout first. It
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentSquareSearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView squareSearchRecycleview;

  private FragmentSquareSearchTabBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView squareSearchRecycleview) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.squareSearchRecycleview = squareSearchRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so the returned view is the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_square_search_tab, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareSearchTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.square_search_recycleview;
      RecyclerView squareSearchRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (squareSearchRecycleview == null) {
        break missingId;
      }

      // Reached only if both lookups succeed. If refreshLayout is missing,
      // square_search_recycleview is never searched and the error names refreshLayout.
      return new FragmentSquareSearchTabBinding((LinearLayout) rootView, refreshLayout,
          squareSearchRecycleview);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
