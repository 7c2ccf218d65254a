/*
 * Wraps an item tree rooted at a ConstraintLayout holding an AppCompatImageView and a
 * RadiusButton. inflate builds the tree and passes it to bind. bind looks up both children by id
 * and either builds the binding or throws a NullPointerException naming the first one missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemThemeStyleWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the color_view id like the RadiusImageView in the theme color binding, but here it
   * only has to be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView colorView;

  @NonNull
  public final RadiusButton selectColorLayout;

  private ItemThemeStyleWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView colorView, @NonNull RadiusButton selectColorLayout) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.selectColorLayout = selectColorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeStyleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeStyleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true requires it to
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_theme_style_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeStyleWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // color_view is checked before select_color_layout, so if both are absent the message ends
      // in id/color_view.
      id = R.id.color_view;
      AppCompatImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.select_color_layout;
      RadiusButton selectColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectColorLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or ClassCastException is thrown here.
      return new ItemThemeStyleWidgetBinding((ConstraintLayout) rootView, colorView,
          selectColorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
