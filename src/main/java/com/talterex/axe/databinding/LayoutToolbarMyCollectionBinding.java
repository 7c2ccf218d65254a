/*
 * Binds the views of the layout_toolbar_my_collection layout. The bound views are a
 * ConstraintLayout root that doubles as toolbar, add and back image views, and a title text view.
 * Both inflate overloads hand the inflated root to bind. bind checks imv_add, imv_back and
 * tv_title in order and returns the binding only if all are present, and otherwise throws a
 * NullPointerException naming the first missing one.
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
 * A view binding class for the file layout/layout_toolbar_my_collection.xml.
 */
public final class LayoutToolbarMyCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view as toolbar.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id: {@code R.id.imv_add}
   */
  @NonNull
  public final AppCompatImageView imvAdd;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * Holds the cast root view rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarMyCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvAdd, @NonNull AppCompatImageView imvBack,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvAdd = imvAdd;
    this.imvBack = imvBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the root itself. It is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the exception reports the earliest missing view. If
    // imv_add is absent, for example, id is R.id.imv_add and no further lookups run.
    missingId: {
      id = R.id.imv_add;
      AppCompatImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvAdd == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, before
      // tv_title is checked.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarMyCollectionBinding((ConstraintLayout) rootView, imvAdd, imvBack,
          toolbar, tvTitle);
    }
    // Converts the id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
