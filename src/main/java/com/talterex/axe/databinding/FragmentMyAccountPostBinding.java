/*
 * Gives typed access to the fragment_my_account_post layout. Its ConstraintLayout root holds a
 * NestedScrollView, a DslTabLayout, a NestScrollViewPager, two plain line views and a search
 * image. inflate builds the tree and passes it to bind, which looks up all six children by ID and
 * creates the binding only if every lookup succeeds. The first absent view ends the search and is
 * named in the thrown exception.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.NestScrollViewPager;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class FragmentMyAccountPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView accountMyPostScrollableLayout;

  @NonNull
  public final DslTabLayout accountMyPostTabLayout;

  @NonNull
  public final NestScrollViewPager accountMyPostViewPage;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView imvSearch;

  @NonNull
  public final View topLine;

  private FragmentMyAccountPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView accountMyPostScrollableLayout,
      @NonNull DslTabLayout accountMyPostTabLayout,
      @NonNull NestScrollViewPager accountMyPostViewPage, @NonNull View bottomLine,
      @NonNull AppCompatImageView imvSearch, @NonNull View topLine) {
    this.rootView = rootView;
    this.accountMyPostScrollableLayout = accountMyPostScrollableLayout;
    this.accountMyPostTabLayout = accountMyPostTabLayout;
    this.accountMyPostViewPage = accountMyPostViewPage;
    this.bottomLine = bottomLine;
    this.imvSearch = imvSearch;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned value is the layout root. A parent
    // passed with attachToParent true must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_my_account_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_my_post_scrollable_layout;
      NestedScrollView accountMyPostScrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountMyPostScrollableLayout == null) {
        break missingId;
      }

      id = R.id.account_my_post_tab_layout;
      // Each typed lookup is cast at assignment, so a view with this ID that is not a DslTabLayout
      // throws ClassCastException instead of reaching the missing-view branch.
      DslTabLayout accountMyPostTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountMyPostTabLayout == null) {
        break missingId;
      }

      id = R.id.account_my_post_view_page;
      NestScrollViewPager accountMyPostViewPage = ViewBindings.findChildViewById(rootView, id);
      if (accountMyPostViewPage == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Declared only as View, so any view type with this ID is accepted here; the same holds for
      // top_line.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.imv_search;
      AppCompatImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because bottomLine and
      // topLine share the View type and a swap would still compile.
      return new FragmentMyAccountPostBinding((ConstraintLayout) rootView,
          accountMyPostScrollableLayout, accountMyPostTabLayout, accountMyPostViewPage, bottomLine,
          imvSearch, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
