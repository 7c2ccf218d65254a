/*
 * Binds the activity_edit_lable layout to typed references: two FlowLayout tag containers, a back
 * image, a finish button, a toolbar and a title text, all under a LinearLayoutCompat root. inflate
 * builds the tree from the layout resource, optionally adds it to a parent, and calls bind. bind
 * resolves the six children by id and either returns a binding holding them in final fields or
 * throws a NullPointerException naming the first missing one. bind may also be used on a root
 * inflated elsewhere, provided it is a LinearLayoutCompat.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.FlowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ActivityEditLableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FlowLayout flAllTag;

  @NonNull
  public final FlowLayout flSelectTag;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RadiusButton imvFinish;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditLableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlowLayout flAllTag, @NonNull FlowLayout flSelectTag, @NonNull ImageView imvBack,
      @NonNull RadiusButton imvFinish, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAllTag = flAllTag;
    this.flSelectTag = flSelectTag;
    this.imvBack = imvBack;
    this.imvFinish = imvFinish;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets a non-null parent supply the
    // root's layout params. Attaching happens only through the explicit addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Six lookups run in the order fl_all_tag, fl_select_tag, imv_back, imv_finish, toolbar,
    // tv_title. Because id is set before each one, a break reports only the first absent child.
    missingId: {
      id = R.id.fl_all_tag;
      FlowLayout flAllTag = ViewBindings.findChildViewById(rootView, id);
      if (flAllTag == null) {
        break missingId;
      }

      id = R.id.fl_select_tag;
      FlowLayout flSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTag == null) {
        break missingId;
      }

      // imv_back and tv_title are ids also bound by other layouts. The lookup searches only below
      // this rootView, so views with the same id in other trees do not affect it.
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      RadiusButton imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six children are found. A root that is not a LinearLayoutCompat
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityEditLableBinding((LinearLayoutCompat) rootView, flAllTag, flSelectTag,
          imvBack, imvFinish, toolbar, tvTitle);
    }
    // For example, if fl_select_tag is absent, id still equals R.id.fl_select_tag, and the message
    // ends with its package:id/fl_select_tag resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
