/*
 * Binds the activity_ax_personal_recommend layout, whose root is a RelativeLayout, to five child
 * views: back and settings icons, a navigation bar, a list, and its refresh container. Both
 * inflate overloads inflate the layout detached, attach it only if asked, and finish in bind. bind
 * looks up each id in order and builds the binding only when all five are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class ActivityAxPersonalRecommendBinding implements ViewBinding {
  /**
   * The layout root, cast in bind to RelativeLayout; a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvSetting;

  @NonNull
  public final ConstraintLayout layoutNavigation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this constructor, once all five views are known to be non-null.
   */
  private ActivityAxPersonalRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvBack, @NonNull ImageView imvSetting,
      @NonNull ConstraintLayout layoutNavigation, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvSetting = imvSetting;
    this.layoutNavigation = layoutNavigation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_ax_personal_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxPersonalRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block with id holding the failing id and skips the constructor.
    // If both imv_setting and recyclerView are missing, imv_setting is reported because it is
    // looked up first.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_setting;
      ImageView imvSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.layout_navigation;
      ConstraintLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded.
      return new ActivityAxPersonalRecommendBinding((RelativeLayout) rootView, imvBack, imvSetting,
          layoutNavigation, recyclerView, refreshLayout);
    }
    // The id is turned into its full resource name so the exception identifies the missing view by
    // its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
