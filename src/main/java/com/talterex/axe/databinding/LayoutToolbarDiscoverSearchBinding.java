/*
 * Binds the views of the layout_toolbar_discover_search layout, a ConstraintLayout root holding a
 * delete icon, a text view and an edit text. Inflation funnels into bind, which checks imv_delete,
 * search_tv and top_search in that order. bind returns the binding only when all three are found,
 * and otherwise throws a NullPointerException carrying the missing view's resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_toolbar_discover_search.xml.
 */
public final class LayoutToolbarDiscoverSearchBinding implements ViewBinding {
  /**
   * The same view as toolbar; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id: {@code R.id.imv_delete}
   */
  @NonNull
  public final ImageView imvDelete;

  /**
   * Filled from R.id.search_tv.
   */
  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Filled from R.id.top_search and typed as EditText, so the lookup result is used as an
   * EditText.
   */
  @NonNull
  public final EditText topSearch;

  private LayoutToolbarDiscoverSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvDelete, @NonNull TextView searchTv, @NonNull ConstraintLayout toolbar,
      @NonNull EditText topSearch) {
    this.rootView = rootView;
    this.imvDelete = imvDelete;
    this.searchTv = searchTv;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching so that bind receives the inflated root rather than the
    // parent. It is added to parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_discover_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarDiscoverSearchBinding bind(@NonNull View rootView) {
    int id;
    // break skips to the throw with id still set to the lookup that failed. If search_tv is
    // missing, for example, top_search is never looked up.
    missingId: {
      id = R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another class fails with ClassCastException before
      // top_search is checked.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.top_search;
      EditText topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      return new LayoutToolbarDiscoverSearchBinding((ConstraintLayout) rootView, imvDelete,
          searchTv, toolbar, topSearch);
    }
    // getResourceName yields the package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
