/*
 * Gives typed access to a plain view with ID color_view and a RadiusButton with ID
 * select_color_layout in the item_background_color_widget layout, whose root is a
 * ConstraintLayout. Inflate builds the tree and hands it to bind. Bind looks up color_view, then
 * select_color_layout, and throws a NullPointerException naming the first ID it cannot find.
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
import com.talterex.axe.R;

public final class ItemBackgroundColorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so callers needing a subclass must cast it themselves; bind checks
   * nothing about its type beyond View.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final RadiusButton selectColorLayout;

  private ItemBackgroundColorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorView, @NonNull RadiusButton selectColorLayout) {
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
  public static ItemBackgroundColorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundColorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_background_color_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundColorWidgetBinding bind(@NonNull View rootView) {
    // Starts unassigned and is set before each lookup, so it is definitely assigned on every path
    // that reaches the exception after the block.
    int id;
    missingId: {
      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.select_color_layout;
      RadiusButton selectColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectColorLayout == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root cast throws ClassCastException if a
      // view of another type was passed to bind.
      return new ItemBackgroundColorWidgetBinding((ConstraintLayout) rootView, colorView,
          selectColorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
