/*
 * Binds layout fragment_jingxuan, rooted at a FrameLayout, to three typed fields: an
 * AXCollectionSucView, a SmartRefreshHorizontal and an AXSpeedRecyclerView. Inflating goes through
 * bind, which checks collection_view, refreshLayout and rv_home_juzi in that order. It returns the
 * binding only when all three exist, and otherwise throws for the first missing id.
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

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.common.view.AXSpeedRecyclerView;

public final class FragmentJingxuanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind fixes its type as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final AXSpeedRecyclerView rvHomeJuzi;

  private FragmentJingxuanBinding(@NonNull FrameLayout rootView,
      @NonNull AXCollectionSucView collectionView,
      @NonNull SmartRefreshHorizontal refreshLayout,
      @NonNull AXSpeedRecyclerView rvHomeJuzi) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.refreshLayout = refreshLayout;
    this.rvHomeJuzi = rvHomeJuzi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jingxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingxuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collection_view;
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      // The field type must match the view class in the layout; a different class fails with
      // ClassCastException at this assignment instead of returning null.
      id = R.id.refreshLayout;
      SmartRefreshHorizontal refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_juzi;
      AXSpeedRecyclerView rvHomeJuzi = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeJuzi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentJingxuanBinding((FrameLayout) rootView, collectionView, refreshLayout,
          rvHomeJuzi);
    }
    // For example, "com.talterex.axe:id/rv_home_juzi" if that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
