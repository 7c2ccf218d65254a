/*
 * Binds item_author_simple, a CardView root containing a cover image, an AXFlowAdView, a nested
 * ConstraintLayout, and name and intro text views. Callers use inflate to create and optionally
 * attach the tree, or bind for a tree they already have. Both paths end in the same five lookups,
 * and a null result from any of them throws a NullPointerException naming its ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemAuthorSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvCover;

  /**
   * The view with ID layout_ad must be an AXFlowAdView. findChildViewById returns it through a
   * generic type, so any other view class there fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final AXFlowAdView layoutAd;

  /**
   * A child ConstraintLayout found by ID, separate from the CardView root.
   */
  @NonNull
  public final ConstraintLayout layoutSearchResourceItem;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private ItemAuthorSimpleBinding(@NonNull CardView rootView, @NonNull RadiusImageView imvCover,
      @NonNull AXFlowAdView layoutAd, @NonNull ConstraintLayout layoutSearchResourceItem,
      @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.layoutAd = layoutAd;
    this.layoutSearchResourceItem = layoutSearchResourceItem;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false; otherwise addView below is called on
    // null.
    View root = inflater.inflate(R.layout.item_author_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorSimpleBinding bind(@NonNull View rootView) {
    // Lookups run in the order imv_cover, layout_ad, layout_search_resource_item, tv_intro,
    // tv_name. id is overwritten before each one, so after a break it holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_search_resource_item;
      ConstraintLayout layoutSearchResourceItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResourceItem == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAuthorSimpleBinding((CardView) rootView, imvCover, layoutAd,
          layoutSearchResourceItem, tvIntro, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
