/*
 * Binds an item layout with a ConstraintLayout root containing a RadiusButton, a cover image and
 * an AppCompatTextView title. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind checks the children in the order button, cover, title.
 * It stops at the first one missing and reports that id by resource name; when all are present it
 * wraps them in an immutable holder.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCateTopRectPicBottomCenterTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton albumToViewNum;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCateTopRectPicBottomCenterTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton albumToViewNum, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.albumToViewNum = albumToViewNum;
    this.imvCover = imvCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateTopRectPicBottomCenterTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no parent without attaching, so the caller controls where
    // the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateTopRectPicBottomCenterTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attachment is deferred to addView so the
    // same bind path serves both cases.
    View root = inflater.inflate(R.layout.item_cate_top_rect_pic_bottom_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateTopRectPicBottomCenterTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is checked first, so if it and the title are both absent the error names
      // albumToViewNum.
      id = R.id.albumToViewNum;
      RadiusButton albumToViewNum = ViewBindings.findChildViewById(rootView, id);
      if (albumToViewNum == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup is typed as AppCompatTextView, so a plain TextView under this id would fail the
      // cast.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws.
      return new ItemCateTopRectPicBottomCenterTextBinding((ConstraintLayout) rootView,
          albumToViewNum, imvCover, tvTitle);
    }
    // Only a failed lookup gets here, and id still holds the value that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
