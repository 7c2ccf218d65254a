/*
 * Wraps the fragment_share_illustration_new layout, whose root is a LinearLayoutCompat, and
 * exposes three of its children: a FrameLayout, a SmartRefreshHorizontal and a RecyclerView. Both
 * inflate overloads inflate the layout and finish in bind, which also accepts a root inflated
 * elsewhere. bind looks the children up in a fixed order and constructs the holder only once all
 * three are present. The first absent id ends the lookup with an exception naming it.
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

public final class FragmentShareIllustrationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final RecyclerView rvShareIllustration;

  private FragmentShareIllustrationNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout layoutContent, @NonNull SmartRefreshHorizontal refreshLayout,
      @NonNull RecyclerView rvShareIllustration) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
    this.rvShareIllustration = rvShareIllustration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareIllustrationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareIllustrationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so parent only contributes layout parameters.
    // Attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_share_illustration_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareIllustrationNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the message names the
    // first missing one. If refreshLayout and rv_share_illustration are both absent,
    // layout_content passes and refreshLayout is reported.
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

      // The cast requires a LinearLayoutCompat root; any other root class throws
      // ClassCastException here, even though every child was found.
      return new FragmentShareIllustrationNewBinding((LinearLayoutCompat) rootView, layoutContent,
          refreshLayout, rvShareIllustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
