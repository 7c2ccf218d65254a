/*
 * Maps the dialog_get_permission layout onto typed fields: a ConstraintLayout root containing a
 * ConstraintLayout bg, two RadiusButtons, an AppCompatImageView image and two AppCompatTextViews.
 * Either inflate overload creates the tree and calls bind. bind finds the six children by ID one
 * after another and builds the binding only if none is missing. The first gap throws
 * NullPointerException naming that ID.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogGetPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final RadiusButton btManualReview;

  @NonNull
  public final RadiusButton btUnderstood;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  private DialogGetPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull RadiusButton btManualReview,
      @NonNull RadiusButton btUnderstood, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.btManualReview = btManualReview;
    this.btUnderstood = btUnderstood;
    this.image = image;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, leaving the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_permission, parent, false);
    // Attaching requires a non-null parent. The inflater was told not to attach, so this addView
    // is the only place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPermissionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID for the error below.
    int id;
    // The six lookups follow the constructor's argument order. If image and title are both absent,
    // the error names image because it is checked first.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_manual_review;
      RadiusButton btManualReview = ViewBindings.findChildViewById(rootView, id);
      if (btManualReview == null) {
        break missingId;
      }

      id = R.id.bt_understood;
      RadiusButton btUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btUnderstood == null) {
        break missingId;
      }

      id = R.id.image;
      // image is assigned as an AppCompatImageView, so a view with this ID of another class makes
      // the assignment throw ClassCastException rather than break to the error below.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Only reached with all six children non-null, matching the @NonNull fields.
      return new DialogGetPermissionBinding((ConstraintLayout) rootView, bg, btManualReview,
          btUnderstood, image, info, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
