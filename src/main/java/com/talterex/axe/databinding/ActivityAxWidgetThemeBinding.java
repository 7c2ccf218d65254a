/*
 * Holds typed references to the views of the activity_ax_widget_theme layout, including a
 * DslTabLayout and a FrameLayout container. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up each id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The root must be a ConstraintLayout, and the references stay
 * fixed once the private constructor has stored them.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class ActivityAxWidgetThemeBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; filled by casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fiveTv;

  @NonNull
  public final AppCompatImageView floatBtn;

  @NonNull
  public final AppCompatTextView fourTv;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final ConstraintLayout roundedContentLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbarAllLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView twoTv;

  /**
   * Private so that instances are created only by bind after all twelve child lookups have
   * succeeded.
   */
  private ActivityAxWidgetThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fiveTv, @NonNull AppCompatImageView floatBtn,
      @NonNull AppCompatTextView fourTv, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatTextView oneTv, @NonNull ConstraintLayout roundedContentLayout,
      @NonNull DslTabLayout tabLayout, @NonNull ConstraintLayout toolbarAllLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView twoTv) {
    this.rootView = rootView;
    this.fiveTv = fiveTv;
    this.floatBtn = floatBtn;
    this.fourTv = fourTv;
    this.fragmentContainer = fragmentContainer;
    this.imvBack = imvBack;
    this.ivBg = ivBg;
    this.oneTv = oneTv;
    this.roundedContentLayout = roundedContentLayout;
    this.tabLayout = tabLayout;
    this.toolbarAllLayout = toolbarAllLayout;
    this.tvTitle = tvTitle;
    this.twoTv = twoTv;
  }

  /**
   * Returns the inflated layout root itself, even when inflate also added it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes produce no layout
   * params.
   */
  @NonNull
  public static ActivityAxWidgetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which is dereferenced for addView.
   */
  @NonNull
  public static ActivityAxWidgetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated view, not the parent, so bind receives
    // the layout root it expects.
    View root = inflater.inflate(R.layout.activity_ax_widget_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout that contains every listed id; otherwise the
   * cast or the missing-id branch throws.
   */
  @NonNull
  public static ActivityAxWidgetThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Order matters only for reporting: if both five_tv and iv_bg are absent, id still holds
      // R.id.five_tv when the block exits, so only five_tv is named.
      id = R.id.five_tv;
      AppCompatTextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.float_btn;
      AppCompatImageView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.four_tv;
      AppCompatTextView fourTv = ViewBindings.findChildViewById(rootView, id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.one_tv;
      AppCompatTextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.rounded_content_layout;
      ConstraintLayout roundedContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundedContentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_all_layout;
      ConstraintLayout toolbarAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.two_tv;
      AppCompatTextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      // Every local here was checked for null above, so the cast of rootView is the only step left
      // that can fail.
      return new ActivityAxWidgetThemeBinding((ConstraintLayout) rootView, fiveTv, floatBtn, fourTv,
          fragmentContainer, imvBack, ivBg, oneTv, roundedContentLayout, tabLayout,
          toolbarAllLayout, tvTitle, twoTv);
    }
    // Converts the remembered int id to its resource name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
