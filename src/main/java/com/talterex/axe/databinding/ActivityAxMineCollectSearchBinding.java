/*
 * Binds the activity_ax_mine_collect_search layout and exposes six required children: two
 * FrameLayout containers, a tag section with a FlowLayout, a no-data section and an
 * AXCollectionSucView. inflate builds the tree and hands its root to bind. bind resolves each ID
 * in order and throws at the first one it cannot find. A returned binding therefore holds a
 * non-null reference in every field, each set once in the private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.FlowLayout;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;

/**
 * A view binding class for the file layout/activity_ax_mine_collect_search.xml.
 */
public final class ActivityAxMineCollectSearchBinding implements ViewBinding {
  /**
   * The toolbar comes from LayoutToolbarMineCollectSearchBinding, added to toolbar_container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.toolbar_container}
   */
  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * The view with id: {@code R.id.all_tag_layuot}
   */
  @NonNull
  public final LinearLayoutCompat allTagLayuot;

  /**
   * The view with id: {@code R.id.fl_all_tag}
   */
  @NonNull
  public final FlowLayout flAllTag;

  /**
   * The view with id: {@code R.id.no_data_layout}
   */
  @NonNull
  public final LinearLayoutCompat noDataLayout;

  /**
   * The view with id: {@code R.id.fragment_container}
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The view with id: {@code R.id.collection_view}
   */
  @NonNull
  public final AXCollectionSucView collectionView;

  /**
   * Called only by bind, after all six lookups have succeeded.
   */
  private ActivityAxMineCollectSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout toolbarContainer, @NonNull LinearLayoutCompat allTagLayuot,
      @NonNull FlowLayout flAllTag, @NonNull LinearLayoutCompat noDataLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull AXCollectionSucView collectionView) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.allTagLayuot = allTagLayuot;
    this.flAllTag = flAllTag;
    this.noDataLayout = noDataLayout;
    this.fragmentContainer = fragmentContainer;
    this.collectionView = collectionView;
  }

  /**
   * Returns the same root that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false.
   */
  @NonNull
  public static ActivityAxMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ax_mine_collect_search, parent, false);
    // When requested, the root is attached manually as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching and looks only inside root.
    return bind(root);
  }

  @NonNull
  public static ActivityAxMineCollectSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw.
    missingId: {
      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.all_tag_layuot;
      LinearLayoutCompat allTagLayuot = ViewBindings.findChildViewById(rootView, id);
      if (allTagLayuot == null) {
        break missingId;
      }

      id = R.id.fl_all_tag;
      // The view found for fl_all_tag must be the Material library's FlowLayout or a subclass, or
      // this assignment fails with ClassCastException.
      FlowLayout flAllTag = ViewBindings.findChildViewById(rootView, id);
      if (flAllTag == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayoutCompat noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.collection_view;
      // A project view; like the others it is required, so the layout must contain it.
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat for this cast.
      return new ActivityAxMineCollectSearchBinding((LinearLayoutCompat) rootView, toolbarContainer,
          allTagLayuot, flAllTag, noDataLayout, fragmentContainer, collectionView);
    }
    // Resolves the failed ID to its name, e.g. com.talterex.axe:id/no_data_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
