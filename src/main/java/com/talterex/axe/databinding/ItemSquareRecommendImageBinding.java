/*
 * Binds item_square_recommend_image, whose LinearLayoutCompat root holds one RadiusImageView with
 * the id image. inflate creates the tree and hands it to bind, which looks up the image and stores
 * it, together with the root, in final fields. If the image is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemSquareRecommendImageBinding implements ViewBinding {
  /**
   * getRoot returns this field with its concrete type, and the cast in bind requires the layout's
   * top element to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView image;

  private ItemSquareRecommendImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareRecommendImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareRecommendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent is used only to build layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.item_square_recommend_image, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareRecommendImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches only below rootView, and a view of the wrong class under this
      // id throws ClassCastException at this assignment.
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of the wrong type that is still a ViewGroup
      // fails here.
      return new ItemSquareRecommendImageBinding((LinearLayoutCompat) rootView, image);
    }
    // Reached only through the break, with id set to R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
