/*
 * Collects typed references to twenty-two children of the fragment_share_new_typography layout
 * under a ConstraintLayout root: seven AppCompatImageViews, six RadiusButtons, eight
 * AppCompatTextViews and one TextThumbSeekBar. Both inflate overloads inflate the layout and end
 * in bind, which may also be given a root inflated elsewhere. bind resolves each id in a fixed
 * sequence and calls the private constructor only after every view is found, so the holder exposes
 * no null field. The first missing id stops the sequence with an exception naming it. The public
 * final fields cannot be reassigned once the holder exists.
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
import com.talterex.axe.desktopWidget.TextThumbSeekBar;

public final class FragmentShareNewTypographyBinding implements ViewBinding {
  /**
   * rootView is kept private; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLayoutCenter;

  /**
   * Each field ending in Select is typed RadiusButton, while its partner is an AppCompatImageView
   * or an AppCompatTextView. Code that handles a pair together must go through the common View
   * type.
   */
  @NonNull
  public final RadiusButton imageLayoutCenterSelect;

  @NonNull
  public final AppCompatImageView imageLayoutLeft;

  @NonNull
  public final RadiusButton imageLayoutLeftSelect;

  @NonNull
  public final AppCompatImageView imageLayoutRight;

  @NonNull
  public final RadiusButton imageLayoutRightSelect;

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
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final RadiusButton tvAuthorSelect;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final RadiusButton tvDateSelect;

  @NonNull
  public final AppCompatTextView tvDisplay;

  @NonNull
  public final AppCompatTextView tvFontSize;

  @NonNull
  public final AppCompatTextView tvLayout;

  @NonNull
  public final AppCompatTextView tvProvenance;

  @NonNull
  public final RadiusButton tvProvenanceSelect;

  @NonNull
  public final AppCompatTextView tvRowSpacing;

  @NonNull
  public final AppCompatTextView tvSpacing;

  /**
   * The parameter order mirrors both the field order and the lookup order in bind. Because many
   * parameters share a type, a reordered call would still compile but would store views in the
   * wrong fields.
   */
  private FragmentShareNewTypographyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLayoutCenter,
      @NonNull RadiusButton imageLayoutCenterSelect, @NonNull AppCompatImageView imageLayoutLeft,
      @NonNull RadiusButton imageLayoutLeftSelect, @NonNull AppCompatImageView imageLayoutRight,
      @NonNull RadiusButton imageLayoutRightSelect,
      @NonNull AppCompatImageView imageRowSpacingIncrease,
      @NonNull AppCompatImageView imageRowSpacingReduce,
      @NonNull AppCompatImageView imageSpacingIncrease,
      @NonNull AppCompatImageView imageSpacingReduce, @NonNull TextThumbSeekBar sbFontSize,
      @NonNull AppCompatTextView tvAuthor, @NonNull RadiusButton tvAuthorSelect,
      @NonNull AppCompatTextView tvDate, @NonNull RadiusButton tvDateSelect,
      @NonNull AppCompatTextView tvDisplay, @NonNull AppCompatTextView tvFontSize,
      @NonNull AppCompatTextView tvLayout, @NonNull AppCompatTextView tvProvenance,
      @NonNull RadiusButton tvProvenanceSelect, @NonNull AppCompatTextView tvRowSpacing,
      @NonNull AppCompatTextView tvSpacing) {
    this.rootView = rootView;
    this.imageLayoutCenter = imageLayoutCenter;
    this.imageLayoutCenterSelect = imageLayoutCenterSelect;
    this.imageLayoutLeft = imageLayoutLeft;
    this.imageLayoutLeftSelect = imageLayoutLeftSelect;
    this.imageLayoutRight = imageLayoutRight;
    this.imageLayoutRightSelect = imageLayoutRightSelect;
    this.imageRowSpacingIncrease = imageRowSpacingIncrease;
    this.imageRowSpacingReduce = imageRowSpacingReduce;
    this.imageSpacingIncrease = imageSpacingIncrease;
    this.imageSpacingReduce = imageSpacingReduce;
    this.sbFontSize = sbFontSize;
    this.tvAuthor = tvAuthor;
    this.tvAuthorSelect = tvAuthorSelect;
    this.tvDate = tvDate;
    this.tvDateSelect = tvDateSelect;
    this.tvDisplay = tvDisplay;
    this.tvFontSize = tvFontSize;
    this.tvLayout = tvLayout;
    this.tvProvenance = tvProvenance;
    this.tvProvenanceSelect = tvProvenanceSelect;
    this.tvRowSpacing = tvRowSpacing;
    this.tvSpacing = tvSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor; the narrowed return type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentShareNewTypographyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root comes back detached, with no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareNewTypographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false at this call, so parent only supplies layout parameters.
    // The addView below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_new_typography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareNewTypographyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Twenty-two lookups run in sequence, and each failure breaks out with id still set to the
    // view that was not found. For example, if tv_date and tv_spacing were both absent, tv_author
    // and tv_author_select would succeed first and the exception would name tv_date, the earlier
    // of the two.
    missingId: {
      id = R.id.image_layout_center;
      AppCompatImageView imageLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutCenter == null) {
        break missingId;
      }

      // Each Select lookup follows its partner's lookup, so a missing partner is reported before
      // its RadiusButton.
      id = R.id.image_layout_center_select;
      RadiusButton imageLayoutCenterSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutCenterSelect == null) {
        break missingId;
      }

      id = R.id.image_layout_left;
      AppCompatImageView imageLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutLeft == null) {
        break missingId;
      }

      id = R.id.image_layout_left_select;
      RadiusButton imageLayoutLeftSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutLeftSelect == null) {
        break missingId;
      }

      id = R.id.image_layout_right;
      AppCompatImageView imageLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutRight == null) {
        break missingId;
      }

      id = R.id.image_layout_right_select;
      RadiusButton imageLayoutRightSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutRightSelect == null) {
        break missingId;
      }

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

      // findChildViewById is generic, so the cast to TextThumbSeekBar happens at this assignment.
      // If the id belonged to a view of another class, this line would throw ClassCastException
      // instead of the missing-view exception.
      id = R.id.sb_font_size;
      TextThumbSeekBar sbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbFontSize == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_select;
      RadiusButton tvAuthorSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSelect == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      RadiusButton tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_display;
      AppCompatTextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      AppCompatTextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      AppCompatTextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_provenance;
      AppCompatTextView tvProvenance = ViewBindings.findChildViewById(rootView, id);
      if (tvProvenance == null) {
        break missingId;
      }

      id = R.id.tv_provenance_select;
      RadiusButton tvProvenanceSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProvenanceSelect == null) {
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

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentShareNewTypographyBinding((ConstraintLayout) rootView, imageLayoutCenter,
          imageLayoutCenterSelect, imageLayoutLeft, imageLayoutLeftSelect, imageLayoutRight,
          imageLayoutRightSelect, imageRowSpacingIncrease, imageRowSpacingReduce,
          imageSpacingIncrease, imageSpacingReduce, sbFontSize, tvAuthor, tvAuthorSelect, tvDate,
          tvDateSelect, tvDisplay, tvFontSize, tvLayout, tvProvenance, tvProvenanceSelect,
          tvRowSpacing, tvSpacing);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
