/*
 * Binds the item_ax_download_image layout: a LinearLayout root with an ImageView, a FrameLayout
 * and a TextView found under iv_image, layout_check and tv_check. Inflate creates the view tree
 * and calls bind. Bind looks up the three IDs in that order and returns a binding only if none is
 * null; otherwise it throws with the name of the ID that failed.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemAxDownloadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A FrameLayout found by its own ID. tvCheck is also searched from the root, so whether the text
   * sits inside this frame depends on the layout, not on this code.
   */
  @NonNull
  public final FrameLayout layoutCheck;

  @NonNull
  public final TextView tvCheck;

  private ItemAxDownloadImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout layoutCheck, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutCheck = layoutCheck;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAxDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAxDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next lines; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_ax_download_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAxDownloadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_check;
      FrameLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      return new ItemAxDownloadImageBinding((LinearLayout) rootView, ivImage, layoutCheck, tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
