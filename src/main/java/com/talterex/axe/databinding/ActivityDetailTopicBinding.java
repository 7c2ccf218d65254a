/*
 * Binds the activity_detail_topic layout to typed references to its root and four children.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each child by id and throws a NullPointerException naming the first
 * one that is absent. bind can also be called alone on a root inflated elsewhere, provided that
 * root is a RelativeLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renroria.lib_common_ui.widget.CommentView;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

public final class ActivityDetailTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btResponse;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  @NonNull
  public final AXCollectionSucView topicCollectionView;

  private ActivityDetailTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btResponse, @NonNull CommentView commentView,
      @NonNull DetailPageTempViewPager2 layoutDetail,
      @NonNull AXCollectionSucView topicCollectionView) {
    this.rootView = rootView;
    this.btResponse = btResponse;
    this.commentView = commentView;
    this.layoutDetail = layoutDetail;
    this.topicCollectionView = topicCollectionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false even when a parent is given: the parent still
    // supplies the root's layout params, and attaching is left to the addView below. A null parent
    // therefore works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_detail_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before every lookup, so on a break it holds the first absent id in the
    // order bt_response, comment_view, layout_detail, topic_collection_view. The block ends in a
    // return, so the code after it runs only after a break.
    missingId: {
      id = R.id.bt_response;
      FloatingActionButton btResponse = ViewBindings.findChildViewById(rootView, id);
      if (btResponse == null) {
        break missingId;
      }

      id = R.id.comment_view;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      DetailPageTempViewPager2 layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.topic_collection_view;
      AXCollectionSucView topicCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (topicCollectionView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ActivityDetailTopicBinding((RelativeLayout) rootView, btResponse, commentView,
          layoutDetail, topicCollectionView);
    }
    // getResourceName gives a name of the form package:id/entry, so a layout lacking comment_view
    // produces "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
