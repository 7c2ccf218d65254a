/*
 * Binds the dialog_use_sticker layout, exposing a background container, a title, an info text and
 * left and right buttons. inflate builds the tree and passes it to bind, which looks each view up
 * in turn and returns the binding only when all five are present.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogUseStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a separate view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final RadiusButton btLeft;

  @NonNull
  public final RadiusButton btRight;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  private DialogUseStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull RadiusButton btLeft, @NonNull RadiusButton btRight, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; it must be added to a hierarchy or set as content before it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_use_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseStickerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_left;
      RadiusButton btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      RadiusButton btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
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

      // Only reached when bg, both buttons, info and title were all found; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new DialogUseStickerBinding((ConstraintLayout) rootView, bg, btLeft, btRight, info,
          title);
    }
    // getResourceName turns the failing integer id into its full resource name, so the exception
    // text points at the entry that must be restored in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
