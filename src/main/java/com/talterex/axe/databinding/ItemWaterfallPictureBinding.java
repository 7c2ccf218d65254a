/*
 * Binds an item_waterfall_picture view tree with a CardView root and a single image, exposed as
 * imvCover. Both inflate overloads build the tree and pass the root to bind. bind constructs the
 * object only if imv_cover is found, and throws a NullPointerException naming it otherwise.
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

public final class ItemWaterfallPictureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvCover;

  private ItemWaterfallPictureBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imvCover) {
    this.rootView = rootView;
    this.imvCover = imvCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterfallPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterfallPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView itself; a true attachToParent needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_waterfall_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterfallPictureBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // The root is cast to CardView only after the cover is found, so a root of another type
      // throws a ClassCastException here rather than the missing-view error.
      return new ItemWaterfallPictureBinding((CardView) rootView, imvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
