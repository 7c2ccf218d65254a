/*
 * Gives typed access to the fragment_post_cover_hot layout: a FrameLayout, a RadiusButton, a
 * SmartRefreshHorizontal and an AXSpeedRecyclerView beneath a ConstraintLayout root. Both inflate
 * overloads end in bind. bind fetches the four children by ID in order and returns a binding only
 * if all are found, otherwise throwing with the name of the first missing ID.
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
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXSpeedRecyclerView;

public final class FragmentPostCoverHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RadiusButton rbAddPic;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final AXSpeedRecyclerView rvPostPicture;

  private FragmentPostCoverHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull RadiusButton rbAddPic,
      @NonNull SmartRefreshHorizontal refreshLayout,
      @NonNull AXSpeedRecyclerView rvPostPicture) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rbAddPic = rbAddPic;
    this.refreshLayout = refreshLayout;
    this.rvPostPicture = rvPostPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCoverHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCoverHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, so the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_cover_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCoverHotBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing ID behind. If refreshLayout
    // is missing, rv_post_picture is not looked up and the message names refreshLayout.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rb_add_pic;
      RadiusButton rbAddPic = ViewBindings.findChildViewById(rootView, id);
      if (rbAddPic == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshHorizontal refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_post_picture;
      AXSpeedRecyclerView rvPostPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPostPicture == null) {
        break missingId;
      }

      // The constructor call is reached only when all four lookups succeed, and the root cast
      // requires a ConstraintLayout.
      return new FragmentPostCoverHotBinding((ConstraintLayout) rootView, layoutContent, rbAddPic,
          refreshLayout, rvPostPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
