/*
 * Binds an item_upload_pictures view tree whose root is a SquareRelativeLayout, exposing the close
 * icon and the picture as typed fields. Both inflate overloads build the tree and hand its root to
 * bind. bind checks close and then image, builds the object through the private constructor only
 * if both exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.SquareRelativeLayout;
import com.talterex.axe.R;

public final class ItemUploadPicturesBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RadiusImageView image;

  private ItemUploadPicturesBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RadiusImageView image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root; the optional parent only supplies
    // LayoutParams here, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_upload_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPicturesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Checked before image, so if both are absent the message names close.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to SquareRelativeLayout only after both lookups pass, so a root of
      // another type throws a ClassCastException here.
      return new ItemUploadPicturesBinding((SquareRelativeLayout) rootView, close, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
