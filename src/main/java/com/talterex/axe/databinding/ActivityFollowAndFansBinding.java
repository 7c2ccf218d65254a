/*
 * Binds the activity_follow_and_fans layout to typed references to its LinearLayout root and eight
 * children. These include a SmartRefreshLayout, a RecyclerView, a platform SearchView and several
 * text and image views. inflate builds the tree from the layout resource, optionally attaches it
 * to a parent, and hands the root to bind. bind resolves each child by id in a fixed order and
 * stores them in final fields, or throws a NullPointerException naming the first id it could not
 * find. getRoot returns the root for use as the activity or container content.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class ActivityFollowAndFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout layoutSearchAccount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFollowFans;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final SearchView topSearch;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored as-is in a final field. Its position must match the argument order in
   * bind, because several parameters share a type (three LinearLayout or TextView pairs) and a
   * swap would compile without error.
   */
  private ActivityFollowAndFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull LinearLayout layoutSearchAccount, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFollowFans, @NonNull ConstraintLayout toolbar,
      @NonNull SearchView topSearch, @NonNull TextView tvNone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutSearchAccount = layoutSearchAccount;
    this.refreshLayout = refreshLayout;
    this.rvFollowFans = rvFollowFans;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvNone = tvNone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; attaching is done by the addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_and_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowAndFansBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Eight lookups run in the order imv_back, layout_search_account, refreshLayout,
    // rv_follow_fans, toolbar, top_search, tv_none, tv_title. id is updated before each one, so a
    // break leaves the first missing id in it.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_search_account;
      LinearLayout layoutSearchAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAccount == null) {
        break missingId;
      }

      // This id is spelled refreshLayout, in camel case unlike the snake-case ids around it, so
      // the layout must declare exactly that spelling for the lookup to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_follow_fans;
      RecyclerView rvFollowFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowFans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The declared type is the platform android.widget.SearchView. A layout that places a
      // different SearchView class under top_search is still found by id, but the assignment to
      // this type would fail.
      id = R.id.top_search;
      SearchView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root of any type other than LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityFollowAndFansBinding((LinearLayout) rootView, imvBack, layoutSearchAccount,
          refreshLayout, rvFollowFans, toolbar, topSearch, tvNone, tvTitle);
    }
    // getResourceName formats the id as package:id/entry. For example, a layout missing tv_none
    // yields a message ending in id/tv_none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
