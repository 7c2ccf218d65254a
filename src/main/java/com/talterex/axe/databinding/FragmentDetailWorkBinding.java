/*
 * Binds the work-detail layout, whose root is a RelativeLayout holding a collection view and a
 * detail pager, into a holder of typed references. Callers either inflate, which creates the tree
 * and optionally attaches it to a parent, or call bind on a tree they already have. Both paths end
 * in the same id lookups, and a failed lookup throws.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

public final class FragmentDetailWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private FragmentDetailWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull AXCollectionSucView collectionView, @NonNull DetailPageTempViewPager2 layoutDetail) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though it is not attached here. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // The lookups run in order, collection_view then layout_detail, and the first one that comes
    // back null ends the block. Only that id appears in the exception, so a layout missing both
    // views reports collection_view.
    missingId: {
      id = R.id.collection_view;
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      DetailPageTempViewPager2 layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new FragmentDetailWorkBinding((RelativeLayout) rootView, collectionView, layoutDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
