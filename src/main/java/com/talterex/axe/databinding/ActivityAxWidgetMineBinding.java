/*
 * Binds the activity_ax_widget_mine layout, rooted at a ConstraintLayout, to typed fields. These
 * are four AppCompatTextViews, a back image, a FrameLayout container, a DslTabLayout from this
 * app's tablayout package and a nested ConstraintLayout. inflate expands the resource and hands
 * its root to bind, which resolves the eight children by id in a fixed order. The first child not
 * found stops the search and is reported by resource name in a NullPointerException, so a returned
 * binding never has a null field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class ActivityAxWidgetMineBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fiveTv;

  /**
   * A plain FrameLayout; the binding only locates it and places nothing inside.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatTextView oneTv;

  /**
   * Typed as the project's DslTabLayout, so the element with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView, found by its own id.
   */
  @NonNull
  public final ConstraintLayout toolbarAllLayout;

  @NonNull
  public final AppCompatTextView tvFix;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAxWidgetMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fiveTv, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatTextView oneTv,
      @NonNull DslTabLayout tabLayout, @NonNull ConstraintLayout toolbarAllLayout,
      @NonNull AppCompatTextView tvFix, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fiveTv = fiveTv;
    this.fragmentContainer = fragmentContainer;
    this.imvBack = imvBack;
    this.oneTv = oneTv;
    this.tabLayout = tabLayout;
    this.toolbarAllLayout = toolbarAllLayout;
    this.tvFix = tvFix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxWidgetMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the XML root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxWidgetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and attaching happens just below, so bind sees the same root in
    // both cases. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ax_widget_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxWidgetMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A failed lookup breaks out with id still set, so the
    // first missing view in this order is the one named.
    missingId: {
      id = R.id.five_tv;
      AppCompatTextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.one_tv;
      AppCompatTextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      // Assigning the lookup result to a DslTabLayout variable casts it. A view of another class
      // under this id fails here rather than at first use.
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_all_layout;
      ConstraintLayout toolbarAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      AppCompatTextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws. The other eight references are
      // passed on exactly as found.
      return new ActivityAxWidgetMineBinding((ConstraintLayout) rootView, fiveTv, fragmentContainer,
          imvBack, oneTv, tabLayout, toolbarAllLayout, tvFix, tvTitle);
    }
    // Reached only after a break. The message carries the resource name, not the integer, which
    // makes a layout mismatch readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
