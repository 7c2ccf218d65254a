/*
 * Wraps the view tree of the layout_header_hot_reviews_detail layout and exposes fourteen of its
 * child views as typed, non-null fields. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up every child by id in a fixed order and builds an instance only when all of them
 * are found; otherwise it throws, so a constructed binding never holds a null view. An instance
 * keeps no state beyond these final references.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;
import com.youth.banner.Banner;

public final class LayoutHeaderHotReviewsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayout type, which is why
   * bind only succeeds when the layout's root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout constraintLayoutSentence;

  @NonNull
  public final Banner imageCoverBanner;

  @NonNull
  public final AppCompatImageView imvCollect;

  @NonNull
  public final LinearLayoutCompat imvCollectLayout;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final FrameLayout layoutAdGromore;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final RadiusButton tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWork;

  private LayoutHeaderHotReviewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull ConstraintLayout constraintLayoutSentence, @NonNull Banner imageCoverBanner,
      @NonNull AppCompatImageView imvCollect, @NonNull LinearLayoutCompat imvCollectLayout,
      @NonNull AppCompatImageView imvQuotes, @NonNull AXFlowAdView layoutAd,
      @NonNull FrameLayout layoutAdGromore, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvSentence,
      @NonNull RadiusButton tvTag, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWork) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.constraintLayoutSentence = constraintLayoutSentence;
    this.imageCoverBanner = imageCoverBanner;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvQuotes = imvQuotes;
    this.layoutAd = layoutAd;
    this.layoutAdGromore = layoutAdGromore;
    this.tvCollect = tvCollect;
    this.tvInfo = tvInfo;
    this.tvSentence = tvSentence;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderHotReviewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container, so
    // a later addView of getRoot() falls back to that container's default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderHotReviewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true: the parent is used only to
    // build the root's layout params, and LayoutInflater returns the parent instead of the new
    // view when it attaches. Adding the view separately below keeps root pointing at the inflated
    // view that bind needs.
    View root = inflater.inflate(R.layout.layout_header_hot_reviews_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderHotReviewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the exception below. Because id is reassigned just before each lookup,
    // after a break it holds the id of the first view that was not found.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches each child of rootView and its descendants, not rootView
      // itself. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.constraint_layout_sentence;
      ConstraintLayout constraintLayoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSentence == null) {
        break missingId;
      }

      id = R.id.image_cover_banner;
      Banner imageCoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverBanner == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      AppCompatImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_collect_layout;
      LinearLayoutCompat imvCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectLayout == null) {
        break missingId;
      }

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_ad_gromore;
      FrameLayout layoutAdGromore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromore == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      AppCompatTextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RadiusButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // This cast runs only after all fourteen lookups succeed; a root of any other class throws
      // ClassCastException here.
      return new LayoutHeaderHotReviewsDetailBinding((LinearLayout) rootView, appCompatImageView,
          constraintLayoutSentence, imageCoverBanner, imvCollect, imvCollectLayout, imvQuotes,
          layoutAd, layoutAdGromore, tvCollect, tvInfo, tvSentence, tvTag, tvTitle, tvWork);
    }
    // Example: if the first thirteen lookups succeed and tv_work is absent, id still equals
    // R.id.tv_work, and getResourceName returns its full name in the package:id/tv_work form,
    // which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
