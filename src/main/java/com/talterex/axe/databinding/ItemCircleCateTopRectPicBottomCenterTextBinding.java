/*
 * Wraps a layout with a ConstraintLayout root that holds a cover image and an AppCompatTextView
 * title. Each inflate overload inflates the layout, attaches the root only when asked, and
 * delegates to bind. bind finds the cover first and the title second. If either is missing, it
 * throws a NullPointerException naming the first missing id; otherwise it returns a holder whose
 * fields are fixed for its lifetime.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCircleCateTopRectPicBottomCenterTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCircleCateTopRectPicBottomCenterTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleCateTopRectPicBottomCenterTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleCateTopRectPicBottomCenterTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false prevents the inflater from attaching; the
    // explicit addView below does that and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_circle_cate_top_rect_pic_bottom_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleCateTopRectPicBottomCenterTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If both views are missing, the message names imv_cover, because the cover is checked
      // first.
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The declared type drives the cast, so the view under tv_title must be an
      // AppCompatTextView.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCircleCateTopRectPicBottomCenterTextBinding((ConstraintLayout) rootView,
          imvCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failed numeric id into its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
