/*
 * Gives typed access to the views of the item_wonderful_line_item layout: a CardView root, a
 * RadiusImageView and an AppCompatTextView. Both inflate overloads build the view tree and pass it
 * to bind, the only caller of the private constructor, so an instance exists only when every
 * required child was found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemWonderfulLineItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemWonderfulLineItemBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWonderfulLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attachToRoot
    // stays false and the view is added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wonderful_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulLineItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block past the return, with id still holding the
    // failed ID: if image is found but title is absent, id is R.id.title and the message names
    // that resource.
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemWonderfulLineItemBinding((CardView) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
