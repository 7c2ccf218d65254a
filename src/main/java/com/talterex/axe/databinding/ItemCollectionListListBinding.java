/*
 * Binds the item_collection_list_list row, a ConstraintLayout with a rounded image and two text
 * views, title and info. The inflate overloads inflate the row, optionally attach it, and hand it
 * to bind. bind checks image, then info, then title, returning the binding only when all three
 * exist. Otherwise the first missing one is named in the thrown exception.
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

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCollectionListListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  private ItemCollectionListListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView image, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionListListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, so its layout_ width and height
    // take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_list_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionListListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // image is checked first, so a row missing both image and title reports image.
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes that root class; any other root throws
      // ClassCastException here.
      return new ItemCollectionListListBinding((ConstraintLayout) rootView, image, info, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
