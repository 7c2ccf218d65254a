/*
 * Wraps the inflated item_ad_feed_simple layout so callers reach its divider, ad container,
 * placeholder and button through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. Bind resolves the children, checks them against null
 * and builds the instance. Bind can also be called directly on a view inflated elsewhere.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemAdFeedSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout layoutAdContainer;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * ID lookup. Anything done to this field also affects what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutAdPlaceHolder;

  @NonNull
  public final RadiusButton vipToAdvertise;

  private ItemAdFeedSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout layoutAdContainer, @NonNull ConstraintLayout layoutAdPlaceHolder,
      @NonNull RadiusButton vipToAdvertise) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAdPlaceHolder = layoutAdPlaceHolder;
    this.vipToAdvertise = vipToAdvertise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdFeedSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdFeedSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent can still supply layout
    // params. Attaching is done below by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ad_feed_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdFeedSimpleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null the message below names that view; if
    // several are missing, the first in this order is the one reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      ConstraintLayout layoutAdPlaceHolder = (ConstraintLayout) rootView;

      id = R.id.vip_to_advertise;
      RadiusButton vipToAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (vipToAdvertise == null) {
        break missingId;
      }

      return new ItemAdFeedSimpleBinding((ConstraintLayout) rootView, divider, layoutAdContainer,
          layoutAdPlaceHolder, vipToAdvertise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
