/*
 * Binds the item_cate_carousel_image_item layout: a FrameLayout root holding a RadiusButton and a
 * RadiusImageView. Callers get an instance through inflate, which delegates to bind, or through
 * bind directly. bind finds ad_view and then imv_cover, and fails with the missing id's name if
 * either is absent.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCateCarouselImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusButton adView;

  @NonNull
  public final RadiusImageView imvCover;

  /**
   * Receives views that bind has already confirmed as non-null.
   */
  private ItemCateCarouselImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusButton adView, @NonNull RadiusImageView imvCover) {
    this.rootView = rootView;
    this.adView = adView;
    this.imvCover = imvCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent.
    // The attach itself happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cate_carousel_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateCarouselImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break carries the missing id to the message.
    missingId: {
      id = R.id.ad_view;
      RadiusButton adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new ItemCateCarouselImageItemBinding((FrameLayout) rootView, adView, imvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
