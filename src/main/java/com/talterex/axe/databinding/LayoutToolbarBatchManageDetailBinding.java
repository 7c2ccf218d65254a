/*
 * Binds the layout_toolbar_batch_manage_detail layout, a ConstraintLayout root plus three required
 * text views. The root is exposed twice, through getRoot() and through the public toolbar field,
 * and both are set from the same cast in bind. The inflate overloads end in bind, which checks the
 * three text views in order and reports the first missing one.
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

public final class LayoutToolbarBatchManageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind does not search for a child for this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvExitManagement;

  @NonNull
  public final AppCompatTextView tvSelectInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutToolbarBatchManageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvExitManagement,
      @NonNull AppCompatTextView tvSelectInfo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvExitManagement = tvExitManagement;
    this.tvSelectInfo = tvSelectInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBatchManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBatchManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added with an explicit addView. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_toolbar_batch_manage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBatchManageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned. A wrong root type therefore ends in
      // ClassCastException and never reaches the missing-view path.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tv_exit_management;
      AppCompatTextView tvExitManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvExitManagement == null) {
        break missingId;
      }

      id = R.id.tv_select_info;
      AppCompatTextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBatchManageDetailBinding((ConstraintLayout) rootView, toolbar,
          tvExitManagement, tvSelectInfo, tvTitle);
    }
    // For example, with tv_exit_management and tv_select_info present but tv_title absent, id is
    // R.id.tv_title here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
