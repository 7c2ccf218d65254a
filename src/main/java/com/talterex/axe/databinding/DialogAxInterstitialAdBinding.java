/*
 * Inflates or binds the dialog_ax_interstitial_ad layout and holds typed references to its root
 * ConstraintLayout and five children: a CardView, a close image, a FrameLayout container, a
 * LinearLayoutCompat and a text view. The inflate overloads defer to bind. bind resolves each
 * child id and creates the binding only when all are found; otherwise it throws naming the first
 * missing id. The references are final and belong to the one inflated tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogAxInterstitialAdBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out and returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final AppCompatImageView close;

  /**
   * A FrameLayout reference kept as found; this binding adds no children to it.
   */
  @NonNull
  public final FrameLayout layoutAdContainer;

  /**
   * Held as a LinearLayoutCompat, so only layout-level APIs are available through this field.
   */
  @NonNull
  public final LinearLayoutCompat rbMemberRemoveAd;

  @NonNull
  public final AppCompatTextView removeAds;

  private DialogAxInterstitialAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCard, @NonNull AppCompatImageView close,
      @NonNull FrameLayout layoutAdContainer, @NonNull LinearLayoutCompat rbMemberRemoveAd,
      @NonNull AppCompatTextView removeAds) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.close = close;
    this.layoutAdContainer = layoutAdContainer;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.removeAds = removeAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so layout params come from a non-null parent without
    // attaching. The explicit addView then attaches only on request, and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_ax_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxInterstitialAdBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null, leaving id set to that view's id for the message after the
    // block.
    missingId: {
      id = R.id.ad_card;
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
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

      // Only reached with all five views found. The ConstraintLayout cast throws
      // ClassCastException if the layout root has another class.
      return new DialogAxInterstitialAdBinding((ConstraintLayout) rootView, adCard, close,
          layoutAdContainer, rbMemberRemoveAd, removeAds);
    }
    // Converts the failing int id into its full resource name, in the form package:id/entry, for a
    // readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
