/*
 * Binds the dialog_ax_self_built_save_ad layout to seven typed child views: a card, a title, a
 * button, a close image, a cover image and two text views. The inflate overloads end in bind,
 * which looks up every id under the root. It passes the views to the private constructor, or
 * throws an error that names the first one missing. After construction the binding only holds
 * these references.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class DialogAxSelfBuiltSaveAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final AppCompatTextView adSaveTitle;

  @NonNull
  public final RadiusButton adView;

  /**
   * Named imvClose and found by imv_close here, while the self-built ad binding uses close, so the
   * two layouts cannot share one id lookup.
   */
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final RadiusImageView imvCoverAd;

  /**
   * Despite the rb prefix, this id is a text view here, while the self-built ad binding uses the
   * same id for a LinearLayoutCompat.
   */
  @NonNull
  public final AppCompatTextView rbMemberRemoveAd;

  @NonNull
  public final AppCompatTextView titleTvAd;

  private DialogAxSelfBuiltSaveAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCard, @NonNull AppCompatTextView adSaveTitle,
      @NonNull RadiusButton adView, @NonNull AppCompatImageView imvClose,
      @NonNull RadiusImageView imvCoverAd, @NonNull AppCompatTextView rbMemberRemoveAd,
      @NonNull AppCompatTextView titleTvAd) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.adSaveTitle = adSaveTitle;
    this.adView = adView;
    this.imvClose = imvClose;
    this.imvCoverAd = imvCoverAd;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.titleTvAd = titleTvAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxSelfBuiltSaveAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxSelfBuiltSaveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens afterwards by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ax_self_built_save_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxSelfBuiltSaveAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null ends the block at once. For example, if imv_close is absent,
    // ad_card, ad_save_title and ad_view are found first, the fourth check breaks with id equal to
    // R.id.imv_close, and imv_cover_ad onward are never searched.
    missingId: {
      id = R.id.ad_card;
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_save_title;
      AppCompatTextView adSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (adSaveTitle == null) {
        break missingId;
      }

      id = R.id.ad_view;
      RadiusButton adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_cover_ad;
      RadiusImageView imvCoverAd = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAd == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad;
      AppCompatTextView rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.title_tv_ad;
      AppCompatTextView titleTvAd = ViewBindings.findChildViewById(rootView, id);
      if (titleTvAd == null) {
        break missingId;
      }

      // Reached only with all seven views present. The root must really be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new DialogAxSelfBuiltSaveAdBinding((ConstraintLayout) rootView, adCard, adSaveTitle,
          adView, imvClose, imvCoverAd, rbMemberRemoveAd, titleTvAd);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
