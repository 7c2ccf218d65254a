/*
 * Binds the item_account_creare_post_num layout, whose root is a ConstraintLayout, to five final
 * view fields. inflate builds the layout and hands its root to bind. bind looks up image_show,
 * line_view, no_graph, pictorial and title in that order and throws on the first one that is
 * missing, so a returned binding has no null field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemAccountCrearePostNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Its visibility and elevation settings apply to the views it
   * references, not to a view of its own.
   */
  @NonNull
  public final Group imageShow;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView noGraph;

  @NonNull
  public final AppCompatTextView pictorial;

  @NonNull
  public final AppCompatTextView title;

  private ItemAccountCrearePostNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group imageShow, @NonNull View lineView, @NonNull AppCompatTextView noGraph,
      @NonNull AppCompatTextView pictorial, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imageShow = imageShow;
    this.lineView = lineView;
    this.noGraph = noGraph;
    this.pictorial = pictorial;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCrearePostNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCrearePostNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching happens separately below, so the layout
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_account_creare_post_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCrearePostNumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // All five lookups share one error path. id keeps the last id tried, so a missing no_graph is
    // reported by that name even though image_show and line_view were already found.
    missingId: {
      id = R.id.image_show;
      Group imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.no_graph;
      AppCompatTextView noGraph = ViewBindings.findChildViewById(rootView, id);
      if (noGraph == null) {
        break missingId;
      }

      id = R.id.pictorial;
      AppCompatTextView pictorial = ViewBindings.findChildViewById(rootView, id);
      if (pictorial == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all five views are found. It fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemAccountCrearePostNumBinding((ConstraintLayout) rootView, imageShow, lineView,
          noGraph, pictorial, title);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
