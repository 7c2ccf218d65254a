/*
 * Wraps an inflated fragment_sort tree so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the tree and hands it to bind.
 * bind resolves each of eight required children by id in a fixed order and builds the instance
 * only when all are found; otherwise it throws before any object exists. The root is kept
 * privately and returned by getRoot, so a binding refers to one view tree for its whole life.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talterex.axe.R;

public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  private FragmentSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView5,
      @NonNull FrameLayout layoutContainer, @NonNull RecyclerView rvMenu,
      @NonNull RelativeLayout searchLayout, @NonNull TextView textView18,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.layoutContainer = layoutContainer;
    this.rvMenu = rvMenu;
    this.searchLayout = searchLayout;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
    // rather than the layout's own root, and bind needs the latter. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    // Attaching afterwards leaves the returned root unchanged. The caller must pass a non-null
    // parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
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

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentSortBinding((RelativeLayout) rootView, imageView5, layoutContainer,
          rvMenu, searchLayout, textView18, toolbar, tvTitle, vpContent);
    }
    // Turns the numeric id of the absent view into its resource name for the message. For example,
    // if layout_container is absent, lookups stop there and rv_menu and the later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
