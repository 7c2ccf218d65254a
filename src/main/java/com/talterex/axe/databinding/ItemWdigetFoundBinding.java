/*
 * Holds typed references to the views of the item_wdiget_found layout: a ConstraintLayout root
 * with three text views, two plain views, a FlowLayoutRecyclerView and an image view. Both inflate
 * overloads end in bind, which looks up each child by id once and passes them to the private
 * constructor. Callers therefore get either a binding with all seven children set or an exception.
 * The fields are final and never reassigned, so a binding stays tied to the one view tree it was
 * bound to.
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

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemWdigetFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddWidget;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatImageView widgetSvip;

  private ItemWdigetFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddWidget, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatImageView widgetSvip) {
    this.rootView = rootView;
    this.btnAddWidget = btnAddWidget;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvStatus = tvStatus;
    this.widgetSvip = widgetSvip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWdigetFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWdigetFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so the root receives layout params
    // from the parent without being added to it. Attaching is then done by addView below, and only
    // when asked. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wdiget_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWdigetFoundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the first child not
    // found. Children are checked in the order written here, and later ones are not looked up
    // after a miss.
    missingId: {
      id = R.id.btn_add_widget;
      AppCompatTextView btnAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWidget == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.widget_svip;
      AppCompatImageView widgetSvip = ViewBindings.findChildViewById(rootView, id);
      if (widgetSvip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is called on the root of a different layout.
      return new ItemWdigetFoundBinding((ConstraintLayout) rootView, btnAddWidget, lineBottom,
          lineTop, recyclerView, title, tvStatus, widgetSvip);
    }
    // Example: if btn_add_widget is found but line_bottom is not, id is R.id.line_bottom and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
