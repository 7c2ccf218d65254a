/*
 * Binds dialog_circle_activate, a LinearLayoutCompat root holding a RadiusButton, an edit text,
 * two image views and three text views. inflate inflates the layout and passes its root to bind.
 * bind finds the seven children in alphabetical id order, aborts on the first one that is absent,
 * and otherwise hands them all to the private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogCircleActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusButton btnActivate;

  /**
   * editActivate is an AppCompatEditText. The binding keeps only the view reference and holds no
   * copy of its text, so any text must be read from the view when it is needed.
   */
  @NonNull
  public final AppCompatEditText editActivate;

  @NonNull
  public final AppCompatImageView iconHi;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView rules;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor is private, so instances come only from bind, after all seven lookups
   * succeeded.
   */
  private DialogCircleActivateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton btnActivate, @NonNull AppCompatEditText editActivate,
      @NonNull AppCompatImageView iconHi, @NonNull AppCompatImageView imvClose,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView rules,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.editActivate = editActivate;
    this.iconHi = iconHi;
    this.imvClose = imvClose;
    this.info = info;
    this.rules = rules;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams only. attachToRoot is false so that the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.dialog_circle_activate, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleActivateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Example: if btn_activate is found but edit_activate is missing, id is R.id.edit_activate at
    // the break, and the remaining five ids are never searched.
    missingId: {
      id = R.id.btn_activate;
      RadiusButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.edit_activate;
      AppCompatEditText editActivate = ViewBindings.findChildViewById(rootView, id);
      if (editActivate == null) {
        break missingId;
      }

      id = R.id.icon_hi;
      AppCompatImageView iconHi = ViewBindings.findChildViewById(rootView, id);
      if (iconHi == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rules;
      AppCompatTextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      // R.id.title is also used in other layouts. Here it must be a text view; a view of an
      // unrelated class under that id throws a ClassCastException at this assignment.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new DialogCircleActivateBinding((LinearLayoutCompat) rootView, btnActivate,
          editActivate, iconHi, imvClose, info, rules, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
