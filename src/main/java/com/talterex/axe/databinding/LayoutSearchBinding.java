/*
 * Gives typed access to the layout_search layout, whose root is a FrameLayout holding a
 * LinearLayout, a platform SearchView and a TextView. Each inflate overload inflates the layout
 * without attaching, adds it to the parent only on request, then hands it to bind. bind resolves
 * the three children in order, casts the root to FrameLayout and builds the binding; a missing
 * child ends in a NullPointerException that names its id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutTopSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutTopSearch, @NonNull SearchView searchView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.layoutTopSearch = layoutTopSearch;
    this.searchView = searchView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back detached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_top_search;
      LinearLayout layoutTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The lookup is typed as android.widget.SearchView, so the view under this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutSearchBinding((FrameLayout) rootView, layoutTopSearch, searchView, tvSearch);
    }
    // Only reached through a break; id names the first of layout_top_search, search_view and
    // tv_search that was not found, and later ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
