/*
 * Wraps a layout whose root is a CardView holding a nested ConstraintLayout, a cover image and a
 * title. Both inflate overloads end in bind. bind searches below the card for the inner layout,
 * then the cover, then the title, in that order. It builds the holder only when all three are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCateTopRectPicBottomCenterTextNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCateTopRectPicBottomCenterTextNewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imvCover = imvCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateTopRectPicBottomCenterTextNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateTopRectPicBottomCenterTextNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_cate_top_rect_pic_bottom_center_text_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateTopRectPicBottomCenterTextNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById does not match the root itself, so constraint_layout must sit somewhere
      // beneath the CardView.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Each lookup infers its type from the variable, so the found view is cast at assignment and
      // a mismatched widget class throws ClassCastException.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView throws if the inflated root is some other view type.
      return new ItemCateTopRectPicBottomCenterTextNewBinding((CardView) rootView, constraintLayout,
          imvCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
