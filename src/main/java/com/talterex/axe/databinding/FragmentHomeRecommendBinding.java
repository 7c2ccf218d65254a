/*
 * Binds the views of layout fragment_home_recommend to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up seven child views by id in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first missing id. The fields are final and
 * are set only in the private constructor, which only bind calls.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.main.home.recommend.view.AXRefreshSucView;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RadiusButton rbGuide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AXRefreshSucView refreshSucView;

  @NonNull
  public final SmartRefreshHorizontal refreshlayoutHorizontal;

  @NonNull
  public final LinearLayoutCompat toolbar;

  private FragmentHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AXCollectionSucView collectionView, @NonNull RelativeLayout layoutGuide,
      @NonNull RadiusButton rbGuide, @NonNull RecyclerView recyclerView,
      @NonNull AXRefreshSucView refreshSucView,
      @NonNull SmartRefreshHorizontal refreshlayoutHorizontal,
      @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.layoutGuide = layoutGuide;
    this.rbGuide = rbGuide;
    this.recyclerView = recyclerView;
    this.refreshSucView = refreshSucView;
    this.refreshlayoutHorizontal = refreshlayoutHorizontal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return parent
    // instead of the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the first view not found,
      // following the order listed here.
      id = R.id.collection_view;
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.rb_guide;
      RadiusButton rbGuide = ViewBindings.findChildViewById(rootView, id);
      if (rbGuide == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_suc_view;
      AXRefreshSucView refreshSucView = ViewBindings.findChildViewById(rootView, id);
      if (refreshSucView == null) {
        break missingId;
      }

      id = R.id.refreshlayout_horizontal;
      SmartRefreshHorizontal refreshlayoutHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutHorizontal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root fails
      // here with ClassCastException, not the missing-view error.
      return new FragmentHomeRecommendBinding((ConstraintLayout) rootView, collectionView,
          layoutGuide, rbGuide, recyclerView, refreshSucView, refreshlayoutHorizontal, toolbar);
    }
    // For example, if the collection view is absent this gives
    // "com.talterex.axe:id/collection_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
