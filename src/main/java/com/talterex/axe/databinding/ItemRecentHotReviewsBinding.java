/*
 * Binds the item_recent_hot_reviews layout, whose root is a ShadowLayout from the com.lihang
 * library, to typed fields for a cover image, a quotes icon, a RadiusButton tag and two texts.
 * inflate builds the tree and passes it to bind, which finds the five children by id in a fixed
 * order. bind then builds the binding through the private constructor, or throws with the resource
 * name of the first child it cannot find.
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
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemRecentHotReviewsBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RadiusImageView imageCover;

  @NonNull
  public final AppCompatImageView imvQuotes;

  /**
   * tvTag is declared as RadiusButton, not a text view type, so the view under tv_tag must be of
   * that class or the cast on lookup fails.
   */
  @NonNull
  public final RadiusButton tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWork;

  private ItemRecentHotReviewsBinding(@NonNull ShadowLayout rootView,
      @NonNull RadiusImageView imageCover, @NonNull AppCompatImageView imvQuotes,
      @NonNull RadiusButton tvTag, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWork) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imvQuotes = imvQuotes;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // Returns the ShadowLayout root so callers get its own type without casting.
    return rootView;
  }

  @NonNull
  public static ItemRecentHotReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentHotReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params here; attaching happens in the addView
    // below, and only when requested.
    View root = inflater.inflate(R.layout.item_recent_hot_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentHotReviewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_cover;
      RadiusImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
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

      // The cast requires the layout's top element to be a ShadowLayout; another type throws
      // ClassCastException even after all five lookups succeed.
      return new ItemRecentHotReviewsBinding((ShadowLayout) rootView, imageCover, imvQuotes, tvTag,
          tvTitle, tvWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
