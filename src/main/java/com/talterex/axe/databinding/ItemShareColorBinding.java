/*
 * Binds the item_share_color layout, whose root is a ConstraintLayout, to typed fields for its
 * color image, inner color layout, border button and title. inflate builds the tree and passes the
 * root to bind, which resolves the children and then constructs the holder. bind also accepts a
 * root that other code inflated.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemShareColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root: bind fills it by casting rootView, not by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView imvColor;

  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final RadiusButton rbBorder;

  @NonNull
  public final TextView tvTitle;

  private ItemShareColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RadiusImageView imvColor,
      @NonNull ConstraintLayout layoutColor, @NonNull RadiusButton rbBorder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imvColor = imvColor;
    this.layoutColor = layoutColor;
    this.rbBorder = rbBorder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root during inflation. Attachment is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error below.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Ids are checked in the order imv_color, layout_color, rb_border, tv_title. The first one
      // not found ends the block with id still set to it, and the later lookups are skipped.
      id = R.id.imv_color;
      RadiusImageView imvColor = ViewBindings.findChildViewById(rootView, id);
      if (imvColor == null) {
        break missingId;
      }

      id = R.id.layout_color;
      ConstraintLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.rb_border;
      RadiusButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShareColorBinding((ConstraintLayout) rootView, constraintLayout, imvColor,
          layoutColor, rbBorder, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
