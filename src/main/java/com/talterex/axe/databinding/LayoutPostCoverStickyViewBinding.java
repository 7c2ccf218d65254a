/*
 * Holds typed references to the two child views of the layout_post_cover_sticky_view layout: an
 * ImageView and a Material TabLayout inside a ConstraintLayout root. The inflate overloads create
 * the layout and pass its root to bind. bind looks up both children and builds the object, or
 * throws a NullPointerException naming the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talterex.axe.R;

/**
 * Created only by bind, so its fields are never null.
 */
public final class LayoutPostCoverStickyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutPostCoverStickyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBack, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostCoverStickyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostCoverStickyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root unattached; the parent, when given, is used only
    // for layout params.
    View root = inflater.inflate(R.layout.layout_post_cover_sticky_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostCoverStickyViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one falls through to the error below.
    int id;
    // A failed lookup breaks out with id holding the missing view's id. imv_back is checked first,
    // so it is reported first if both views are absent.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The view under this id must be a Material TabLayout; the toolbar title layout uses the
      // same id name for a DslTabLayout.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutPostCoverStickyViewBinding((ConstraintLayout) rootView, imvBack, tabLayout);
    }
    // Builds a readable resource name from the stored id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
