/*
 * Exposes the views of the dialog_manage_limit_tip layout: a RadiusButton, an image view and four
 * text views. A caller inflates through either overload or passes an existing root to bind. bind
 * verifies six ids in sequence before calling the private constructor. A missing id ends the
 * sequence with a NullPointerException whose message gives that id's resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogManageLimitTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnUpgrade;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * tvTip and tvTipTwo come from separate ids, tv_tip and tv_tip_two, so each must be present on
   * its own.
   */
  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTipTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor; the fields it fills are final, so a binding's references cannot be
   * replaced after bind returns.
   */
  private DialogManageLimitTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnUpgrade, @NonNull AppCompatImageView imageTop,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTipTwo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.imageTop = imageTop;
    this.tvInfo = tvInfo;
    this.tvTip = tvTip;
    this.tvTipTwo = tvTipTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageLimitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageLimitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The optional attach is done by
    // addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_manage_limit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageLimitTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Six sequential checks: btn_upgrade, image_top, tv_info, tv_tip, tv_tip_two, tv_title. The
    // first null ends the block.
    missingId: {
      id = R.id.btn_upgrade;
      RadiusButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.image_top;
      AppCompatImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_two;
      AppCompatTextView tvTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTwo == null) {
        break missingId;
      }

      // tv_title and tv_info are also looked up in other layouts, but each bind searches only
      // beneath its own root.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root here means a wrong root type is detected only after all six ids resolve.
      return new DialogManageLimitTipBinding((ConstraintLayout) rootView, btnUpgrade, imageTop,
          tvInfo, tvTip, tvTipTwo, tvTitle);
    }
    // For a layout lacking tv_tip_two, the first four lookups pass and this message names
    // tv_tip_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
