/*
 * Binds the juzi tab layout, a pull-to-refresh container and a recycler view, for code that fills
 * the list and drives the refresh. inflate builds the tree, and bind requires both children before
 * returning a binding whose root is the LinearLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentHomeJuziTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomeJuzi;

  private FragmentHomeJuziTabBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHomeJuzi) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHomeJuzi = rvHomeJuzi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeJuziTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeJuziTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the new root, not parent. Attaching happens
    // next with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_juzi_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeJuziTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after refreshLayout was found; if rv_home_juzi is missing, id keeps this
      // value and the exception names rv_home_juzi.
      id = R.id.rv_home_juzi;
      RecyclerView rvHomeJuzi = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeJuzi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even with both
      // children present.
      return new FragmentHomeJuziTabBinding((LinearLayout) rootView, refreshLayout, rvHomeJuzi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
