/*
 * Holds typed references to the views of the activity_follower_or_fans layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each of the six required children by id in a fixed order, and only after all
 * six are found does it call the private constructor. As a result, every public field of an
 * instance is non-null, and a layout lacking any of these ids makes bind throw instead of
 * returning a partial binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * view binding class for activity_follower_or_fans
 */
public final class ActivityFollowerOrFansBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; every public field below is a view
   * that bind found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final LinearLayout layoutSearchAccount;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final SearchView topSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, once all six lookups have succeeded.
   */
  private ActivityFollowerOrFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull FrameLayout layoutFragment, @NonNull LinearLayout layoutSearchAccount,
      @NonNull ConstraintLayout toolbar, @NonNull SearchView topSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutFragment = layoutFragment;
    this.layoutSearchAccount = layoutSearchAccount;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowerOrFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowerOrFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's layout
    // params from parent while still returning the layout root. Attaching inside inflate would
    // return parent instead, and bind would then search and cast the wrong view. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_follower_or_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowerOrFansBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.imv_back;
      // The result type is inferred from the assignment, so a view with this id of some other
      // class fails with ClassCastException here, not with the missing-view error.
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_search_account;
      LinearLayout layoutSearchAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_search;
      SearchView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Works only when the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even though every lookup passed.
      return new ActivityFollowerOrFansBinding((LinearLayout) rootView, imvBack, layoutFragment,
          layoutSearchAccount, toolbar, topSearch, tvTitle);
    }
    // Reached only through a break, with id holding the first id in lookup order that was not
    // found. For example, if only tv_title is absent, the five earlier checks pass and the
    // reported name has the form package:id/tv_title. getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
