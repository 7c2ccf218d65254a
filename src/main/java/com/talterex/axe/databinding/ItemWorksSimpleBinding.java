/*
 * Holds references to the seven views of the item_works_simple layout, including an AXFlowAdView
 * and a nested ConstraintLayout, under a CardView root. Callers get an instance from inflate or
 * bind, then use getRoot to place the card and the public fields to fill it. bind validates every
 * child before the constructor runs, so a partially bound instance cannot be produced; a layout
 * lacking any listed ID makes bind throw instead.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemWorksSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutSearchResourceItem;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPostCount;

  private ItemWorksSimpleBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imvCover, @NonNull AXFlowAdView layoutAd,
      @NonNull ConstraintLayout layoutSearchResourceItem, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvPostCount) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.layoutAd = layoutAd;
    this.layoutSearchResourceItem = layoutSearchResourceItem;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false lets the root use layout params
    // suited to that parent without being added yet; adding happens only if attachToParent is set.
    View root = inflater.inflate(R.layout.item_works_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a child is absent the break leaves id
    // naming exactly that child and the code after the block turns it into a resource name.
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
      // The nested ConstraintLayout is found the same way as the leaf views; it is required, so
      // its absence stops binding before tv_intro, tv_name and tv_post_count are looked up.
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

      id = R.id.tv_post_count;
      AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      // Reached only once all six lookups returned non-null values; the root itself is not
      // searched for by ID but cast from the view passed in.
      return new ItemWorksSimpleBinding((CardView) rootView, imvCover, layoutAd,
          layoutSearchResourceItem, tvIntro, tvName, tvPostCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its qualified resource name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
