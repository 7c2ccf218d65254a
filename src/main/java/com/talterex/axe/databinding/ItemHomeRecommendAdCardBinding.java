/*
 * Binds the item_home_recommend_ad_card layout, whose root is a ShadowLayout, and exposes a
 * FrameLayout, a ProgressBar and two AppCompatTextViews as final fields. The inflate overloads
 * create the tree and pass it to bind. bind requires all four children before it casts the root
 * and builds the instance. getRoot returns that same root for placing in a container.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.talterex.axe.R;

public final class ItemHomeRecommendAdCardBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView rbMemberRemoveAd;

  @NonNull
  public final AppCompatTextView tvAdFailed;

  private ItemHomeRecommendAdCardBinding(@NonNull ShadowLayout rootView,
      @NonNull FrameLayout layoutAdContainer, @NonNull ProgressBar loading,
      @NonNull AppCompatTextView rbMemberRemoveAd, @NonNull AppCompatTextView tvAdFailed) {
    this.rootView = rootView;
    this.layoutAdContainer = layoutAdContainer;
    this.loading = loading;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.tvAdFailed = tvAdFailed;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendAdCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The four lookups run in this order. If both loading and tv_ad_failed are missing, id holds
      // R.id.loading when the break fires, and loading is the name reported.
      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad;
      AppCompatTextView rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_failed;
      AppCompatTextView tvAdFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFailed == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // ShadowLayout surfaces as ClassCastException here.
      return new ItemHomeRecommendAdCardBinding((ShadowLayout) rootView, layoutAdContainer, loading,
          rbMemberRemoveAd, tvAdFailed);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
