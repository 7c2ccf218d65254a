/*
 * Binds a timeline toolbar layout: the root ConstraintLayout is the toolbar, holding a back image,
 * a title and a year text. Inflation never auto-attaches, so bind always gets the layout root.
 * bind looks up the three children in order and throws a NullPointerException naming the first
 * absent id. The toolbar field is the root cast to ConstraintLayout, so it and rootView refer to
 * one view.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_toolbar_timeline.xml.
 */
public final class LayoutToolbarTimelineBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout, throwing ClassCastException for other root
   * types.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * Assigned from the root itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with id: {@code R.id.tv_year}
   */
  @NonNull
  public final AppCompatTextView tvYear;

  private LayoutToolbarTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result the layout root rather than the parent, so bind sees the right
    // view.
    View root = inflater.inflate(R.layout.layout_toolbar_timeline, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so the error path reports the first view not found.
    missingId: {
      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      // tv_year must be an AppCompatTextView, stricter than the plain TextView used for tv_title;
      // another class throws ClassCastException.
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The toolbar is the root, so it is cast rather than found by id.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new LayoutToolbarTimelineBinding((ConstraintLayout) rootView, imvBack, toolbar,
          tvTitle, tvYear);
    }
    // Example: if only tv_year is missing, the first two lookups pass and the message names
    // tv_year's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
