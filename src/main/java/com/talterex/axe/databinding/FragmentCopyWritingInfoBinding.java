/*
 * Binds the fragment_copy_writing_info layout, a LinearLayoutCompat root, to six typed fields: a
 * RecyclerView, a ViewPager2RecycleView, a page manager, a refresh layout, a FrameLayout and a
 * plain view. Both inflate overloads feed the inflated root to bind. Bind looks the children up by
 * id in field order and fails at the first absent one with a NullPointerException naming it. Only
 * bind calls the private constructor, so every field of a built binding is non-null.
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

import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.ViewPager2RecycleView;

public final class FragmentCopyWritingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView leftRecycleView;

  @NonNull
  public final PageManageView pageManageView;

  /**
   * The field named recyclerView is a ViewPager2RecycleView, while leftRecycleView is a plain
   * RecyclerView; the two are bound by separate ids.
   */
  @NonNull
  public final ViewPager2RecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout showViewLayout;

  /**
   * Declared as a plain View, so any view type carrying the view_line id binds without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  private FragmentCopyWritingInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView leftRecycleView, @NonNull PageManageView pageManageView,
      @NonNull ViewPager2RecycleView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout showViewLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.leftRecycleView = leftRecycleView;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.showViewLayout = showViewLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopyWritingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyWritingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayoutCompat root comes back for bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_copy_writing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyWritingInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the view that was not found.
      // For example, with show_view_layout absent, four lookups succeed and the message names
      // show_view_layout.
      id = R.id.left_recycle_view;
      RecyclerView leftRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycleView == null) {
        break missingId;
      }

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ViewPager2RecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.show_view_layout;
      FrameLayout showViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (showViewLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor. The root cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new FragmentCopyWritingInfoBinding((LinearLayoutCompat) rootView, leftRecycleView,
          pageManageView, recyclerView, refreshLayout, showViewLayout, viewLine);
    }
    // getResourceName turns the id of the failed lookup into a readable package:type/entry name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
