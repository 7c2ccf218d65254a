/*
 * Wraps a LinearLayout item tree with a MediaView, a FrameLayout, poster, logo and close images, a
 * title and a description inside an info container. Both inflate overloads end in bind. bind
 * resolves the eight children by id, one after another, and either passes them all to the private
 * constructor or stops at the first absent one and throws a NullPointerException naming it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.ads.nativ.MediaView;
import com.talterex.axe.R;

public final class ItemTencentUnifiedAdVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  /**
   * Typed as MediaView, so the view found under gdt_media_view must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final ImageView imvPoster;

  /**
   * A FrameLayout looked up under layout_custom and kept like every other child.
   */
  @NonNull
  public final FrameLayout layoutCustom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewRoot;

  private ItemTencentUnifiedAdVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull MediaView gdtMediaView,
      @NonNull ImageView imvClose, @NonNull ImageView imvLogo, @NonNull ImageView imvPoster,
      @NonNull FrameLayout layoutCustom, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.gdtMediaView = gdtMediaView;
    this.imvClose = imvClose;
    this.imvLogo = imvLogo;
    this.imvPoster = imvPoster;
    this.layoutCustom = layoutCustom;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTencentUnifiedAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes go unused and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTencentUnifiedAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tencent_unified_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTencentUnifiedAdVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the error: with layout_custom missing, the first five lookups pass and the
      // message ends in id/layout_custom.
      id = R.id.ad_info_container;
      RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      // The target type is inferred from the variable, so a view under this id that is not a
      // MediaView throws ClassCastException here rather than the missing-view error.
      MediaView gdtMediaView = ViewBindings.findChildViewById(rootView, id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_logo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.imv_poster;
      ImageView imvPoster = ViewBindings.findChildViewById(rootView, id);
      if (imvPoster == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      FrameLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise ClassCastException is thrown here.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new ItemTencentUnifiedAdVideoBinding((LinearLayout) rootView, adInfoContainer,
          gdtMediaView, imvClose, imvLogo, imvPoster, layoutCustom, tvDesc, tvTitle, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
