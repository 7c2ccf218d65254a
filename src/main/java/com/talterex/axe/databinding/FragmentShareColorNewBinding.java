/*
 * Gives typed access to the fragment_share_color_new layout: a content frame, a horizontal refresh
 * container and a colour list under a LinearLayoutCompat root. bind resolves the three children in
 * a fixed order and constructs the binding only if all exist. Both inflate overloads hand their
 * freshly inflated root to bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.talterex.axe.R;

public final class FragmentShareColorNewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Holds a SmartRefreshHorizontal, the horizontal variant of the refresh container.
   */
  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final RecyclerView rvShareColor;

  /**
   * Reached only through bind, once all three lookups succeeded, so no field is null.
   */
  private FragmentShareColorNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout layoutContent, @NonNull SmartRefreshHorizontal refreshLayout,
      @NonNull RecyclerView rvShareColor) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
    this.rvShareColor = rvShareColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_* attributes go
   * unresolved.
   */
  @NonNull
  public static FragmentShareColorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null for addView.
   */
  @NonNull
  public static FragmentShareColorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView step, which runs only when requested.
    View root = inflater.inflate(R.layout.fragment_share_color_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks layout_content, refreshLayout, then rv_share_color. A failure stops the remaining
   * lookups.
   */
  @NonNull
  public static FragmentShareColorNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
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

      id = R.id.rv_share_color;
      RecyclerView rvShareColor = ViewBindings.findChildViewById(rootView, id);
      if (rvShareColor == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root. Any other root type throws ClassCastException.
      return new FragmentShareColorNewBinding((LinearLayoutCompat) rootView, layoutContent,
          refreshLayout, rvShareColor);
    }
    // id is the first id whose lookup failed. For example, R.id.layout_content fails before any
    // other lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
