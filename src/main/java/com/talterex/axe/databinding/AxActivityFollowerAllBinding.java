/*
 * Wraps the ax_activity_follower_all layout, whose root view is itself the only bound view, a
 * DetailPageTempViewPager2. bind does no child lookups: it checks the root for null and casts it,
 * so getRoot and layoutDetail always refer to the same object.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

public final class AxActivityFollowerAllBinding implements ViewBinding {
  @NonNull
  private final DetailPageTempViewPager2 rootView;

  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  private AxActivityFollowerAllBinding(@NonNull DetailPageTempViewPager2 rootView,
      @NonNull DetailPageTempViewPager2 layoutDetail) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public DetailPageTempViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityFollowerAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityFollowerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ax_activity_follower_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityFollowerAllBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not a DetailPageTempViewPager2.
    // layoutDetail is the root itself, not a child.
    DetailPageTempViewPager2 layoutDetail = (DetailPageTempViewPager2) rootView;

    return new AxActivityFollowerAllBinding((DetailPageTempViewPager2) rootView, layoutDetail);
  }
}
