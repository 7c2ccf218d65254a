/*
 * Holds typed references to the children of the item_post_full_screen_ad layout. Creation always
 * goes through bind: the inflate overloads build the view tree and hand its root to bind. bind
 * looks up all twelve required children under that root and fails with the first missing id. Only
 * after every lookup succeeds does it call the constructor, so each public field is non-null for
 * the life of the instance. The root must be a ShadowLayout, because bind casts it and getRoot
 * returns it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ItemPostFullScreenAdBinding implements ViewBinding {
  /**
   * The layout root. It is private and reached only through getRoot, typed as ShadowLayout to
   * match the cast in bind.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RadiusButton adView;

  @NonNull
  public final AppCompatTextView dateNowAd;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final RadiusImageView imvCoverAd;

  @NonNull
  public final RadiusImageView imvCoverAdBigImage;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutAdBigImage;

  @NonNull
  public final AppCompatTextView titleTvAd;

  @NonNull
  public final ConstraintLayout tvBooksLayoutAd;

  @NonNull
  public final AXAutoHideTextView tvSourceAd;

  @NonNull
  public final RadiusButton vipToAdvertise;

  @NonNull
  public final AppCompatTextView week;

  /**
   * Reached only from bind. Four parameters are AppCompatTextView, three are ConstraintLayout, and
   * the RadiusButton and RadiusImageView types each appear twice. An argument-order mistake among
   * these would still compile but bind the wrong views.
   */
  private ItemPostFullScreenAdBinding(@NonNull ShadowLayout rootView, @NonNull RadiusButton adView,
      @NonNull AppCompatTextView dateNowAd, @NonNull AppCompatTextView day,
      @NonNull RadiusImageView imvCoverAd, @NonNull RadiusImageView imvCoverAdBigImage,
      @NonNull ConstraintLayout layoutAd, @NonNull ConstraintLayout layoutAdBigImage,
      @NonNull AppCompatTextView titleTvAd, @NonNull ConstraintLayout tvBooksLayoutAd,
      @NonNull AXAutoHideTextView tvSourceAd, @NonNull RadiusButton vipToAdvertise,
      @NonNull AppCompatTextView week) {
    this.rootView = rootView;
    this.adView = adView;
    this.dateNowAd = dateNowAd;
    this.day = day;
    this.imvCoverAd = imvCoverAd;
    this.imvCoverAdBigImage = imvCoverAdBigImage;
    this.layoutAd = layoutAd;
    this.layoutAdBigImage = layoutAdBigImage;
    this.titleTvAd = titleTvAd;
    this.tvBooksLayoutAd = tvBooksLayoutAd;
    this.tvSourceAd = tvSourceAd;
    this.vipToAdvertise = vipToAdvertise;
    this.week = week;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostFullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means root layout attributes that depend on a container's LayoutParams
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostFullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself (false), so root is always this layout's top
    // view. The parent, when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_post_full_screen_ad, parent, false);
    // A true flag with a null parent makes addView throw, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so this inflate fails immediately for a layout
    // that lacks one of the ids.
    return bind(root);
  }

  @NonNull
  public static ItemPostFullScreenAdBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path.
    // At that point id holds the one lookup that returned null.
    missingId: {
      // Lookups run in a fixed order from ad_view to week, and only the first failure is reported.
      // If ad_view is present but day and week are both absent, the message names day.
      id = R.id.ad_view;
      RadiusButton adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.date_now_ad;
      AppCompatTextView dateNowAd = ViewBindings.findChildViewById(rootView, id);
      if (dateNowAd == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.imv_cover_ad;
      RadiusImageView imvCoverAd = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAd == null) {
        break missingId;
      }

      id = R.id.imv_cover_ad_big_image;
      RadiusImageView imvCoverAdBigImage = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAdBigImage == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_ad_big_image;
      ConstraintLayout layoutAdBigImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdBigImage == null) {
        break missingId;
      }

      id = R.id.title_tv_ad;
      AppCompatTextView titleTvAd = ViewBindings.findChildViewById(rootView, id);
      if (titleTvAd == null) {
        break missingId;
      }

      id = R.id.tv_books_layout_ad;
      ConstraintLayout tvBooksLayoutAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksLayoutAd == null) {
        break missingId;
      }

      id = R.id.tv_source_ad;
      AXAutoHideTextView tvSourceAd = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceAd == null) {
        break missingId;
      }

      id = R.id.vip_to_advertise;
      RadiusButton vipToAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (vipToAdvertise == null) {
        break missingId;
      }

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ShadowLayout, for example a view
      // inflated from another layout.
      return new ItemPostFullScreenAdBinding((ShadowLayout) rootView, adView, dateNowAd, day,
          imvCoverAd, imvCoverAdBigImage, layoutAd, layoutAdBigImage, titleTvAd, tvBooksLayoutAd,
          tvSourceAd, vipToAdvertise, week);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here is what lets every field be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
