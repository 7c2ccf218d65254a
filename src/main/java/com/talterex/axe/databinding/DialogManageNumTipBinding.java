/*
 * Holds the views of the dialog_manage_num_tip layout: a plain View, an image view and three text
 * views. inflate builds the tree from that layout, and bind finds each id beneath the root. bind
 * returns a complete binding or throws, naming the first id that is absent. Every field is final
 * and non-null once construction finishes.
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

public final class DialogManageNumTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the bg_view id satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvInfoRegister;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind calls it only after all five lookups have succeeded.
   */
  private DialogManageNumTipBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvInfoRegister, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.image = image;
    this.tvInfo = tvInfo;
    this.tvInfoRegister = tvInfoRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageNumTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageNumTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done with addView when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_manage_num_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageNumTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checked in order bg_view, image, tv_info, tv_info_register, tv_title. Only the first missing
    // one is reported.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_register;
      AppCompatTextView tvInfoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every child is found; any other root type
      // throws ClassCastException.
      return new DialogManageNumTipBinding((ConstraintLayout) rootView, bgView, image, tvInfo,
          tvInfoRegister, tvTitle);
    }
    // id holds whichever lookup broke out of the block, for example tv_info_register if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
