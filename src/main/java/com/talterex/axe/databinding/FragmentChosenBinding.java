/*
 * Binds fragment_chosen, a FrameLayout root holding a SmartRefreshHorizontal and an
 * AXSpeedRecyclerView. inflate creates the tree and defers to bind, which resolves the two
 * children by id and constructs the binding only if both exist.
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

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXSpeedRecyclerView;

public final class FragmentChosenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as SmartRefreshHorizontal, while the other bindings here use SmartRefreshLayout for the
   * same refreshLayout id.
   */
  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final AXSpeedRecyclerView rvHomeJuzi;

  private FragmentChosenBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshHorizontal refreshLayout, @NonNull AXSpeedRecyclerView rvHomeJuzi) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHomeJuzi = rvHomeJuzi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater never attaches.
    // The root is added by addView only when requested.
    View root = inflater.inflate(R.layout.fragment_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChosenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshHorizontal refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is reached only if refreshLayout was found. A missing rv_home_juzi leaves id at
      // R.id.rv_home_juzi for the message.
      id = R.id.rv_home_juzi;
      AXSpeedRecyclerView rvHomeJuzi = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeJuzi == null) {
        break missingId;
      }

      return new FragmentChosenBinding((FrameLayout) rootView, refreshLayout, rvHomeJuzi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
