/*
 * Wraps an item tree rooted at a ConstraintLayout holding two AppCompatImageViews, a RadiusButton,
 * a GradientView and two AppCompatTextViews, and exposes each one as a final field. Both inflate
 * overloads hand the tree to bind. bind looks up the six children by id in declaration order and
 * either passes them to the private constructor or throws a NullPointerException naming the first
 * one missing.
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

import com.renroria.lib_common_ui.widget.GradientView;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemTextPatternGeneratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RadiusButton imageBorder;

  @NonNull
  public final GradientView imageGradine;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView title;

  private ItemTextPatternGeneratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull RadiusButton imageBorder,
      @NonNull GradientView imageGradine, @NonNull AppCompatTextView info,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageBorder = imageBorder;
    this.imageGradine = imageGradine;
    this.info = info;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPatternGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextPatternGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; adding happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_pattern_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextPatternGeneratorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides what is reported: with info and more both absent, the first three lookups
      // pass, the break fires at info, and the message ends in id/info.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_border;
      // Each lookup's result type comes from its variable, so a view under image_border that is
      // not a RadiusButton throws ClassCastException instead of the missing-view error.
      RadiusButton imageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageBorder == null) {
        break missingId;
      }

      id = R.id.image_gradine;
      GradientView imageGradine = ViewBindings.findChildViewById(rootView, id);
      if (imageGradine == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ItemTextPatternGeneratorBinding((ConstraintLayout) rootView, image, imageBorder,
          imageGradine, info, more, title);
    }
    // Turns the kept id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
