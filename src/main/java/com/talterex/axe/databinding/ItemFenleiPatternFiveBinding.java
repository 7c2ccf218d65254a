/*
 * Binds the item_fenlei_pattern_five layout, a CardView root, to typed fields for a cover image,
 * the imv_limit_free and imv_vip images, a ConstraintLayout under the id linearLayout, and a title
 * text. Either inflate overload creates the tree and passes it to bind. bind looks up the five ids
 * in order and builds the binding only when all exist; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemFenleiPatternFiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvLimitFree;

  @NonNull
  public final RadiusImageView imvVip;

  /**
   * Typed as ConstraintLayout, so the view under the linearLayout id must be a ConstraintLayout or
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFenleiPatternFiveBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imvCover, @NonNull RadiusImageView imvLimitFree,
      @NonNull RadiusImageView imvVip, @NonNull ConstraintLayout linearLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvLimitFree = imvLimitFree;
    this.imvVip = imvVip;
    this.linearLayout = linearLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiPatternFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiPatternFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so bind receives the item root, not the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fenlei_pattern_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiPatternFiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_limit_free;
      RadiusImageView imvLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (imvLimitFree == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      RadiusImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      // This id is spelled linearLayout in resources, unlike the snake_case ids around it, so
      // renaming it in the layout means editing this lookup too.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a CardView for this cast to
      // pass.
      return new ItemFenleiPatternFiveBinding((CardView) rootView, imvCover, imvLimitFree, imvVip,
          linearLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
