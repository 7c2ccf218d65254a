/*
 * Binds the item_wdiget_found_item layout, a CardView root holding one RadiusImageView. inflate
 * creates the tree, and bind checks for the image by id and then wraps the root. The root is
 * exposed twice, privately as rootView and publicly as itemWidgetFoundItemLayout, and both refer
 * to the same object.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemWdigetFoundItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imageWidgetFoundItem;

  @NonNull
  public final CardView itemWidgetFoundItemLayout;

  private ItemWdigetFoundItemBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imageWidgetFoundItem, @NonNull CardView itemWidgetFoundItemLayout) {
    this.rootView = rootView;
    this.imageWidgetFoundItem = imageWidgetFoundItem;
    this.itemWidgetFoundItemLayout = itemWidgetFoundItemLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWdigetFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWdigetFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wdiget_found_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWdigetFoundItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_widget_found_item;
      RadiusImageView imageWidgetFoundItem = ViewBindings.findChildViewById(rootView, id);
      if (imageWidgetFoundItem == null) {
        break missingId;
      }

      // The id this field stands for sits on the root itself. ViewBindings.findChildViewById skips
      // the view it is called on, so the root is cast here instead of looked up.
      CardView itemWidgetFoundItemLayout = (CardView) rootView;

      return new ItemWdigetFoundItemBinding((CardView) rootView, imageWidgetFoundItem,
          itemWidgetFoundItemLayout);
    }
    // Reached only when the image is absent, so id is R.id.image_widget_found_item here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
