/*
 * Binds a toolbar layout whose root ConstraintLayout is itself the toolbar, with a back image and
 * a title text inside it. Inflation never lets the inflater attach, so bind always receives the
 * layout root. bind finds the two children by id in order, reporting the first missing one through
 * a NullPointerException. The toolbar field is then set from the root by a cast, so toolbar and
 * rootView are the same object.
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
 * A view binding class for the file layout/layout_toolbar_my_tag_detail.xml.
 */
public final class LayoutToolbarMyTagDetailBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to ConstraintLayout, failing with
   * ClassCastException for another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * Set from the root, not looked up, so it equals rootView and is never missing.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarMyTagDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static LayoutToolbarMyTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMyTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.layout_toolbar_my_tag_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMyTagDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup so that a break reports the view that was not found.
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

      // The root carries the toolbar role itself, so it is cast rather than searched for; a child
      // lookup would not cover the root.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new LayoutToolbarMyTagDetailBinding((ConstraintLayout) rootView, imvBack, toolbar,
          tvTitle);
    }
    // Example: with tv_title missing, imv_back is found first and the message names tv_title's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
