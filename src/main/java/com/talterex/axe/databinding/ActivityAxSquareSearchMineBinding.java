/*
 * Binds the layout activity_ax_square_search_mine to twenty typed fields, following the same
 * inflate, bind and constructor path as ActivityAxSquareSearchBinding but over a smaller set of
 * views. It has no ad containers and no hot-label, topic, activity or viewpoint views. Both
 * inflate overloads end in bind, which looks up each view by ID beneath the root and throws with
 * the resource name of the first one absent. Otherwise bind hands every view to the private
 * constructor, and the object keeps only final view references, returning the root through
 * getRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.labelsView.LabelsView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

/**
 * Each inflate or bind call yields a new instance whose fields never change after construction.
 */
public final class ActivityAxSquareSearchMineBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so this binding works only on a root of class
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Group groupSearchHistory;

  @NonNull
  public final AppCompatImageView imageHistoryExpand;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final LabelsView labelsHistory;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FrameLayout layoutLabels;

  @NonNull
  public final FrameLayout layoutResultFragment;

  @NonNull
  public final DetailPageTempViewPager2 layoutResultTab;

  @NonNull
  public final FrameLayout layoutSearchResult;

  @NonNull
  public final RecyclerView lenovoRecycleView;

  @NonNull
  public final LinearLayoutCompat lenovoSearchLayout;

  /**
   * Declared as plain View, so whatever widget carries loading_view is accepted without a type
   * check.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatEditText topSearch;

  @NonNull
  public final AppCompatTextView tvClearHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchHistory;

  /**
   * Private so that instances come only from bind, once all twenty views have been found; it
   * assigns each argument unchanged.
   */
  private ActivityAxSquareSearchMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull Group groupSearchHistory,
      @NonNull AppCompatImageView imageHistoryExpand, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvDelete,
      @NonNull LabelsView labelsHistory, @NonNull FrameLayout layoutBanner,
      @NonNull FrameLayout layoutLabels, @NonNull FrameLayout layoutResultFragment,
      @NonNull DetailPageTempViewPager2 layoutResultTab, @NonNull FrameLayout layoutSearchResult,
      @NonNull RecyclerView lenovoRecycleView, @NonNull LinearLayoutCompat lenovoSearchLayout,
      @NonNull View loadingView, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatEditText topSearch, @NonNull AppCompatTextView tvClearHistory,
      @NonNull TextView tvSearch, @NonNull AppCompatTextView tvSearchHistory) {
    this.rootView = rootView;
    this.close = close;
    this.groupSearchHistory = groupSearchHistory;
    this.imageHistoryExpand = imageHistoryExpand;
    this.imageView5 = imageView5;
    this.imvBack = imvBack;
    this.imvDelete = imvDelete;
    this.labelsHistory = labelsHistory;
    this.layoutBanner = layoutBanner;
    this.layoutLabels = layoutLabels;
    this.layoutResultFragment = layoutResultFragment;
    this.layoutResultTab = layoutResultTab;
    this.layoutSearchResult = layoutSearchResult;
    this.lenovoRecycleView = lenovoRecycleView;
    this.lenovoSearchLayout = lenovoSearchLayout;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvClearHistory = tvClearHistory;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  /**
   * Returns the layout's own top view, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params for the root, so its
   * layout_* attributes are not applied.
   */
  @NonNull
  public static ActivityAxSquareSearchMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityAxSquareSearchMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; parent is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.activity_ax_square_search_mine, parent, false);
    // The root is added to parent before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException here if any required view is missing.
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout root holding the expected IDs, inflated here or elsewhere;
   * returns a new binding or throws on the first absent ID.
   */
  @NonNull
  public static ActivityAxSquareSearchMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported below.
    int id;
    // Because id is assigned before every lookup, a break leaves it holding the failing ID. For
    // example, a missing imv_delete stops the search there, and tv_search and the later IDs are
    // never looked up.
    missingId: {
      // findChildViewById looks only below rootView, not at rootView itself, and casts its result
      // to the local's type, so a view of the wrong class throws ClassCastException rather than
      // being reported as missing.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.group_search_history;
      Group groupSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchHistory == null) {
        break missingId;
      }

      id = R.id.image_history_expand;
      AppCompatImageView imageHistoryExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageHistoryExpand == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.labels_history;
      LabelsView labelsHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelsHistory == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      FrameLayout layoutLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.layout_result_fragment;
      FrameLayout layoutResultFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultFragment == null) {
        break missingId;
      }

      id = R.id.layout_result_tab;
      DetailPageTempViewPager2 layoutResultTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultTab == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      FrameLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.lenovo_recycle_view;
      RecyclerView lenovoRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (lenovoRecycleView == null) {
        break missingId;
      }

      id = R.id.lenovo_search_layout;
      LinearLayoutCompat lenovoSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (lenovoSearchLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_search;
      AppCompatEditText topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      AppCompatTextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      AppCompatTextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. Several share a type, so a swap would
      // compile but bind, for example, imvBack to the imvDelete field. The cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAxSquareSearchMineBinding((ConstraintLayout) rootView, close,
          groupSearchHistory, imageHistoryExpand, imageView5, imvBack, imvDelete, labelsHistory,
          layoutBanner, layoutLabels, layoutResultFragment, layoutResultTab, layoutSearchResult,
          lenovoRecycleView, lenovoSearchLayout, loadingView, toolbar, topSearch, tvClearHistory,
          tvSearch, tvSearchHistory);
    }
    // Full resource name of the first missing ID, e.g. "com.talterex.axe:id/close".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name, the only detail that
    // separates one missing view from another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
