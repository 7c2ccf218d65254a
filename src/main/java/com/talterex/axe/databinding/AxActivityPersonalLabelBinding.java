/*
 * Wraps the ax_activity_personal_label layout, whose root is a ConstraintLayout, in a binding with
 * eight typed child fields, including a FlowLayout, a ScrollView, a DslTabLayout and a ViewPager2.
 * Callers get an instance from inflate, which inflates the layout detached and then calls bind, or
 * from bind on a tree that already exists. bind resolves the eight IDs in a fixed order. It either
 * passes the views to the private constructor or throws with the resource name of the first
 * missing one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.internal.FlowLayout;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class AxActivityPersonalLabelBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. It is filled from the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flSelectTag;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final ScrollView labelsSelectedLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private AxActivityPersonalLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flSelectTag, @NonNull AppCompatImageView imvBack,
      @NonNull ScrollView labelsSelectedLayout, @NonNull DslTabLayout tabLayout,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvFinish,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.flSelectTag = flSelectTag;
    this.imvBack = imvBack;
    this.labelsSelectedLayout = labelsSelectedLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityPersonalLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityPersonalLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root and not parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.ax_activity_personal_label, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityPersonalLabelBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The order of the checks below decides which ID is named when several are missing. For
    // example, if both fl_select_tag and vp_content are absent, only fl_select_tag is reported.
    missingId: {
      id = R.id.fl_select_tag;
      FlowLayout flSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTag == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.labels_selected_layout;
      // The result is assigned to ScrollView, so a view with this ID of a different class fails
      // with ClassCastException and not with the missing-view error.
      ScrollView labelsSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsSelectedLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast runs after all eight views are found, so a missing child is reported before
      // a wrong root class.
      return new AxActivityPersonalLabelBinding((ConstraintLayout) rootView, flSelectTag, imvBack,
          labelsSelectedLayout, tabLayout, toolbar, tvFinish, tvTitle, vpContent);
    }
    // Reached only through a break. id holds the failed ID, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
