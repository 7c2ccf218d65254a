/*
 * Binds the views of the layout_toolbar_my_collection_all layout. The bound views are a
 * ConstraintLayout root exposed as both root and toolbar, back and search image views, and a title
 * text view. The inflate overloads delegate to bind, which finds imv_back, imv_search and tv_title
 * in that order. bind throws a NullPointerException with the resource name of the first one that
 * is absent.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_toolbar_my_collection_all.xml.
 */
public final class LayoutToolbarMyCollectionAllBinding implements ViewBinding {
  /**
   * The same object as toolbar; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final ImageView imvBack;

  /**
   * The view with id: {@code R.id.imv_search}
   */
  @NonNull
  public final ImageView imvSearch;

  /**
   * Set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarMyCollectionAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBack, @NonNull ImageView imvSearch, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvSearch = imvSearch;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMyCollectionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMyCollectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, which bind needs. Attachment
    // happens afterwards with addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_my_collection_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMyCollectionAllBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id that failed. With imv_search absent,
    // for example, id is R.id.imv_search and tv_title is not looked up.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      // Runs before the tv_title lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException first.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarMyCollectionAllBinding((ConstraintLayout) rootView, imvBack, imvSearch,
          toolbar, tvTitle);
    }
    // getResourceName yields the package:type/entry form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
