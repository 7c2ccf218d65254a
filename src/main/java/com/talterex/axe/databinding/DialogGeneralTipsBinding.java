/*
 * Wraps the dialog_general_tips layout in typed fields: a ConstraintLayout root, a
 * ConstraintLayout bg, an AppCompatImageView imvClose and two AppCompatTextViews. inflate creates
 * the tree and defers to bind, which resolves the four children by ID in order. The binding is
 * built only when every child is present; otherwise bind throws with the missing ID's resource
 * name.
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

import com.talterex.axe.R;

public final class DialogGeneralTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  private DialogGeneralTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.imvClose = imvClose;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params have nothing to resolve against, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_general_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralTipsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.imv_close;
      // The lookup result is assigned as an AppCompatImageView, so a view under imv_close of
      // another class throws ClassCastException here rather than breaking to the error below.
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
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

      return new DialogGeneralTipsBinding((ConstraintLayout) rootView, bg, imvClose, info, title);
    }
    // If the image view was the absent one, id still holds R.id.imv_close and the message ends
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
