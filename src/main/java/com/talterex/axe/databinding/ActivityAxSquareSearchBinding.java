/*
 * Binds the square search screen's layout to typed fields so callers can reach each view without
 * their own findViewById calls. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or hands an already inflated root to bind directly. bind
 * looks up thirty-five child views by ID and throws with the resource name of the first one that
 * is absent. Otherwise it passes every view to the private constructor, which stores them in final
 * public fields. The root is kept privately and returned by getRoot, and once built the object
 * holds fixed references and no other state.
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

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.labelsView.LabelsView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

/**
 * Holds one reference per required view with no setters, and every inflate or bind call builds a
 * new instance, so two bindings of different inflations never share views.
 */
public final class ActivityAxSquareSearchBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot; bind fills it by casting the
   * view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Group groupSearchHistory;

  @NonNull
  public final AppCompatImageView imageChangeViewpoints;

  @NonNull
  public final AppCompatImageView imageHistoryExpand;

  @NonNull
  public final RadiusImageView imagePopularActivities;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final LabelsView labelsHistory;

  @NonNull
  public final LabelsView labelsHot;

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
   * Typed as plain View, so any widget class under loading_view satisfies the lookup, while the
   * other fields need their ID to resolve to the declared class.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final AppCompatTextView rbMemberRemoveAd;

  @NonNull
  public final RecyclerView recyclerViewCircleFriendsCopy;

  @NonNull
  public final RecyclerView recyclerViewHotTopic;

  @NonNull
  public final FrameLayout searchAdLayout;

  @NonNull
  public final FrameLayout searchAdLayoutAll;

  @NonNull
  public final AXFlowAdView searchSelfBuiltLayoutAd;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatEditText topSearch;

  @NonNull
  public final AppCompatTextView tvActivityCenter;

  @NonNull
  public final AppCompatTextView tvChangeViewpoints;

  @NonNull
  public final AppCompatTextView tvClearHistory;

  @NonNull
  public final AppCompatTextView tvHotTopic;

  @NonNull
  public final AppCompatTextView tvPopularActivities;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchHistory;

  @NonNull
  public final AppCompatImageView tvTopSearch;

  @NonNull
  public final AppCompatTextView tvTopicSquare;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores each
   * argument unchanged and does no checks of its own.
   */
  private ActivityAxSquareSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull Group groupSearchHistory,
      @NonNull AppCompatImageView imageChangeViewpoints, @NonNull AppCompatImageView imageHistoryExpand,
      @NonNull RadiusImageView imagePopularActivities, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvDelete,
      @NonNull LabelsView labelsHistory, @NonNull LabelsView labelsHot,
      @NonNull FrameLayout layoutBanner, @NonNull FrameLayout layoutLabels,
      @NonNull FrameLayout layoutResultFragment, @NonNull DetailPageTempViewPager2 layoutResultTab,
      @NonNull FrameLayout layoutSearchResult, @NonNull RecyclerView lenovoRecycleView,
      @NonNull LinearLayoutCompat lenovoSearchLayout, @NonNull View loadingView,
      @NonNull AppCompatTextView rbMemberRemoveAd,
      @NonNull RecyclerView recyclerViewCircleFriendsCopy, @NonNull RecyclerView recyclerViewHotTopic,
      @NonNull FrameLayout searchAdLayout, @NonNull FrameLayout searchAdLayoutAll,
      @NonNull AXFlowAdView searchSelfBuiltLayoutAd, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatEditText topSearch, @NonNull AppCompatTextView tvActivityCenter,
      @NonNull AppCompatTextView tvChangeViewpoints, @NonNull AppCompatTextView tvClearHistory,
      @NonNull AppCompatTextView tvHotTopic, @NonNull AppCompatTextView tvPopularActivities,
      @NonNull TextView tvSearch, @NonNull AppCompatTextView tvSearchHistory,
      @NonNull AppCompatImageView tvTopSearch, @NonNull AppCompatTextView tvTopicSquare) {
    this.rootView = rootView;
    this.close = close;
    this.groupSearchHistory = groupSearchHistory;
    this.imageChangeViewpoints = imageChangeViewpoints;
    this.imageHistoryExpand = imageHistoryExpand;
    this.imagePopularActivities = imagePopularActivities;
    this.imageView5 = imageView5;
    this.imvBack = imvBack;
    this.imvDelete = imvDelete;
    this.labelsHistory = labelsHistory;
    this.labelsHot = labelsHot;
    this.layoutBanner = layoutBanner;
    this.layoutLabels = layoutLabels;
    this.layoutResultFragment = layoutResultFragment;
    this.layoutResultTab = layoutResultTab;
    this.layoutSearchResult = layoutSearchResult;
    this.lenovoRecycleView = lenovoRecycleView;
    this.lenovoSearchLayout = lenovoSearchLayout;
    this.loadingView = loadingView;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.recyclerViewCircleFriendsCopy = recyclerViewCircleFriendsCopy;
    this.recyclerViewHotTopic = recyclerViewHotTopic;
    this.searchAdLayout = searchAdLayout;
    this.searchAdLayoutAll = searchAdLayoutAll;
    this.searchSelfBuiltLayoutAd = searchSelfBuiltLayoutAd;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvActivityCenter = tvActivityCenter;
    this.tvChangeViewpoints = tvChangeViewpoints;
    this.tvClearHistory = tvClearHistory;
    this.tvHotTopic = tvHotTopic;
    this.tvPopularActivities = tvPopularActivities;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
    this.tvTopSearch = tvTopSearch;
    this.tvTopicSquare = tvTopicSquare;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the layout's own top view and
   * not any parent it was attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no container to
   * build layout params from, so the root's layout_* attributes are not applied.
   */
  @NonNull
  public static ActivityAxSquareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly
   * with no check.
   */
  @NonNull
  public static ActivityAxSquareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is
    // what bind must receive; with true, bind would search and cast the parent instead, while
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_ax_square_search, parent, false);
    // Attaching by hand after inflation adds the root with the layout params just generated from
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose class is ConstraintLayout and whose subtree holds the expected IDs; it
   * does not need to come from inflate. Returns a new binding on success and throws
   * NullPointerException on the first absent ID.
   */
  @NonNull
  public static ActivityAxSquareSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported below.
    int id;
    // id is written before each lookup, so after a break it still holds the ID that failed. For
    // example, if imv_back is absent, id equals R.id.imv_back when the block exits, and the
    // lookups after it never run. If both imv_back and toolbar were missing, only imv_back would
    // be reported.
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup. Its result is cast to the declared local type, so an
      // ID bound to a different widget class throws ClassCastException instead of reaching the
      // missing-view path.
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

      id = R.id.image_change_viewpoints;
      AppCompatImageView imageChangeViewpoints = ViewBindings.findChildViewById(rootView, id);
      if (imageChangeViewpoints == null) {
        break missingId;
      }

      id = R.id.image_history_expand;
      AppCompatImageView imageHistoryExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageHistoryExpand == null) {
        break missingId;
      }

      id = R.id.image_popular_activities;
      RadiusImageView imagePopularActivities = ViewBindings.findChildViewById(rootView, id);
      if (imagePopularActivities == null) {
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

      id = R.id.labels_hot;
      LabelsView labelsHot = ViewBindings.findChildViewById(rootView, id);
      if (labelsHot == null) {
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

      id = R.id.rb_member_remove_ad;
      AppCompatTextView rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.recycler_view_circle_friends_copy;
      RecyclerView recyclerViewCircleFriendsCopy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCircleFriendsCopy == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot_topic;
      RecyclerView recyclerViewHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotTopic == null) {
        break missingId;
      }

      id = R.id.search_ad_layout;
      FrameLayout searchAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAdLayout == null) {
        break missingId;
      }

      id = R.id.search_ad_layout_all;
      FrameLayout searchAdLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (searchAdLayoutAll == null) {
        break missingId;
      }

      id = R.id.search_self_built_layout_ad;
      AXFlowAdView searchSelfBuiltLayoutAd = ViewBindings.findChildViewById(rootView, id);
      if (searchSelfBuiltLayoutAd == null) {
        break missingId;
      }

      // This toolbar is a ConstraintLayout inside the root and distinct from rootView, although
      // both have the same type.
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

      id = R.id.tv_activity_center;
      AppCompatTextView tvActivityCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCenter == null) {
        break missingId;
      }

      id = R.id.tv_change_viewpoints;
      AppCompatTextView tvChangeViewpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeViewpoints == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      AppCompatTextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic;
      AppCompatTextView tvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_popular_activities;
      AppCompatTextView tvPopularActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularActivities == null) {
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

      id = R.id.tv_top_search;
      AppCompatImageView tvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearch == null) {
        break missingId;
      }

      id = R.id.tv_topic_square;
      AppCompatTextView tvTopicSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSquare == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout. Arguments must follow the
      // constructor's parameter order, and since many share a type such as AppCompatImageView,
      // swapping two would compile but bind the wrong view to a field.
      return new ActivityAxSquareSearchBinding((ConstraintLayout) rootView, close,
          groupSearchHistory, imageChangeViewpoints, imageHistoryExpand, imagePopularActivities,
          imageView5, imvBack, imvDelete, labelsHistory, labelsHot, layoutBanner, layoutLabels,
          layoutResultFragment, layoutResultTab, layoutSearchResult, lenovoRecycleView,
          lenovoSearchLayout, loadingView, rbMemberRemoveAd, recyclerViewCircleFriendsCopy,
          recyclerViewHotTopic, searchAdLayout, searchAdLayoutAll, searchSelfBuiltLayoutAd, toolbar,
          topSearch, tvActivityCenter, tvChangeViewpoints, tvClearHistory, tvHotTopic,
          tvPopularActivities, tvSearch, tvSearchHistory, tvTopSearch, tvTopicSquare);
    }
    // Turns the failing ID into its full resource name for the message, e.g.
    // "com.talterex.axe:id/close" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so callers can tell which ID failed only
    // from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
