/*
 * Binds the fragment_detail_author layout, a RelativeLayout root, to two typed fields: an
 * AXCollectionSucView and a DetailPageTempViewPager2. The inflate overloads load the layout
 * unattached, add it to the parent when asked and pass the root to bind. Bind finds
 * collection_view and then layout_detail, building the binding only when both exist. Otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class FragmentDetailAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  private FragmentDetailAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull AXCollectionSucView collectionView,
      @NonNull DetailPageTempViewPager2 layoutDetail) {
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
  public static FragmentDetailAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the RelativeLayout root for bind; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_detail_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAuthorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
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

      // The order of the two arguments matters. The root cast fails with ClassCastException for a
      // root that is not a RelativeLayout.
      return new FragmentDetailAuthorBinding((RelativeLayout) rootView, collectionView,
          layoutDetail);
    }
    // Reached only after a break; id then holds collection_view or layout_detail, whichever was
    // looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
