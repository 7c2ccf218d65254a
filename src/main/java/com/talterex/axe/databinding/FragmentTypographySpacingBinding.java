/*
 * Binds the typography spacing layout: a ConstraintLayout with increase and reduce image views for
 * row spacing and for spacing, a TextThumbSeekBar, and three text views. Inflation through either
 * inflate overload always finishes in bind, which looks up the eight children by ID and constructs
 * the binding only when every one is present. Any missing child stops bind with a
 * NullPointerException that names the first ID it could not find.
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

import com.talterex.axe.R;
import com.talterex.axe.desktopWidget.TextThumbSeekBar;

public final class FragmentTypographySpacingBinding implements ViewBinding {
  /**
   * Not public; getRoot exposes it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageRowSpacingIncrease;

  @NonNull
  public final AppCompatImageView imageRowSpacingReduce;

  @NonNull
  public final AppCompatImageView imageSpacingIncrease;

  @NonNull
  public final AppCompatImageView imageSpacingReduce;

  @NonNull
  public final TextThumbSeekBar sbFontSize;

  @NonNull
  public final AppCompatTextView tvFontSize;

  @NonNull
  public final AppCompatTextView tvRowSpacing;

  @NonNull
  public final AppCompatTextView tvSpacing;

  /**
   * Reachable only from bind, so every field is assigned a view that was found in the inflated
   * tree.
   */
  private FragmentTypographySpacingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageRowSpacingIncrease,
      @NonNull AppCompatImageView imageRowSpacingReduce,
      @NonNull AppCompatImageView imageSpacingIncrease,
      @NonNull AppCompatImageView imageSpacingReduce, @NonNull TextThumbSeekBar sbFontSize,
      @NonNull AppCompatTextView tvFontSize, @NonNull AppCompatTextView tvRowSpacing,
      @NonNull AppCompatTextView tvSpacing) {
    this.rootView = rootView;
    this.imageRowSpacingIncrease = imageRowSpacingIncrease;
    this.imageRowSpacingReduce = imageRowSpacingReduce;
    this.imageSpacingIncrease = imageSpacingIncrease;
    this.imageSpacingReduce = imageSpacingReduce;
    this.sbFontSize = sbFontSize;
    this.tvFontSize = tvFontSize;
    this.tvRowSpacing = tvRowSpacing;
    this.tvSpacing = tvSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root carries no container layout params and stays detached.
   */
  @NonNull
  public static FragmentTypographySpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but never lets the inflater attach. The view is
   * added only when attachToParent is true, which then requires a non-null parent or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentTypographySpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_typography_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in a fixed order: the four image views, then the seek bar, then the three text
   * views. If both sb_font_size and tv_spacing are absent, only sb_font_size is reported, because
   * the block is left at the first failure.
   */
  @NonNull
  public static FragmentTypographySpacingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image_row_spacing_increase;
      AppCompatImageView imageRowSpacingIncrease = ViewBindings.findChildViewById(rootView, id);
      if (imageRowSpacingIncrease == null) {
        break missingId;
      }

      id = R.id.image_row_spacing_reduce;
      AppCompatImageView imageRowSpacingReduce = ViewBindings.findChildViewById(rootView, id);
      if (imageRowSpacingReduce == null) {
        break missingId;
      }

      id = R.id.image_spacing_increase;
      AppCompatImageView imageSpacingIncrease = ViewBindings.findChildViewById(rootView, id);
      if (imageSpacingIncrease == null) {
        break missingId;
      }

      id = R.id.image_spacing_reduce;
      AppCompatImageView imageSpacingReduce = ViewBindings.findChildViewById(rootView, id);
      if (imageSpacingReduce == null) {
        break missingId;
      }

      id = R.id.sb_font_size;
      TextThumbSeekBar sbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbFontSize == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      AppCompatTextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_row_spacing;
      AppCompatTextView tvRowSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvRowSpacing == null) {
        break missingId;
      }

      id = R.id.tv_spacing;
      AppCompatTextView tvSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacing == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new FragmentTypographySpacingBinding((ConstraintLayout) rootView,
          imageRowSpacingIncrease, imageRowSpacingReduce, imageSpacingIncrease,
          imageSpacingReduce, sbFontSize, tvFontSize, tvRowSpacing, tvSpacing);
    }
    // id still holds the failed lookup's ID; getResourceName renders it as package:id/name, so a
    // missing seek bar produces a message ending in id/sb_font_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
