/*
 * Binds the dialog_ax_self_built_ad layout to seven typed fields, one per child view, so callers
 * can reach its card, button, images and labels directly. Both inflate overloads go through bind.
 * bind looks up each id under the root and then either builds the binding or throws an error that
 * names the first missing view. The result holds only fixed references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class DialogAxSelfBuiltAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final RadiusButton adView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RadiusImageView imvCoverAd;

  /**
   * Typed as LinearLayoutCompat here, while the same id is a text view in the save-ad binding.
   * Code that handles both layouts must respect the different types.
   */
  @NonNull
  public final LinearLayoutCompat rbMemberRemoveAd;

  @NonNull
  public final AppCompatTextView removeAds;

  @NonNull
  public final AppCompatTextView titleTvAd;

  private DialogAxSelfBuiltAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCard, @NonNull RadiusButton adView, @NonNull AppCompatImageView close,
      @NonNull RadiusImageView imvCoverAd, @NonNull LinearLayoutCompat rbMemberRemoveAd,
      @NonNull AppCompatTextView removeAds, @NonNull AppCompatTextView titleTvAd) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.adView = adView;
    this.close = close;
    this.imvCoverAd = imvCoverAd;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.removeAds = removeAds;
    this.titleTvAd = titleTvAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxSelfBuiltAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxSelfBuiltAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. When it is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_ax_self_built_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxSelfBuiltAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order ad_card, ad_view, close, imv_cover_ad, rb_member_remove_ad,
    // remove_ads, title_tv_ad. The first null breaks out with id left on that resource, so a
    // layout missing both close and remove_ads reports only close.
    missingId: {
      id = R.id.ad_card;
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_view;
      RadiusButton adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imv_cover_ad;
      RadiusImageView imvCoverAd = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAd == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad;
      LinearLayoutCompat rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      AppCompatTextView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.title_tv_ad;
      AppCompatTextView titleTvAd = ViewBindings.findChildViewById(rootView, id);
      if (titleTvAd == null) {
        break missingId;
      }

      // Reached only when all seven views are found. A root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new DialogAxSelfBuiltAdBinding((ConstraintLayout) rootView, adCard, adView, close,
          imvCoverAd, rbMemberRemoveAd, removeAds, titleTvAd);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
