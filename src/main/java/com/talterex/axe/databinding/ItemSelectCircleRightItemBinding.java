/*
 * Binds the item_select_circle_right_item layout to typed fields for an image, info and name
 * texts, and a select button. inflate builds the tree and calls bind, which resolves the four
 * children in order. The holder is constructed only when all four are found; otherwise a
 * NullPointerException names the first missing id.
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

public final class ItemSelectCircleRightItemBinding implements ViewBinding {
  /**
   * The layout's ConstraintLayout root, returned by getRoot; callers never get it through a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RadiusButton selectBtn;

  /**
   * Private; bind has null-checked every argument before this runs.
   */
  private ItemSelectCircleRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView image, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView name, @NonNull RadiusButton selectBtn) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.name = name;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCircleRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the root receives layout parameters from it whether or not it is
   * attached; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemSelectCircleRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_circle_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCircleRightItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order image, info, name, select_btn; a break leaves id at the one that
    // failed.
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_btn;
      RadiusButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a missing child is reported before a wrong root type.
      return new ItemSelectCircleRightItemBinding((ConstraintLayout) rootView, image, info, name,
          selectBtn);
    }
    // Example: if only select_btn is missing, the first three checks pass and the message names
    // select_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
