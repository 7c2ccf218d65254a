/*
 * Binds the item_wdiget_mine layout: a ConstraintLayout root with two RadiusButtons, a
 * LinearLayoutCompat and an AXWidgetView. bind resolves the children by id in a fixed order,
 * aliases the root as widgetMineLayout and passes everything to the private constructor. The
 * inflate overloads only create the tree and delegate to bind. Callers read the public final
 * fields after binding, and nothing is looked up again later.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.talterex.axe.desktopWidget.AXWidgetView;

public final class ItemWdigetMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnDelete;

  @NonNull
  public final RadiusButton btnInstall;

  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final ConstraintLayout widgetMineLayout;

  @NonNull
  public final AXWidgetView widgetView;

  private ItemWdigetMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnDelete, @NonNull RadiusButton btnInstall,
      @NonNull LinearLayoutCompat btnLayout, @NonNull ConstraintLayout widgetMineLayout,
      @NonNull AXWidgetView widgetView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnInstall = btnInstall;
    this.btnLayout = btnLayout;
    this.widgetMineLayout = widgetMineLayout;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWdigetMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWdigetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while leaving attaching
    // to the flag below. The one-argument inflate passes a null parent, so the root then has no
    // parent-derived params.
    View root = inflater.inflate(R.layout.item_wdiget_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWdigetMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      RadiusButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_install;
      RadiusButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayoutCompat btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // widgetMineLayout and rootView are the same ConstraintLayout. It is taken from the root
      // because findChildViewById searches only descendants. Its place between btn_layout and
      // widget_view does not change which id is reported on failure, since it can only fail by
      // ClassCastException.
      ConstraintLayout widgetMineLayout = (ConstraintLayout) rootView;

      id = R.id.widget_view;
      AXWidgetView widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      return new ItemWdigetMineBinding((ConstraintLayout) rootView, btnDelete, btnInstall,
          btnLayout, widgetMineLayout, widgetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
