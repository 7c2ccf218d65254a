/*
 * Holds typed references to three children of the fragment_share_font_collection layout under a
 * ConstraintLayout root: a FrameLayout, a SmartRefreshHorizontal and a RecyclerView. Both inflate
 * overloads create the view tree and hand it to bind, which is also the entry point for a view
 * inflated elsewhere. bind checks the children in a fixed order and builds the holder only when
 * all three are found; otherwise it throws.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.talterex.axe.R;

public final class FragmentShareFontCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final RecyclerView rvShareIllustration;

  private FragmentShareFontCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull SmartRefreshHorizontal refreshLayout,
      @NonNull RecyclerView rvShareIllustration) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
    this.rvShareIllustration = rvShareIllustration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareFontCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root gets no layout parameters from a
    // container and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareFontCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_font_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareFontCollectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first lookup that fails, so id still holds the
    // failing id. For example, if both layout_content and rv_share_illustration are absent, the
    // message names layout_content, because it is checked first.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshHorizontal refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_share_illustration;
      RecyclerView rvShareIllustration = ViewBindings.findChildViewById(rootView, id);
      if (rvShareIllustration == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException, even after all lookups succeed.
      return new FragmentShareFontCollectionBinding((ConstraintLayout) rootView, layoutContent,
          refreshLayout, rvShareIllustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
