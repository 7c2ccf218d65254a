/*
 * Binds the item_sign_in layout: a ConstraintLayout root with an image view, a LinearLayout and
 * three RadiusButton children. inflate produces the tree, and bind resolves the five children by
 * id in field order. It builds the immutable holder only when all are found and otherwise throws
 * with the name of the first id that failed.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * rbBg, rbButton and rbDate share one type, so only their ids tell them apart; swapping two of
   * those ids in the layout would still bind without error.
   */
  @NonNull
  public final RadiusButton rbBg;

  @NonNull
  public final RadiusButton rbButton;

  @NonNull
  public final RadiusButton rbDate;

  private ItemSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvImage, @NonNull LinearLayout linearLayout,
      @NonNull RadiusButton rbBg, @NonNull RadiusButton rbButton, @NonNull RadiusButton rbDate) {
    this.rootView = rootView;
    this.imvImage = imvImage;
    this.linearLayout = linearLayout;
    this.rbBg = rbBg;
    this.rbButton = rbButton;
    this.rbDate = rbDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, with parent used only for layout params, then added by addView
   * when attachToParent is true. Passing true with a null parent throws.
   */
  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_image;
      AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      // This id is spelled linearLayout, matching the layout's declaration, so renaming it there
      // also requires changing this reference.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rb_bg;
      RadiusButton rbBg = ViewBindings.findChildViewById(rootView, id);
      if (rbBg == null) {
        break missingId;
      }

      id = R.id.rb_button;
      RadiusButton rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      id = R.id.rb_date;
      RadiusButton rbDate = ViewBindings.findChildViewById(rootView, id);
      if (rbDate == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ItemSignInBinding((ConstraintLayout) rootView, imvImage, linearLayout, rbBg,
          rbButton, rbDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
