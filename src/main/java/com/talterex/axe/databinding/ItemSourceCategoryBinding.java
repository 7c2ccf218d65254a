/*
 * Wraps the item_source_category layout in an object that keeps its root ConstraintLayout and
 * three child views in final fields, so callers can reach them without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind can also be used on a tree that
 * is already inflated: it finds each child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemSourceCategoryBinding implements ViewBinding {
  /**
   * getRoot returns this field, and the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final RadiusButton selectCategoryLayout;

  private ItemSourceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryImage, @NonNull AppCompatTextView categoryName,
      @NonNull RadiusButton selectCategoryLayout) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.selectCategoryLayout = selectCategoryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params in the XML root are not applied, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so that the root gets
    // layout params for that parent type.
    View root = inflater.inflate(R.layout.item_source_category, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are missing, the message names only the
      // first one, here category_image.
      id = R.id.category_image;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_name;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.select_category_layout;
      RadiusButton selectCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after every child has been found.
      return new ItemSourceCategoryBinding((ConstraintLayout) rootView, categoryImage, categoryName,
          selectCategoryLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
