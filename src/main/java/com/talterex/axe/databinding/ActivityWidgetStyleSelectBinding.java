/*
 * Binds the widget style selection screen's layout to typed view references. inflate builds the
 * view tree from activity_widget_style_select and hands its root to bind. bind looks up six
 * required descendants by id and wraps them together with the ConstraintLayout root. Only bind
 * creates instances, so every public field is non-null once an object exists. Callers typically
 * inflate once, then use getRoot() as the content view and the fields to reach the child views.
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

import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ActivityWidgetStyleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbarAllLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind, which has already checked each view, is the only way to build an instance.
   */
  private ActivityWidgetStyleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull FrameLayout layoutContainer,
      @NonNull PageManageView pageManageView, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull ConstraintLayout toolbarAllLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutContainer = layoutContainer;
    this.pageManageView = pageManageView;
    this.recyclerView = recyclerView;
    this.toolbarAllLayout = toolbarAllLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root are not turned into layout
    // params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is
    // always left to the next step. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_widget_style_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyleSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id. Only the first
    // missing view in this order is reported: if both imv_back and tv_title were absent, the
    // message names imv_back.
    missingId: {
      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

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

      id = R.id.toolbar_all_layout;
      ConstraintLayout toolbarAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWidgetStyleSelectBinding((ConstraintLayout) rootView, imvBack,
          layoutContainer, pageManageView, recyclerView, toolbarAllLayout, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
