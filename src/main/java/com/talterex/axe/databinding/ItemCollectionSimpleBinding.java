/*
 * Binds the item_collection_simple layout: a ConstraintLayout root and five children, kept as
 * public final fields. The children are a RadiusImageView, two AppCompatImageViews and two
 * AppCompatTextViews, and all are non-null once the binding is built. bind looks them up one by
 * one in a fixed order; the first one missing stops the sequence and is reported by its resource
 * name. The constructor is private, so instances come only from bind or from the inflate overloads
 * that call it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCollectionSimpleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusImageView imvCover;

    @NonNull
    public final AppCompatImageView memberImage;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final AppCompatTextView tvInfo;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemCollectionSimpleBinding(@NonNull ConstraintLayout rootView,
        @NonNull RadiusImageView imvCover, @NonNull AppCompatImageView memberImage,
        @NonNull AppCompatImageView moreIcon, @NonNull AppCompatTextView tvInfo,
        @NonNull AppCompatTextView tvName) {
      this.rootView = rootView;
      this.imvCover = imvCover;
      this.memberImage = memberImage;
      this.moreIcon = moreIcon;
      this.tvInfo = tvInfo;
      this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCollectionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached even when attachToParent is true. That way the inflater
      // returns the layout root itself rather than the parent, which is what bind expects.
      View root = inflater.inflate(R.layout.item_collection_simple, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCollectionSimpleBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // Lookups run in field order, and id is overwritten before each one, so after a break it
      // names exactly the view that was missing. For example, with imv_cover and member_image
      // present but more_icon absent, the thrown message names more_icon.
      missingId: {
        id = R.id.imv_cover;
        RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
        if (imvCover == null) {
          break missingId;
        }

        id = R.id.member_image;
        AppCompatImageView memberImage = ViewBindings.findChildViewById(rootView, id);
        if (memberImage == null) {
          break missingId;
        }

        id = R.id.more_icon;
        AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
        if (moreIcon == null) {
          break missingId;
        }

        id = R.id.tv_info;
        AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvInfo == null) {
          break missingId;
        }

        id = R.id.tv_name;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        // The root is cast only after all five children are found, so a missing child is reported
        // ahead of a wrong root type.
        return new ItemCollectionSimpleBinding((ConstraintLayout) rootView, imvCover, memberImage,
            moreIcon, tvInfo, tvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
