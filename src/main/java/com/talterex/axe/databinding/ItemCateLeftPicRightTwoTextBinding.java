/*
 * Binds the item_cate_left_pic_right_two_text layout, whose root is a CardView holding a cover
 * image, a ConstraintLayout and a title. bind looks up imv_cover, linearLayout and tv_title in
 * that order and casts the root to CardView. inflate creates the tree, optionally attaches it, and
 * defers to bind.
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

public final class ItemCateLeftPicRightTwoTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvCover;

  /**
   * Found by the id linearLayout and typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind supplies these arguments, after all three lookups succeed.
   */
  private ItemCateLeftPicRightTwoTextBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imvCover, @NonNull ConstraintLayout linearLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.linearLayout = linearLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateLeftPicRightTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateLeftPicRightTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The branch below does so only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cate_left_pic_right_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateLeftPicRightTwoTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the id that failed, so the exception below names it.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemCateLeftPicRightTwoTextBinding((CardView) rootView, imvCover, linearLayout,
          tvTitle);
    }
    // getResourceName gives the full resource name, so the message shows which of the three ids
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
