/*
 * Gives typed access to six views of the dialog_sign_in layout, whose root is a RelativeLayout.
 * inflate produces the view tree and passes its root to bind. bind looks up dialog, imv_dismiss,
 * layout_double_point, tv_content, tv_double and tv_title in that order, and returns a binding
 * only when all six exist; otherwise it throws naming the first one that is missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout found by id beneath the root, distinct from the RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView imvDismiss;

  @NonNull
  public final ConstraintLayout layoutDoublePoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind after each of the six lookups has returned non-null.
   */
  private DialogSignInBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dialog,
      @NonNull ImageView imvDismiss, @NonNull ConstraintLayout layoutDoublePoint,
      @NonNull TextView tvContent, @NonNull TextView tvDouble, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.imvDismiss = imvDismiss;
    this.layoutDoublePoint = layoutDoublePoint;
    this.tvContent = tvContent;
    this.tvDouble = tvDouble;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated RelativeLayout root rather than the parent, because attachToRoot is
    // false. Attachment, if requested, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // This is the break target for each failed lookup. Example: with dialog and imv_dismiss
    // present but layout_double_point absent, id is R.id.layout_double_point when control reaches
    // the throw.
    missingId: {
      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.imv_dismiss;
      ImageView imvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imvDismiss == null) {
        break missingId;
      }

      id = R.id.layout_double_point;
      ConstraintLayout layoutDoublePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoublePoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_double;
      TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogSignInBinding((RelativeLayout) rootView, dialog, imvDismiss,
          layoutDoublePoint, tvContent, tvDouble, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
