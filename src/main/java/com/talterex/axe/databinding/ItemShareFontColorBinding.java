/*
 * Binds the item_share_font_color layout, whose root is a FrameLayout, exposing two radius buttons
 * and an image view, plus the root again as flContainer. inflate produces the tree and passes it
 * to bind, which checks the three children and builds the holder. bind can also be called directly
 * on an existing root.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemShareFontColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root. bind obtains it by casting rather than by finding an id.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RadiusButton rbBorder;

  @NonNull
  public final RadiusButton rbColor;

  @NonNull
  public final AppCompatImageView vipImage;

  private ItemShareFontColorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RadiusButton rbBorder,
      @NonNull RadiusButton rbColor, @NonNull AppCompatImageView vipImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rbBorder = rbBorder;
    this.rbColor = rbColor;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The attach step is separate and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_font_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFontColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // any child is checked.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Lookup order is rb_border, rb_color, vip_image. The first one that is absent is the one
      // reported, and the rest are not searched.
      id = R.id.rb_border;
      RadiusButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.rb_color;
      RadiusButton rbColor = ViewBindings.findChildViewById(rootView, id);
      if (rbColor == null) {
        break missingId;
      }

      id = R.id.vip_image;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      return new ItemShareFontColorBinding((FrameLayout) rootView, flContainer, rbBorder, rbColor,
          vipImage);
    }
    // Builds the message from the resource name of the missing id, so the failure points at the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
