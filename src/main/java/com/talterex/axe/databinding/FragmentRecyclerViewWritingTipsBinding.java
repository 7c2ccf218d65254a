/*
 * Gives typed access to the views of the fragment_recycler_view_writing_tips layout: a refreshable
 * list, a page-state view and an upgrade block with a title, a description and a button. A caller
 * either inflates through one of the two inflate overloads or hands an existing root to bind.
 * Either path ends in bind, which resolves all seven children before the private constructor runs.
 * A binding therefore never exists with a missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentRecyclerViewWritingTipsBinding implements ViewBinding {
  /**
   * The root object given to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnUpgrade;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewUpgradeLinear;

  /**
   * Called only from bind with seven non-null lookups, so each public field can be used without
   * null checks.
   */
  private FragmentRecyclerViewWritingTipsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat btnUpgrade, @NonNull PageManageView pageManageView,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat viewUpgradeLinear) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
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
   * Shortcut for inflate with no parent and no attach. The caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentRecyclerViewWritingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentRecyclerViewWritingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose, so the inflater never attaches. Attaching is left to the explicit
    // addView below, which runs only when the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_recycler_view_writing_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same bind path as an externally inflated view, so both routes apply the
    // same checks.
    return bind(root);
  }

  /**
   * Lookups run in this order: btn_upgrade, pageManageView, recyclerView, refreshLayout, tv_desc,
   * tv_title, view_upgrade_linear. Only the first failure is reported, even if several are
   * missing.
   */
  @NonNull
  public static FragmentRecyclerViewWritingTipsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_upgrade;
      LinearLayoutCompat btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. A root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new FragmentRecyclerViewWritingTipsBinding((FrameLayout) rootView, btnUpgrade,
          pageManageView, recyclerView, refreshLayout, tvDesc, tvTitle, viewUpgradeLinear);
    }
    // id still holds the failing id. If btn_upgrade is absent, the block exits on its first check
    // and that name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose text ends with the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
