/*
 * Wraps the item_mine_ad layout, whose root is a CardView, giving typed access to that root and to
 * one AXFlowAdView inside it. The inflate overloads build the tree and pass it to bind, which
 * checks the single required child before constructing the binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemMineAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewAd;

  @NonNull
  public final AXFlowAdView layoutAd;

  private ItemMineAdBinding(@NonNull CardView rootView, @NonNull CardView cardViewAd,
      @NonNull AXFlowAdView layoutAd) {
    this.rootView = rootView;
    this.cardViewAd = cardViewAd;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAdBinding bind(@NonNull View rootView) {
    // The root itself serves as cardViewAd, so cardViewAd and getRoot return the same object. This
    // cast runs before the lookup, so a root of another class throws ClassCastException before any
    // missing-view check.
    CardView cardViewAd = (CardView) rootView;

    int id = R.id.layout_ad;
    AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
    // The only missing-view failure possible here. The resource name of layout_ad goes into the
    // NullPointerException message.
    if (layoutAd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMineAdBinding((CardView) rootView, cardViewAd, layoutAd);
  }
}
