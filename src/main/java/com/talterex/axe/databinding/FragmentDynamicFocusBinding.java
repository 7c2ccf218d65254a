/*
 * Binds the dynamic-focus layout, a RelativeLayout holding a floating top button, a collection
 * view, a comment tab layout, a mood tab container, a page manager, a flow-layout recycler inside
 * a refresh layout, and a topic title text. inflate creates the view tree. bind checks that all
 * eight children exist before it builds the holder, whose final fields then stay fixed to that one
 * tree. A single missing child makes bind throw, and no partial holder is returned.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class FragmentDynamicFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btTop;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final DslTabLayout commentTabLayout;

  @NonNull
  public final ConstraintLayout moodTabLayout;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvTitleCommentTopic;

  /**
   * The constructor is private, so holders come only from bind, which passes every argument only
   * after it has checked that argument for null.
   */
  private FragmentDynamicFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btTop, @NonNull AXCollectionSucView collectionView,
      @NonNull DslTabLayout commentTabLayout, @NonNull ConstraintLayout moodTabLayout,
      @NonNull PageManageView pageManageView, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvTitleCommentTopic) {
    this.rootView = rootView;
    this.btTop = btTop;
    this.collectionView = collectionView;
    this.commentTabLayout = commentTabLayout;
    this.moodTabLayout = moodTabLayout;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitleCommentTopic = tvTitleCommentTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the inflated root the parent's layout params. Attaching happens
    // only through the addView below, and a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dynamic_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // The lookups run in the order the fields are declared, from bt_top to tv_title_comment_topic.
    // The first null one breaks out with id still naming it. For example, a layout without
    // mood_tab_layout reports that id, and pageManageView and the views after it are never looked
    // up.
    missingId: {
      id = R.id.bt_top;
      FloatingActionButton btTop = ViewBindings.findChildViewById(rootView, id);
      if (btTop == null) {
        break missingId;
      }

      id = R.id.collection_view;
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.comment_tab_layout;
      DslTabLayout commentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTabLayout == null) {
        break missingId;
      }

      id = R.id.mood_tab_layout;
      ConstraintLayout moodTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (moodTabLayout == null) {
        break missingId;
      }

      // The ids from here to refreshLayout use camelCase resource names, unlike the snake_case ids
      // around them. The lookups only use the R.id constants, so the names have to match the
      // layout exactly.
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

      id = R.id.tv_title_comment_topic;
      AppCompatTextView tvTitleCommentTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommentTopic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all eight
      // lookups have passed.
      return new FragmentDynamicFocusBinding((RelativeLayout) rootView, btTop, collectionView,
          commentTabLayout, moodTabLayout, pageManageView, recyclerView, refreshLayout,
          tvTitleCommentTopic);
    }
    // Reached only through a break. id holds the failed lookup, which getResourceName turns into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
