/*
 * Wraps the item_cate_menu layout, exposing the select_image image view and the tv_title text
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind finds
 * select_image and then tv_title, and constructs the object only if both exist.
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

public final class ItemCateMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller.
   */
  private ItemCateMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cate_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the missing view's id.
    missingId: {
      id = R.id.select_image;
      AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unchecked cast of the root to ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCateMenuBinding((ConstraintLayout) rootView, selectImage, tvTitle);
    }
    // If both views are absent, only select_image is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
