/*
 * Binds the item_skin layout: a RelativeLayout root with a cover image, three status icons, a
 * nested RelativeLayout and two text views. inflate builds the tree, and bind finds each of the
 * seven children by id in a fixed sequence. It returns a holder whose fields are final and
 * non-null, or throws with the first id that could not be found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemSkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvInUse;

  @NonNull
  public final ImageView imvMember;

  @NonNull
  public final ImageView imvPoint;

  /**
   * This is a RelativeLayout found among the children, a separate view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout layoutNotFree;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  private ItemSkinBinding(@NonNull RelativeLayout rootView, @NonNull RadiusImageView imvCover,
      @NonNull ImageView imvInUse, @NonNull ImageView imvMember, @NonNull ImageView imvPoint,
      @NonNull RelativeLayout layoutNotFree, @NonNull TextView tvFree, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvInUse = imvInUse;
    this.imvMember = imvMember;
    this.imvPoint = imvPoint;
    this.layoutNotFree = layoutNotFree;
    this.tvFree = tvFree;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done detached, with parent only shaping layout params. The view is then added via
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run imv_cover, imv_in_use, imv_member, imv_point, layout_not_free, tv_free, tv_name.
    // If both imv_member and tv_free are absent, only imv_member is reported, since the block
    // exits at the first null.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_in_use;
      ImageView imvInUse = ViewBindings.findChildViewById(rootView, id);
      if (imvInUse == null) {
        break missingId;
      }

      id = R.id.imv_member;
      ImageView imvMember = ViewBindings.findChildViewById(rootView, id);
      if (imvMember == null) {
        break missingId;
      }

      id = R.id.imv_point;
      ImageView imvPoint = ViewBindings.findChildViewById(rootView, id);
      if (imvPoint == null) {
        break missingId;
      }

      id = R.id.layout_not_free;
      RelativeLayout layoutNotFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFree == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only after every child was found, so a root of
      // another type raises ClassCastException here.
      return new ItemSkinBinding((RelativeLayout) rootView, imvCover, imvInUse, imvMember, imvPoint,
          layoutNotFree, tvFree, tvName);
    }
    // getResourceName converts the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
