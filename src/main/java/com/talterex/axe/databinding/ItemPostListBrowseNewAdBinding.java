/*
 * Binds the item_post_list_browse_new_ad layout, a CardView root holding only an AXFlowAdView
 * under layout_ad, through the same inflate-then-bind path as the other list bindings.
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

public final class ItemPostListBrowseNewAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AXFlowAdView layoutAd;

  private ItemPostListBrowseNewAdBinding(@NonNull CardView rootView,
      @NonNull AXFlowAdView layoutAd) {
    this.rootView = rootView;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListBrowseNewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListBrowseNewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root keeps parent-derived layout params
    // and bind receives the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_post_list_browse_new_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListBrowseNewAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemPostListBrowseNewAdBinding((CardView) rootView, layoutAd);
    }
    // With a single lookup, the only name that can reach this message is the one for layout_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
