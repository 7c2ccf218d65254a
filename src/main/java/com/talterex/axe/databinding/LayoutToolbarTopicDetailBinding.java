/*
 * Wraps an inflated toolbar layout and exposes its back button, title and more-menu views as typed
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind. Every path ends in bind, which looks up each child by id and builds the
 * instance through the private constructor. A missing child aborts construction with an exception
 * naming the absent id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_toolbar_topic_detail.xml.
 */
public final class LayoutToolbarTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into both fields rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.toolbar_back}
   */
  @NonNull
  public final AppCompatImageView toolbarBack;

  /**
   * The view with id: {@code R.id.toolbar_more_menu}
   */
  @NonNull
  public final AppCompatImageView toolbarMoreMenu;

  /**
   * The view with id: {@code R.id.toolbar_title}
   */
  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView toolbarBack,
      @NonNull AppCompatImageView toolbarMoreMenu, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarMoreMenu = toolbarMoreMenu;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view handed to bind is always the layout root itself;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_toolbar_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id still names
    // the first child that was not found and the error message reports it.
    missingId: {
      id = R.id.toolbar_back;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_more_menu;
      AppCompatImageView toolbarMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreMenu == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails with ClassCastException.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new LayoutToolbarTopicDetailBinding((ConstraintLayout) rootView, toolbar, toolbarBack,
          toolbarMoreMenu, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
