/*
 * Inflates or binds the dialog_ax_personal_label layout and keeps typed references to its root
 * ConstraintLayout and five children: a close image, a RadiusButton, a FlowLayout, a ScrollView
 * and a title text view. The inflate overloads hand the new root to bind. bind resolves each child
 * by id and constructs the binding only when all five exist, so callers can use every field
 * without null checks. The fields are final and refer to that single view tree.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.FlowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogAxPersonalLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RadiusButton editLabel;

  /**
   * Typed as the FlowLayout from com.google.android.material.internal. A view of another class
   * under fl_select_tag makes bind throw ClassCastException.
   */
  @NonNull
  public final FlowLayout flSelectTag;

  @NonNull
  public final ScrollView labelsSelectedLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Called only from bind once every lookup has succeeded. Arguments are matched by position, so
   * their order here must match the call in bind.
   */
  private DialogAxPersonalLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RadiusButton editLabel,
      @NonNull FlowLayout flSelectTag, @NonNull ScrollView labelsSelectedLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.editLabel = editLabel;
    this.flSelectTag = flSelectTag;
    this.labelsSelectedLayout = labelsSelectedLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxPersonalLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxPersonalLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told never to attach, so a given parent only shapes layout params. The optional
    // addView below then attaches, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ax_personal_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxPersonalLabelBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found. Views after
    // it in this order are not checked.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_label;
      RadiusButton editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.fl_select_tag;
      FlowLayout flSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTag == null) {
        break missingId;
      }

      id = R.id.labels_selected_layout;
      ScrollView labelsSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsSelectedLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException after all children were found.
      return new DialogAxPersonalLabelBinding((ConstraintLayout) rootView, close, editLabel,
          flSelectTag, labelsSelectedLayout, title);
    }
    // The int id becomes a resource name such as package:id/edit_label, so the exception
    // identifies the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
