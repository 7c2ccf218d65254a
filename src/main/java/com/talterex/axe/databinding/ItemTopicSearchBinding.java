/*
 * Binds an item_topic_search view tree and exposes its two TextViews as typed fields. Either
 * inflate overload builds the tree and passes the root to bind, which checks tv_statistic and then
 * tv_title before calling the private constructor. A missing child makes bind throw a
 * NullPointerException that names it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemTopicSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStatistic;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStatistic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvStatistic = tvStatistic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root; the parent, if given, still
    // supplies its LayoutParams, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names tv_statistic.
      id = R.id.tv_statistic;
      TextView tvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new ItemTopicSearchBinding((ConstraintLayout) rootView, tvStatistic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
