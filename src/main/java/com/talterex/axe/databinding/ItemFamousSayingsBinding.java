/*
 * Binds the item_famous_sayings layout, a CardView root holding an image and a title, to typed
 * fields. Either inflate overload builds the tree and passes it to bind, which looks up image,
 * then title, and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemFamousSayingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemFamousSayingsBinding(@NonNull CardView rootView, @NonNull RadiusImageView image,
      @NonNull AppCompatTextView title) {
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
  public static ItemFamousSayingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousSayingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root even when a parent is
    // given; the parent only supplies LayoutParams. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_famous_sayings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousSayingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // image is checked before title, so a layout lacking both reports only image.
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

      // The root must be a CardView; a root of another class fails this cast with
      // ClassCastException.
      return new ItemFamousSayingsBinding((CardView) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
