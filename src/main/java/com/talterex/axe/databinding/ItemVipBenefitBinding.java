/*
 * Binds an item_vip_benefit view tree whose root is a LinearLayoutCompat, exposing one image and
 * one text view as typed fields. Both inflate overloads build the tree and pass the root to bind.
 * bind checks image_benefit and then tv_benefit, and builds the object through the private
 * constructor only if both exist; otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemVipBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageBenefit;

  @NonNull
  public final AppCompatTextView tvBenefit;

  private ItemVipBenefitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageBenefit, @NonNull AppCompatTextView tvBenefit) {
    this.rootView = rootView;
    this.imageBenefit = imageBenefit;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; when attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_vip_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Checked first, so with both views absent the error names image_benefit and tv_benefit is
      // never looked up.
      id = R.id.image_benefit;
      AppCompatImageView imageBenefit = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefit == null) {
        break missingId;
      }

      id = R.id.tv_benefit;
      AppCompatTextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after both lookups pass; a root of another type
      // throws a ClassCastException here.
      return new ItemVipBenefitBinding((LinearLayoutCompat) rootView, imageBenefit, tvBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
