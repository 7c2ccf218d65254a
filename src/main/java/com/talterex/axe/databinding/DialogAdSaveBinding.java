/*
 * Binds the dialog_ad_save layout to typed references for a card, two text views, a close image
 * and a FrameLayout container. Its top element must be a ConstraintLayout. Both inflate overloads
 * end in bind, which resolves the five ids in order and throws on the first one missing, so every
 * field of a returned instance is non-null.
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

import com.talterex.axe.R;

public final class DialogAdSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final AppCompatTextView adSaveRemove;

  @NonNull
  public final AppCompatTextView adSaveTitle;

  @NonNull
  public final AppCompatImageView imvClose;

  /**
   * A FrameLayout slot within the layout; this binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout layoutAdContainer;

  private DialogAdSaveBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adCard,
      @NonNull AppCompatTextView adSaveRemove, @NonNull AppCompatTextView adSaveTitle,
      @NonNull AppCompatImageView imvClose, @NonNull FrameLayout layoutAdContainer) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.adSaveRemove = adSaveRemove;
    this.adSaveTitle = adSaveTitle;
    this.imvClose = imvClose;
    this.layoutAdContainer = layoutAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only shapes layout params, then adds the root
   * itself if asked. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogAdSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdSaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups follow the order ad_card, ad_save_remove, ad_save_title, imv_close,
    // layout_ad_container. The first one that comes back null decides which id the exception
    // reports.
    missingId: {
      id = R.id.ad_card;
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_save_remove;
      AppCompatTextView adSaveRemove = ViewBindings.findChildViewById(rootView, id);
      if (adSaveRemove == null) {
        break missingId;
      }

      id = R.id.ad_save_title;
      AppCompatTextView adSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (adSaveTitle == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      // Requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all lookups succeeded.
      return new DialogAdSaveBinding((ConstraintLayout) rootView, adCard, adSaveRemove,
          adSaveTitle, imvClose, layoutAdContainer);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
