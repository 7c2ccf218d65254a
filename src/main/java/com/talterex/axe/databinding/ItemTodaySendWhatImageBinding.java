/*
 * Binds the item_today_send_what_image layout, a LinearLayout root holding a RadiusImageView, two
 * ImageViews and two TextViews. Its text and plain image fields use the platform android.widget
 * types rather than AppCompat ones, so only those classes' methods are available on them. inflate
 * builds the tree and passes it to bind. bind requires all five children and a LinearLayout root
 * before it creates an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemTodaySendWhatImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvIntro;

  private ItemTodaySendWhatImageBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull ImageView ivLogo, @NonNull ImageView ivQr,
      @NonNull TextView tvBrand, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.tvBrand = tvBrand;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaySendWhatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaySendWhatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent supplies layout params, then attached by hand
    // when asked. In that case the parent must not be null.
    View root = inflater.inflate(R.layout.item_today_send_what_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaySendWhatImageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookups run from iv_image through tv_intro. For example, if iv_qr and tv_brand are both
    // missing, the exception names iv_qr, since the break happens at the first null.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds. Another root type throws
      // ClassCastException here.
      return new ItemTodaySendWhatImageBinding((LinearLayout) rootView, ivImage, ivLogo, ivQr,
          tvBrand, tvIntro);
    }
    // This line is reached only by a break, with id set to the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
