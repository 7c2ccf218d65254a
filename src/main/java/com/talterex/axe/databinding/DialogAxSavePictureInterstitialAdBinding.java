/*
 * Binds the dialog_ax_save_picture_interstitial_ad layout, rooted at a ConstraintLayout, to six
 * typed fields: a CardView, two image views, a FrameLayout, a RadiusButton and a text view.
 * inflate produces the detached layout, adds it to a parent when asked and passes it to bind. bind
 * checks each child in field order and constructs the instance only when all six exist. Otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogAxSavePictureInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView imvSaveSuccess;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final RadiusButton rbMemberRemoveAd;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Private and reached only from bind, so no field holds null.
   */
  private DialogAxSavePictureInterstitialAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCard, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView imvSaveSuccess, @NonNull FrameLayout layoutAdContainer,
      @NonNull RadiusButton rbMemberRemoveAd, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.close = close;
    this.imvSaveSuccess = imvSaveSuccess;
    this.layoutAdContainer = layoutAdContainer;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxSavePictureInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxSavePictureInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so bind searches the right tree and can cast
    // it.
    View root = inflater.inflate(R.layout.dialog_ax_save_picture_interstitial_ad, parent, false);
    // parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxSavePictureInterstitialAdBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout that has ad_card but lacks close breaks out at the second step with id
    // holding R.id.close, and imv_save_success and later ids are never searched.
    missingId: {
      id = R.id.ad_card;
      // findChildViewById searches below rootView and returns null when the id is absent, which
      // triggers the break.
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imv_save_success;
      AppCompatImageView imvSaveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imvSaveSuccess == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad;
      RadiusButton rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all six
      // lookups succeed.
      return new DialogAxSavePictureInterstitialAdBinding((ConstraintLayout) rootView, adCard,
          close, imvSaveSuccess, layoutAdContainer, rbMemberRemoveAd, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
