/*
 * Exposes the eight required children of the item_collection_account card layout as typed public
 * fields, from the cover and name texts to the lock, member and mask views. Either inflate
 * overload creates the CardView and hands it to bind, which resolves the children by id one after
 * another. The binding object is only built once all eight are found. The first absent id stops
 * the search and becomes an exception, so a partly filled binding never exists. Fields are final
 * and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCollectionAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton defaultView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView lockImage;

  /**
   * Declared as plain View, so any view class under mask_view satisfies the lookup.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatImageView memberImage;

  /**
   * A RadiusButton here, unlike the text view bound to the same status_text id in the check item
   * layout.
   */
  @NonNull
  public final RadiusButton statusText;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostCount;

  private ItemCollectionAccountBinding(@NonNull CardView rootView,
      @NonNull RadiusButton defaultView, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView lockImage, @NonNull View maskView,
      @NonNull AppCompatImageView memberImage, @NonNull RadiusButton statusText,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPostCount) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.imvCover = imvCover;
    this.lockImage = lockImage;
    this.maskView = maskView;
    this.memberImage = memberImage;
    this.statusText = statusText;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card the parent's layout params. The
    // explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_collection_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both default_view and tv_name are missing, only
      // default_view is reported.
      id = R.id.default_view;
      RadiusButton defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      // The generic lookup is cast at this assignment, so a view of the wrong class under
      // imv_cover throws ClassCastException instead of the missing-id error.
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.lock_image;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.member_image;
      AppCompatImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      RadiusButton statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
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

      return new ItemCollectionAccountBinding((CardView) rootView, defaultView, imvCover, lockImage,
          maskView, memberImage, statusText, tvName, tvPostCount);
    }
    // Reached only through a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
