/*
 * Binds the ax_splash_birthday_ad_view layout: two RadiusImageView fields, two plain image views
 * and four text views, all required. inflate creates the tree and passes its root to bind. bind
 * finds each child by id in declaration order and builds the binding only once all eight are
 * present.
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

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class AxSplashBirthdayAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final RadiusImageView logo;

  @NonNull
  public final AppCompatTextView logoName;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView nameImage;

  @NonNull
  public final AppCompatImageView splashImage;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * is ever null.
   */
  private AxSplashBirthdayAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView avatarImage, @NonNull AppCompatTextView info,
      @NonNull RadiusImageView logo, @NonNull AppCompatTextView logoName,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView nameImage,
      @NonNull AppCompatImageView splashImage, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.info = info;
    this.logo = logo;
    this.logoName = logoName;
    this.name = name;
    this.nameImage = nameImage;
    this.splashImage = splashImage;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get a ConstraintLayout, not just the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static AxSplashBirthdayAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxSplashBirthdayAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params during inflation. Adding the
    // root to it is a separate step, so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.ax_splash_birthday_ad_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; if attachToParent is true and parent is null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxSplashBirthdayAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_image;
      // findChildViewById searches below rootView rather than rootView itself, so none of these
      // ids may belong to the root.
      RadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.logo;
      RadiusImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_name;
      AppCompatTextView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_image;
      AppCompatImageView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      id = R.id.splash_image;
      AppCompatImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only at runtime, so a different root type throws
      // ClassCastException here.
      return new AxSplashBirthdayAdViewBinding((ConstraintLayout) rootView, avatarImage, info, logo,
          logoName, name, nameImage, splashImage, time);
    }
    // If logo_name were absent, the checks for avatar_image, info and logo would pass, id would
    // hold R.id.logo_name, and its resource name would be appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
