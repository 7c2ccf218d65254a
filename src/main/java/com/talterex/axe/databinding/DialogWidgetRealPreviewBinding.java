/*
 * Holds typed references to the views of the dialog_widget_real_preview layout, rooted in a
 * LinearLayout. inflate builds the tree, and bind resolves two buttons, a title TextView and an
 * AXWidgetView by id, throwing if any of them is absent.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.desktopWidget.AXWidgetView;

public final class DialogWidgetRealPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * If the view carrying widget_view_dialog is of another type, the assignment in bind throws
   * ClassCastException, because findChildViewById returns whatever type the variable asks for.
   */
  @NonNull
  public final AXWidgetView widgetViewDialog;

  private DialogWidgetRealPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull TextView tvDialogTitle, @NonNull AXWidgetView widgetViewDialog) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.widgetViewDialog = widgetViewDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetRealPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetRealPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching LayoutParams and returns
    // the root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_widget_real_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetRealPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order. If btn_dialog_confirm is missing, id stays at that value and
    // tv_dialog_title and widget_view_dialog are never looked up.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.widget_view_dialog;
      AXWidgetView widgetViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewDialog == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new DialogWidgetRealPreviewBinding((LinearLayout) rootView, btnDialogCancel,
          btnDialogConfirm, tvDialogTitle, widgetViewDialog);
    }
    // Only reached through a break, where id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
