/*
 * Binds the item_solar_terms_today layout, whose root is a ShadowLayout from com.lihang holding
 * text views, an image, a share icon and a plain View under line. inflate builds the tree, and
 * bind resolves the seven children by id in field order. It produces an immutable holder only when
 * all exist and otherwise throws with the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemSolarTermsTodayBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView dateNow;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final AppCompatTextView info;

  /**
   * This is typed only as View, so any widget with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView week;

  private ItemSolarTermsTodayBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView dateNow, @NonNull RadiusImageView image,
      @NonNull AppCompatImageView imvShare, @NonNull AppCompatTextView info, @NonNull View line,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView week) {
    this.rootView = rootView;
    this.dateNow = dateNow;
    this.image = image;
    this.imvShare = imvShare;
    this.info = info;
    this.line = line;
    this.title = title;
    this.week = week;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolarTermsTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached, with parent used for layout params, then attached by addView
   * only when attachToParent is true. A null parent with true throws.
   */
  @NonNull
  public static ItemSolarTermsTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_solar_terms_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolarTermsTodayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Order is date_now, image, imv_share, info, line, title, week; if image and week are both
    // absent, only image is named.
    missingId: {
      id = R.id.date_now;
      AppCompatTextView dateNow = ViewBindings.findChildViewById(rootView, id);
      if (dateNow == null) {
        break missingId;
      }

      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The ShadowLayout cast is checked last, after every child was found, so a root of another
      // type raises ClassCastException here.
      return new ItemSolarTermsTodayBinding((ShadowLayout) rootView, dateNow, image, imvShare, info,
          line, title, week);
    }
    // getResourceName gives the id's full resource name, for example one ending in id/week, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
