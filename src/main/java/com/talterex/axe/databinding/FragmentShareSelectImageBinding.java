/*
 * Binds the fragment_share_select_image layout. inflate creates the view tree and hands its root
 * to bind, which finds two ImageViews, imv_crop_image and imv_select_image, and keeps them with
 * the LinearLayout root in final fields.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class FragmentShareSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCropImage;

  @NonNull
  public final ImageView imvSelectImage;

  private FragmentShareSelectImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvCropImage, @NonNull ImageView imvSelectImage) {
    this.rootView = rootView;
    this.imvCropImage = imvCropImage;
    this.imvSelectImage = imvSelectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it. Attaching happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareSelectImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id always holds the one being tried. If both views are
    // missing, the exception names imv_crop_image, the first one checked.
    missingId: {
      id = R.id.imv_crop_image;
      ImageView imvCropImage = ViewBindings.findChildViewById(rootView, id);
      if (imvCropImage == null) {
        break missingId;
      }

      id = R.id.imv_select_image;
      ImageView imvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Both ImageView arguments share a type, so
      // passing them in swapped order would compile yet bind each field to the wrong view.
      return new FragmentShareSelectImageBinding((LinearLayout) rootView, imvCropImage,
          imvSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
