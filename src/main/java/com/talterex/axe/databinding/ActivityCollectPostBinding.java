/*
 * Gives typed access to the five views of the collect-post activity layout: the toolbar, the back
 * icon, an add-collection text, a SmartRefreshLayout and a RecyclerView. Inflating and binding are
 * split. inflate only builds the tree and decides whether to attach it, while bind does every
 * lookup and fails as a whole if one view is absent. Once built, the binding's fields never
 * change.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_collect_post.xml.
 */
public final class ActivityCollectPostBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows ViewBinding's View return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The view with id: {@code R.id.tv_add_collection}
   */
  @NonNull
  public final TextView tvAddCollection;

  /**
   * The view with id: {@code R.id.refresh_layout}
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view with id: {@code R.id.rv_collection}
   */
  @NonNull
  public final RecyclerView rvCollection;

  private ActivityCollectPostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull TextView tvAddCollection, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCollection) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.tvAddCollection = tvAddCollection;
    this.refreshLayout = refreshLayout;
    this.rvCollection = rvCollection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it by hand keeps the return value the layout root, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_collect_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. If tv_add_collection is absent,
    // toolbar and imv_back are found, id holds R.id.tv_add_collection, and refresh_layout and
    // rv_collection are never searched.
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_add_collection;
      TextView tvAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCollection == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup result is cast to SmartRefreshLayout on assignment, so a view with this
      // id but another class throws ClassCastException rather than breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ActivityCollectPostBinding((LinearLayoutCompat) rootView, toolbar, imvBack,
          tvAddCollection, refreshLayout, rvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
