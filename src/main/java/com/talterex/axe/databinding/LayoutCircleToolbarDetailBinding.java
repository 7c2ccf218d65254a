/*
 * Binds the layout_circle_toolbar_detail layout, a ConstraintLayout root with five typed children,
 * among them a RadiusImageView and a RadiusButton. inflate produces the root and defers to bind,
 * which finds each child by ID in declaration order and builds the binding only when all five
 * exist; otherwise the first missing ID is reported in a NullPointerException.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Immutable holder; every field is final and fixed by the constructor.
 */
public final class LayoutCircleToolbarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imageCircle;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RadiusButton toolbarCbFollow;

  @NonNull
  public final ImageView toolbarMoreMenu;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so only bind, after checking each view, can create instances.
   */
  private LayoutCircleToolbarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imageCircle, @NonNull ImageView toolbarBack,
      @NonNull RadiusButton toolbarCbFollow, @NonNull ImageView toolbarMoreMenu,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.imageCircle = imageCircle;
    this.toolbarBack = toolbarBack;
    this.toolbarCbFollow = toolbarCbFollow;
    this.toolbarMoreMenu = toolbarMoreMenu;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which then gets the root appended as its last
   * child.
   */
  @NonNull
  public static LayoutCircleToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_circle_toolbar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutCircleToolbarDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image_circle;
      RadiusImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_cb_follow;
      // The assignment casts to RadiusButton, so a view of another type under toolbar_cb_follow
      // throws ClassCastException.
      RadiusButton toolbarCbFollow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCbFollow == null) {
        break missingId;
      }

      id = R.id.toolbar_more_menu;
      ImageView toolbarMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutCircleToolbarDetailBinding((ConstraintLayout) rootView, imageCircle,
          toolbarBack, toolbarCbFollow, toolbarMoreMenu, toolbarTitle);
    }
    // Reached only via a break; with toolbar_back missing, the message names its full resource
    // name, of the form package:id/toolbar_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
