/*
 * Wraps an item tree rooted at a ConstraintLayout holding a RadiusImageView and a RadiusButton.
 * inflate builds the tree and passes it to bind. bind finds both children by id, color_view first,
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemThemeColorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView colorView;

  @NonNull
  public final RadiusButton selectColorLayout;

  private ItemThemeColorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView colorView, @NonNull RadiusButton selectColorLayout) {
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
  public static ItemThemeColorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeColorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_color_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeColorWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If both children are absent, only color_view is reported, because the break happens before
      // select_color_layout is searched.
      id = R.id.color_view;
      RadiusImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.select_color_layout;
      RadiusButton selectColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectColorLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemThemeColorWidgetBinding((ConstraintLayout) rootView, colorView,
          selectColorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
