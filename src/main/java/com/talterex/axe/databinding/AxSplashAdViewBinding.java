/*
 * Gives typed access to the eight required views of the ax_splash_ad_view layout, among them a
 * RadiusButton, two ConstraintLayout groups and two image views. Inflation and binding are split:
 * inflate only produces the tree, while bind does all lookups and validation, so a tree inflated
 * elsewhere can be bound directly. Lookups run in the order the fields are declared, and the first
 * absent view ends binding with an exception.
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

public final class AxSplashAdViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; each of the eight public fields is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton clickBtn;

  @NonNull
  public final ConstraintLayout clickBtnLayout;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final ConstraintLayout shakeBtnLayout;

  @NonNull
  public final AppCompatImageView shakeImage;

  @NonNull
  public final AppCompatTextView shakeTitle;

  @NonNull
  public final AppCompatImageView splashImage;

  @NonNull
  public final AppCompatTextView title;

  private AxSplashAdViewBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusButton clickBtn,
      @NonNull ConstraintLayout clickBtnLayout, @NonNull AppCompatTextView info,
      @NonNull ConstraintLayout shakeBtnLayout, @NonNull AppCompatImageView shakeImage,
      @NonNull AppCompatTextView shakeTitle, @NonNull AppCompatImageView splashImage,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clickBtn = clickBtn;
    this.clickBtnLayout = clickBtnLayout;
    this.info = info;
    this.shakeBtnLayout = shakeBtnLayout;
    this.shakeImage = shakeImage;
    this.shakeTitle = shakeTitle;
    this.splashImage = splashImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxSplashAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root carries no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxSplashAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root itself. With true, it would
    // return parent, which bind could not use.
    View root = inflater.inflate(R.layout.ax_splash_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxSplashAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first, then looks it up and breaks on null, so the stored id is what
    // the error path reports.
    missingId: {
      id = R.id.click_btn;
      RadiusButton clickBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickBtn == null) {
        break missingId;
      }

      id = R.id.click_btn_layout;
      ConstraintLayout clickBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickBtnLayout == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.shake_btn_layout;
      ConstraintLayout shakeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (shakeBtnLayout == null) {
        break missingId;
      }

      id = R.id.shake_image;
      AppCompatImageView shakeImage = ViewBindings.findChildViewById(rootView, id);
      if (shakeImage == null) {
        break missingId;
      }

      id = R.id.shake_title;
      AppCompatTextView shakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shakeTitle == null) {
        break missingId;
      }

      id = R.id.splash_image;
      AppCompatImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight views are non-null at this point, matching the @NonNull fields. The cast fails
      // with ClassCastException if the layout's root is not a ConstraintLayout.
      return new AxSplashAdViewBinding((ConstraintLayout) rootView, clickBtn, clickBtnLayout, info,
          shakeBtnLayout, shakeImage, shakeTitle, splashImage, title);
    }
    // If shake_image were missing, the first four lookups would succeed, id would be left at
    // R.id.shake_image, and the thrown message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
