/*
 * Binds the reading variant of the post-list layout, which has a ConstraintLayout root, to typed
 * references for its collection view, an ad container frame, the page manager, a paging list, the
 * refresh layout and a RadiusButton. inflate builds the view tree and passes its root to bind, and
 * bind may also be called on a root inflated elsewhere. The children are looked up by id in
 * declaration order, and the first absent one aborts with an exception that names it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.collection.view.ViewPager2RecycleView;

public final class FragmentPostListReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final FrameLayout layoutAdGromore;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final ViewPager2RecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusButton vipToAdvertise;

  private FragmentPostListReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AXCollectionSucView collectionView, @NonNull FrameLayout layoutAdGromore,
      @NonNull ConstraintLayout layoutRoot, @NonNull PageManageView pageManageView,
      @NonNull ViewPager2RecycleView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadiusButton vipToAdvertise) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.layoutAdGromore = layoutAdGromore;
    this.layoutRoot = layoutRoot;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vipToAdvertise = vipToAdvertise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostListReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostListReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that suit that
    // parent without adding it. The manual addView below then requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_list_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostListReadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break the message below reports the first
    // missing view. If only vip_to_advertise were absent, the five earlier lookups would succeed
    // and the exception would name R.id.vip_to_advertise.
    missingId: {
      id = R.id.collection_view;
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.layout_ad_gromore;
      FrameLayout layoutAdGromore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromore == null) {
        break missingId;
      }

      // No lookup is done here: layoutRoot is the root itself. This step cannot break out and
      // leaves id unchanged, but the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ViewPager2RecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vip_to_advertise;
      RadiusButton vipToAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (vipToAdvertise == null) {
        break missingId;
      }

      return new FragmentPostListReadingBinding((ConstraintLayout) rootView, collectionView,
          layoutAdGromore, layoutRoot, pageManageView, recyclerView, refreshLayout,
          vipToAdvertise);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like
    // "<package>:id/layout_ad_gromore" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
