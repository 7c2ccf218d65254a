/*
 * Wraps one inflated item_share_picture layout and keeps direct references to its root
 * ConstraintLayout and five child views, so callers reach them as fields instead of repeated
 * lookups. Both inflate overloads end in bind, which resolves every child by id once, in a fixed
 * order. It either returns a fully filled binding or throws naming the first id that was not
 * found. The fields never change after construction.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemSharePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root, so this field
   * and getRoot give the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final LinearLayout layoutCrop;

  @NonNull
  public final RadiusButton rbBorder;

  @NonNull
  public final TextView tvName;

  /**
   * Instances come only from bind, which has already checked that none of these views is null.
   */
  private ItemSharePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RadiusImageView imvCover,
      @NonNull ImageView imvIcon, @NonNull LinearLayout layoutCrop,
      @NonNull RadiusButton rbBorder, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imvCover = imvCover;
    this.imvIcon = imvIcon;
    this.layoutCrop = layoutCrop;
    this.rbBorder = rbBorder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach forced to false, so the parent only supplies layout params,
   * and the view is added afterwards when asked. Parent must therefore be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePictureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // does so before any child lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.layout_crop;
      LinearLayout layoutCrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrop == null) {
        break missingId;
      }

      id = R.id.rb_border;
      RadiusButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSharePictureBinding((ConstraintLayout) rootView, constraintLayout, imvCover,
          imvIcon, layoutCrop, rbBorder, tvName);
    }
    // This is reached only via break, with id holding the last id tried, so a missing tv_name
    // yields a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
