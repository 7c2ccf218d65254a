/*
 * Wraps the item_post_full_screen_e_literature layout, whose root is a ShadowLayout, and exposes
 * its thirteen child views as final fields so callers skip repeated lookups. Both inflate
 * overloads end in the three-argument form, which inflates the layout and hands the root to bind.
 * bind looks up each id once, in a fixed order, and either builds the binding through the private
 * constructor or throws naming the first id it could not find. Nothing here sets text or
 * listeners; the fields only hold references to views owned by the inflated hierarchy.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ItemPostFullScreenELiteratureBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RadiusButton btnPromotion;

  @NonNull
  public final AppCompatTextView dateNowAd;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final RadiusImageView imvCoverAd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final LinearLayoutCompat linearLayoutViewNow;

  @NonNull
  public final AppCompatTextView titleTvAd;

  @NonNull
  public final ConstraintLayout tvBooksLayoutAd;

  @NonNull
  public final AXAutoHideTextView tvSourceAd;

  @NonNull
  public final AppCompatTextView tvTitleBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatTextView week;

  /**
   * Private so that bind is the only way to get an instance, which means every field refers to a
   * view that was actually found.
   */
  private ItemPostFullScreenELiteratureBinding(@NonNull ShadowLayout rootView,
      @NonNull RadiusButton btnPromotion, @NonNull AppCompatTextView dateNowAd,
      @NonNull AppCompatTextView day, @NonNull RadiusImageView imvCoverAd,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout layoutAd,
      @NonNull LinearLayoutCompat linearLayoutViewNow, @NonNull AppCompatTextView titleTvAd,
      @NonNull ConstraintLayout tvBooksLayoutAd, @NonNull AXAutoHideTextView tvSourceAd,
      @NonNull AppCompatTextView tvTitleBottom, @NonNull View viewLine,
      @NonNull AppCompatTextView week) {
    this.rootView = rootView;
    this.btnPromotion = btnPromotion;
    this.dateNowAd = dateNowAd;
    this.day = day;
    this.imvCoverAd = imvCoverAd;
    this.ivClose = ivClose;
    this.layoutAd = layoutAd;
    this.linearLayoutViewNow = linearLayoutViewNow;
    this.titleTvAd = titleTvAd;
    this.tvBooksLayoutAd = tvBooksLayoutAd;
    this.tvSourceAd = tvSourceAd;
    this.tvTitleBottom = tvTitleBottom;
    this.viewLine = viewLine;
    this.week = week;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params derived from a parent and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ItemPostFullScreenELiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostFullScreenELiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type without attaching; attaching is done by the addView below, so bind always
    // receives the layout's own root rather than the parent the inflater would return if
    // attachToRoot were true.
    View root = inflater.inflate(R.layout.item_post_full_screen_e_literature, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostFullScreenELiteratureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_promotion;
      // findChildViewById searches below the root, and the view's type comes from the assignment,
      // so a view with this id but another class fails with ClassCastException rather than
      // returning null.
      RadiusButton btnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotion == null) {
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

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The id layout_ad is also used by the list bindings, where it is bound as AXFlowAdView; in
      // this layout the view under that id must be a ConstraintLayout.
      id = R.id.layout_ad;
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.linear_layout_view_now;
      LinearLayoutCompat linearLayoutViewNow = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewNow == null) {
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

      id = R.id.tv_title_bottom;
      AppCompatTextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShadowLayout; a root of another class
      // throws ClassCastException here, after every lookup has already succeeded.
      return new ItemPostFullScreenELiteratureBinding((ShadowLayout) rootView, btnPromotion,
          dateNowAd, day, imvCoverAd, ivClose, layoutAd, linearLayoutViewNow, titleTvAd,
          tvBooksLayoutAd, tvSourceAd, tvTitleBottom, viewLine, week);
    }
    // Reports the full resource name, e.g. com.talterex.axe:id/week, so the message names the view
    // rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so a caller catching
    // it sees a message such as Missing required view with ID: com.talterex.axe:id/day.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
