/*
 * Inflates the item_picture_viewer_bottom_sheet layout and holds typed references to its
 * RelativeLayout root and three child views. Both inflate overloads lead into bind, which also
 * serves callers that already own the view tree. bind either returns a binding with every field
 * set or throws.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemPictureViewerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final RadiusButton rbCount;

  @NonNull
  public final TextView tvLabel;

  private ItemPictureViewerBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvIcon, @NonNull RadiusButton rbCount, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.rbCount = rbCount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureViewerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureViewerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_viewer_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException; the
    // inflater was given parent only so it could build layout params, not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureViewerBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view, checked in the order imv_icon, rb_count, tv_label.
    missingId: {
      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.rb_count;
      RadiusButton rbCount = ViewBindings.findChildViewById(rootView, id);
      if (rbCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemPictureViewerBottomSheetBinding((RelativeLayout) rootView, imvIcon, rbCount,
          tvLabel);
    }
    // Turns the numeric id into its resource name, such as one ending in id/tv_label, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
