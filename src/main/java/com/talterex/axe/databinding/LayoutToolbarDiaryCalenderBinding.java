/*
 * Binds the views of the layout_toolbar_diary_calender layout to typed fields. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each required child by id
 * and builds the immutable binding, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_toolbar_diary_calender.xml.
 */
public final class LayoutToolbarDiaryCalenderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as toolbar, because bind passes the root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id: {@code R.id.imv_arrow}
   */
  @NonNull
  public final AppCompatImageView imvArrow;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutToolbarDiaryCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvArrow, @NonNull ImageView imvBack,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvArrow = imvArrow;
    this.imvBack = imvBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutToolbarDiaryCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarDiaryCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would return the parent instead of the
    // inflated root when it is true, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_toolbar_diary_calender, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarDiaryCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. For example, if imv_back is absent, id is R.id.imv_back and tv_title is never
    // searched.
    missingId: {
      id = R.id.imv_arrow;
      AppCompatImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      // The cast runs before the tv_title lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException, even when every child exists.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarDiaryCalenderBinding((ConstraintLayout) rootView, imvArrow, imvBack,
          toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
