/*
 * Inflates or wraps the detail-collection layout and returns typed references to its root frame,
 * an add-post button, a collection view and a detail pager. Both inflate overloads end in bind.
 * bind looks each child up by id and builds the holder only when all three are found. Otherwise it
 * throws an exception that names the first id it could not find.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

public final class FragmentDetailCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusButton btnAddPost;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to be non-null
   * before the object exists.
   */
  private FragmentDetailCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusButton btnAddPost, @NonNull AXCollectionSucView collectionView,
      @NonNull DetailPageTempViewPager2 layoutDetail) {
    this.rootView = rootView;
    this.btnAddPost = btnAddPost;
    this.collectionView = collectionView;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view; attaching is done below only when asked. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // A break skips the constructor and reaches the error path while id still holds the failed
    // lookup. For example, if btn_add_post is found but collection_view is not, the message names
    // collection_view and layout_detail is never searched.
    missingId: {
      id = R.id.btn_add_post;
      RadiusButton btnAddPost = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPost == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentDetailCollectionBinding((FrameLayout) rootView, btnAddPost, collectionView,
          layoutDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
