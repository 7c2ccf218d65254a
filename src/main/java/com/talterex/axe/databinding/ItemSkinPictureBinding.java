/*
 * Binds the item_skin_picture layout, a RelativeLayout root with one RadiusImageView under
 * imv_picture. inflate creates the tree, and bind looks that view up, returning the holder or
 * throwing a NullPointerException naming imv_picture if it is absent.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemSkinPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView imvPicture;

  private ItemSkinPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView imvPicture) {
    this.rootView = rootView;
    this.imvPicture = imvPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here. When attachToParent is true the view is added by addView, which
   * needs parent to be non-null.
   */
  @NonNull
  public static ItemSkinPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skin_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinPictureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_picture;
      RadiusImageView imvPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvPicture == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a wrong root type shows up as ClassCastException
      // only once imv_picture is found.
      return new ItemSkinPictureBinding((RelativeLayout) rootView, imvPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
