/*
 * Binds the item_collection_simple_small layout: a CardView root with six required children, held
 * in public final fields. The children include an AXFlowAdView and a ConstraintLayout item
 * container. Construction goes from inflate to bind to the private constructor, and bind is the
 * only place that checks the views. A layout lacking any of the six ids makes bind throw rather
 * than return a partial binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemCollectionSimpleSmallBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its concrete CardView type, so callers need no cast to use card
     * features.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RadiusImageView imvCover;

    /**
     * Typed as AXFlowAdView, so the view with id layout_ad must be of that class, or bind fails
     * with ClassCastException at its lookup.
     */
    @NonNull
    public final AXFlowAdView layoutAd;

    @NonNull
    public final ConstraintLayout layoutSearchResourceItem;

    @NonNull
    public final AppCompatImageView memberImage;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPostCount;

    private ItemCollectionSimpleSmallBinding(@NonNull CardView rootView,
        @NonNull RadiusImageView imvCover, @NonNull AXFlowAdView layoutAd,
        @NonNull ConstraintLayout layoutSearchResourceItem,
        @NonNull AppCompatImageView memberImage, @NonNull AppCompatTextView tvName,
        @NonNull AppCompatTextView tvPostCount) {
      this.rootView = rootView;
      this.imvCover = imvCover;
      this.layoutAd = layoutAd;
      this.layoutSearchResourceItem = layoutSearchResourceItem;
      this.memberImage = memberImage;
      this.tvName = tvName;
      this.tvPostCount = tvPostCount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCollectionSimpleSmallBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionSimpleSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, if any, supplies layout params for the CardView root. Attaching waits for the
      // explicit addView, so the returned view stays the root.
      View root = inflater.inflate(R.layout.item_collection_simple_small, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCollectionSimpleSmallBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // id records the id being looked up before every check, so the error path after the block
      // always reports the first missing child. For example, if layout_ad is absent, imv_cover has
      // already passed and the message names layout_ad.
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

        id = R.id.member_image;
        AppCompatImageView memberImage = ViewBindings.findChildViewById(rootView, id);
        if (memberImage == null) {
          break missingId;
        }

        id = R.id.tv_name;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_post_count;
        AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
        if (tvPostCount == null) {
          break missingId;
        }

        // Reached only when all six lookups returned non-null; the root cast to CardView happens
        // last.
        return new ItemCollectionSimpleSmallBinding((CardView) rootView, imvCover, layoutAd,
            layoutSearchResourceItem, memberImage, tvName, tvPostCount);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
