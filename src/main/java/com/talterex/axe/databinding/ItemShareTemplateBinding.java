/*
 * Binds the item_share_template layout: the root ConstraintLayout plus three child views found by
 * id in the order btn_type, imv_cover, rb_border. Both inflate overloads end in bind, which
 * returns an immutable holder only when every lookup succeeds and otherwise throws naming the
 * first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemShareTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnType;

  /**
   * This field holds the root itself cast to ConstraintLayout, so it and getRoot give the same
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusButton rbBorder;

  private ItemShareTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnType, @NonNull ConstraintLayout constraintLayout,
      @NonNull RadiusImageView imvCover, @NonNull RadiusButton rbBorder) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.constraintLayout = constraintLayout;
    this.imvCover = imvCover;
    this.rbBorder = rbBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here. The view is added with addView only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static ItemShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareTemplateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_type;
      RadiusButton btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      // This cast comes after the btn_type lookup, so a missing btn_type is reported as a missing
      // view even when the root type is also wrong.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.rb_border;
      RadiusButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      return new ItemShareTemplateBinding((ConstraintLayout) rootView, btnType, constraintLayout,
          imvCover, rbBorder);
    }
    // If both imv_cover and rb_border are missing, only imv_cover is named, because the block is
    // left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
