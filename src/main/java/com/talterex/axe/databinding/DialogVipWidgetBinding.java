/*
 * Holds typed references to the views of the dialog_vip_widget layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind finds six
 * children by id in field order and hands them to the private constructor. Any missing view makes
 * bind throw, so a returned binding always has all seven references set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogVipWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel is typed as an AppCompatTextView and btnViewVip as an AppCompatButton, so each
   * offers only what its declared type provides.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnViewVip;

  @NonNull
  public final CardView cvImageContainer;

  @NonNull
  public final AppCompatImageView ivVipImage;

  @NonNull
  public final AppCompatTextView tvVipSubtitle;

  @NonNull
  public final AppCompatTextView tvVipTitle;

  private DialogVipWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatButton btnViewVip,
      @NonNull CardView cvImageContainer, @NonNull AppCompatImageView ivVipImage,
      @NonNull AppCompatTextView tvVipSubtitle, @NonNull AppCompatTextView tvVipTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnViewVip = btnViewVip;
    this.cvImageContainer = cvImageContainer;
    this.ivVipImage = ivVipImage;
    this.tvVipSubtitle = tvVipSubtitle;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams;
    // use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added separately, so the returned view is
    // the root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The six lookups run in this fixed order, and the first null exits the block with id still
    // holding that view's id. For example, a missing cv_image_container stops the search before
    // iv_vip_image is ever looked up.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_view_vip;
      AppCompatButton btnViewVip = ViewBindings.findChildViewById(rootView, id);
      if (btnViewVip == null) {
        break missingId;
      }

      id = R.id.cv_image_container;
      CardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_vip_image;
      AppCompatImageView ivVipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVipImage == null) {
        break missingId;
      }

      id = R.id.tv_vip_subtitle;
      AppCompatTextView tvVipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      AppCompatTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for a root of any other type.
      return new DialogVipWidgetBinding((ConstraintLayout) rootView, btnCancel, btnViewVip,
          cvImageContainer, ivVipImage, tvVipSubtitle, tvVipTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/name form used in the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
