/*
 * Binds the skin center layout, a LinearLayout root, to typed references for a back image, a
 * title, a toolbar, a RecyclerView and a SmartRefreshLayout. inflate builds
 * R.layout.activity_ax_skin_center and passes the root to bind. bind looks up the five child views
 * in field order and constructs the binding only when all five are found. The first missing id
 * ends bind with a NullPointerException naming it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class ActivityAxSkinCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the third-party SmartRefreshLayout, so callers use that library's API on it directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityAxSkinCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxSkinCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxSkinCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root that bind expects; attaching is
    // handled separately.
    View root = inflater.inflate(R.layout.activity_ax_skin_center, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxSkinCenterBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. Code after the block runs only then, with id still
    // holding the failing id.
    missingId: {
      id = R.id.imv_back;
      // findChildViewById searches only beneath rootView's children and returns null when the id
      // is not found there.
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityAxSkinCenterBinding((LinearLayout) rootView, imvBack, recyclerView,
          refreshLayout, toolbar, tvTitle);
    }
    // Resolves the remembered id to a name such as "com.talterex.axe:id/tv_title" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
