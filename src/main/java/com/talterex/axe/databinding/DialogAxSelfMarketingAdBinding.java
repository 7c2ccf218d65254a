/*
 * Binds the dialog_ax_self_marketing_ad layout and exposes an image view and a close image as
 * fields. The inflate overloads lead into bind. bind needs both children under a ConstraintLayout
 * root and otherwise throws, naming the missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class DialogAxSelfMarketingAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatImageView imvClose;

  private DialogAxSelfMarketingAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView image, @NonNull AppCompatImageView imvClose) {
    this.rootView = rootView;
    this.image = image;
    this.imvClose = imvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxSelfMarketingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxSelfMarketingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_ax_self_marketing_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxSelfMarketingAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // image is checked before imv_close, so when both are absent the message names only image.
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      // Runs only when both views are found. The cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogAxSelfMarketingAdBinding((ConstraintLayout) rootView, image, imvClose);
    }
    // Turns the id of the first failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
