/*
 * Binds the item_widget_style layout, a ConstraintLayout root with a TextView style name, a
 * LinearLayoutCompat and an AXWidgetView preview. bind looks up btn_layout, tv_style_name and
 * widget_preview in that order, exposes the root again as widgetMineLayout, and builds the
 * binding. The inflate overloads only create the tree and call bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.desktopWidget.AXWidgetView;

public final class ItemWidgetStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final ConstraintLayout widgetMineLayout;

  @NonNull
  public final AXWidgetView widgetPreview;

  private ItemWidgetStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnLayout, @NonNull TextView tvStyleName,
      @NonNull ConstraintLayout widgetMineLayout, @NonNull AXWidgetView widgetPreview) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.tvStyleName = tvStyleName;
    this.widgetMineLayout = widgetMineLayout;
    this.widgetPreview = widgetPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_style, parent, false);
    // The root is added only here. With a null parent and attachToParent true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayoutCompat btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // This is the same object as rootView. The root's own id cannot be found by
      // findChildViewById, which checks only descendants, so the root is cast directly.
      ConstraintLayout widgetMineLayout = (ConstraintLayout) rootView;

      // This lookup runs after the root alias. If both tv_style_name and widget_preview are
      // absent, the message names tv_style_name, since the first miss breaks out.
      id = R.id.widget_preview;
      AXWidgetView widgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreview == null) {
        break missingId;
      }

      return new ItemWidgetStyleBinding((ConstraintLayout) rootView, btnLayout, tvStyleName,
          widgetMineLayout, widgetPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
