/*
 * Binds the god-roast detail header, a LinearLayout root holding six typed child views including
 * two ad containers, so callers reach them as public fields. Both inflate overloads end in bind,
 * which looks the six views up by ID in a fixed order and builds an instance only when all are
 * present; the first missing one stops the lookups and raises a NullPointerException naming its
 * ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class LayoutHeaderGodRoastDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound under the ID constraintLayout_post_detail but typed LinearLayoutCompat; the field name
   * follows the ID, not the view class.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayoutPostDetail;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final LinearLayoutCompat imvCoverLayout;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final FrameLayout layoutAdGromore;

  private LayoutHeaderGodRoastDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat constraintLayoutPostDetail, @NonNull RadiusImageView imvCover,
      @NonNull LinearLayoutCompat imvCoverLayout, @NonNull AppCompatTextView info,
      @NonNull AXFlowAdView layoutAd, @NonNull FrameLayout layoutAdGromore) {
    this.rootView = rootView;
    this.constraintLayoutPostDetail = constraintLayoutPostDetail;
    this.imvCover = imvCover;
    this.imvCoverLayout = imvCoverLayout;
    this.info = info;
    this.layoutAd = layoutAd;
    this.layoutAdGromore = layoutAdGromore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderGodRoastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflation itself never attaches, the explicit
   * addView does.
   */
  @NonNull
  public static LayoutHeaderGodRoastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_god_roast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderGodRoastDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the ID that failed, which the lines after
    // the block turn into the exception message.
    missingId: {
      id = R.id.constraintLayout_post_detail;
      LinearLayoutCompat constraintLayoutPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPostDetail == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_cover_layout;
      LinearLayoutCompat imvCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverLayout == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_ad_gromore;
      FrameLayout layoutAdGromore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromore == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind gets a root of another class.
      return new LayoutHeaderGodRoastDetailBinding((LinearLayout) rootView, constraintLayoutPostDetail,
          imvCover, imvCoverLayout, info, layoutAd, layoutAdGromore);
    }
    // Runs only after a break. For a missing layout_ad the message reads "Missing required view
    // with ID: com.talterex.axe:id/layout_ad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
