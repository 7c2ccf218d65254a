/*
 * Gives typed access to the views of the fragment_search_page_recycler_view layout: two buttons, a
 * benefits list, a refreshable main list, a page-state view and an upgrade block. bind is the
 * single place where views are resolved. Both inflate overloads route through it after inflation.
 * Nine of the ten child views are looked up by id. The tenth, layoutContainerSearch, is the root
 * itself, so one FrameLayout appears both as getRoot and as a public field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentSearchPageRecyclerViewBinding implements ViewBinding {
  /**
   * The same object as layoutContainerSearch. Both come from casting the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusButton btnUpgrade;

  @NonNull
  public final RadiusButton btnVideosToUnlock;

  /**
   * Not found by lookup: bind assigns rootView itself here, so changes to this view are changes to
   * getRoot.
   */
  @NonNull
  public final FrameLayout layoutContainerSearch;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewUpgradeLinear;

  /**
   * rootView and layoutContainerSearch receive the same instance from bind. Only bind calls this,
   * after every check has passed.
   */
  private FragmentSearchPageRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusButton btnUpgrade, @NonNull RadiusButton btnVideosToUnlock,
      @NonNull FrameLayout layoutContainerSearch, @NonNull PageManageView pageManageView,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBenefits, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayoutCompat viewUpgradeLinear) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.btnVideosToUnlock = btnVideosToUnlock;
    this.layoutContainerSearch = layoutContainerSearch;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvBenefits = rvBenefits;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewUpgradeLinear = viewUpgradeLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent. The result has to be added to a container by the caller.
   */
  @NonNull
  public static FragmentSearchPageRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent reaches addView on null.
   */
  @NonNull
  public static FragmentSearchPageRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only informs layout params, and attachment is
    // the separate addView step below.
    View root = inflater.inflate(R.layout.fragment_search_page_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All routes into a binding, inflated here or supplied from outside, share bind's checks.
    return bind(root);
  }

  /**
   * Checks btn_upgrade, btn_videos_to_unlock, pageManageView, recyclerView, refreshLayout,
   * rv_benefits, tv_desc, tv_title and view_upgrade_linear in that order.
   */
  @NonNull
  public static FragmentSearchPageRecyclerViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_upgrade;
      RadiusButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_videos_to_unlock;
      RadiusButton btnVideosToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnVideosToUnlock == null) {
        break missingId;
      }

      // The container id belongs to the root, and findChildViewById searches only below rootView,
      // so the root is taken directly. No id is set for this step. A root that is not a
      // FrameLayout throws ClassCastException here, before the pageManageView lookup.
      FrameLayout layoutContainerSearch = (FrameLayout) rootView;

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_upgrade_linear;
      LinearLayoutCompat viewUpgradeLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewUpgradeLinear == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter. It yields the same object as
      // layoutContainerSearch.
      return new FragmentSearchPageRecyclerViewBinding((FrameLayout) rootView, btnUpgrade,
          btnVideosToUnlock, layoutContainerSearch, pageManageView, recyclerView, refreshLayout,
          rvBenefits, tvDesc, tvTitle, viewUpgradeLinear);
    }
    // Only a break reaches this line. For example, a missing rv_benefits leaves id at
    // R.id.rv_benefits after six successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
