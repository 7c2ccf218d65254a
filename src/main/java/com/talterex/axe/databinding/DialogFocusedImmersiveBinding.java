/*
 * Gives typed access to the dialog_focused_immersive layout: a ConstraintLayout root holding a
 * ConstraintLayout bg and three AppCompatTextViews. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by ID and either returns a binding or throws
 * with the first absent ID. Callers then read the public fields and place getRoot() wherever the
 * view is shown.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogFocusedImmersiveBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts it only after all lookups pass, so a layout whose root is not a
   * ConstraintLayout fails at that point with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final AppCompatTextView btUnderstood;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  private DialogFocusedImmersiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull AppCompatTextView btUnderstood,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.btUnderstood = btUnderstood;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusedImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusedImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching means the parent supplies only layout params. addView
    // below does the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_focused_immersive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusedImmersiveBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID for the error below.
    int id;
    // Checks run in field order, so if both bg and title are absent the message names bg.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_understood;
      AppCompatTextView btUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btUnderstood == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFocusedImmersiveBinding((ConstraintLayout) rootView, bg, btUnderstood, info,
          title);
    }
    // getResourceName gives the full package:type/entry name, so when bt_understood was the absent
    // view the message ends with id/bt_understood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
