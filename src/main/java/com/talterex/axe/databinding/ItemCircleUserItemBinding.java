/*
 * Binds the item_circle_user_item layout, whose root is a single RadiusImageView, so callers get
 * that image without any id lookup. Both inflate overloads end in bind, which checks only for a
 * null root and then casts it. The same object is then held as both rootView and userImage.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCircleUserItemBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  /**
   * Same instance as rootView, so setting an image here changes the root view itself.
   */
  @NonNull
  public final RadiusImageView userImage;

  private ItemCircleUserItemBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView userImage) {
    this.rootView = rootView;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleUserItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException.
    RadiusImageView userImage = (RadiusImageView) rootView;

    return new ItemCircleUserItemBinding((RadiusImageView) rootView, userImage);
  }
}
