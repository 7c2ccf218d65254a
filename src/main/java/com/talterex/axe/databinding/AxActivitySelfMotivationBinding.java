/*
 * Gives typed access to the self-motivation screen's views. inflate builds the tree from its
 * layout resource and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * checks fifteen required children by id in a fixed order. It stops at the first absent one with a
 * NullPointerException naming it; otherwise it builds an immutable instance. The root
 * ConstraintLayout is held twice: as the private rootView returned by getRoot and as the public
 * constraintLayout field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.NestScrollViewPager;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class AxActivitySelfMotivationBinding implements ViewBinding {
  /**
   * Root of the tree, kept private; getRoot is the only way to reach it under this name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a child. bind takes it from the root itself instead
   * of looking it up, so this field can never be the cause of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final LinearLayoutCompat homeView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvBackTwo;

  @NonNull
  public final AppCompatImageView imvSetting;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final NestedScrollView introductionPage;

  @NonNull
  public final AppCompatImageView motivationRefreshBtn;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final RadiusButton startBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final NestScrollViewPager viewPage;

  @NonNull
  public final AppCompatTextView year;

  /**
   * Private, so instances come only from bind, after each of the fifteen lookups has returned a
   * view.
   */
  private AxActivitySelfMotivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatTextView day,
      @NonNull LinearLayoutCompat homeView, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvBackTwo, @NonNull AppCompatImageView imvSetting,
      @NonNull AppCompatImageView imvShare, @NonNull NestedScrollView introductionPage,
      @NonNull AppCompatImageView motivationRefreshBtn, @NonNull AppCompatTextView nameTv,
      @NonNull RadiusButton startBtn, @NonNull ConstraintLayout toolbar,
      @NonNull NestScrollViewPager viewPage, @NonNull AppCompatTextView year) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.day = day;
    this.homeView = homeView;
    this.imvBack = imvBack;
    this.imvBackTwo = imvBackTwo;
    this.imvSetting = imvSetting;
    this.imvShare = imvShare;
    this.introductionPage = introductionPage;
    this.motivationRefreshBtn = motivationRefreshBtn;
    this.nameTv = nameTv;
    this.startBtn = startBtn;
    this.toolbar = toolbar;
    this.viewPage = viewPage;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivitySelfMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivitySelfMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view as the layout root. Passing
    // true to the inflater would return parent and break the ConstraintLayout cast in bind.
    View root = inflater.inflate(R.layout.ax_activity_self_motivation, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivitySelfMotivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from inside this block skips the return and reaches the throw with id set to the
    // failed lookup.
    missingId: {
      // This cast runs before any lookup. If the layout's root is not a ConstraintLayout, bind
      // fails with a ClassCastException rather than the missing-view message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.content_layout;
      // Assigning the generic result to a typed local inserts a cast. A view that has this id but
      // a different class fails with a ClassCastException, not with the missing-view
      // NullPointerException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.home_view;
      LinearLayoutCompat homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_back_two;
      AppCompatImageView imvBackTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvBackTwo == null) {
        break missingId;
      }

      id = R.id.imv_setting;
      AppCompatImageView imvSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.introduction_page;
      NestedScrollView introductionPage = ViewBindings.findChildViewById(rootView, id);
      if (introductionPage == null) {
        break missingId;
      }

      id = R.id.motivation_refresh_btn;
      AppCompatImageView motivationRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (motivationRefreshBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.start_btn;
      RadiusButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the reason-cancellation binding. Lookups are scoped to
      // rootView, so each binding finds only its own tree's toolbar.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_page;
      // The layout must declare NestScrollViewPager for view_page; a plain ViewPager there would
      // fail the implicit cast on this assignment.
      NestScrollViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field receives a non-null
      // value.
      return new AxActivitySelfMotivationBinding((ConstraintLayout) rootView, constraintLayout,
          contentLayout, contentTv, day, homeView, imvBack, imvBackTwo, imvSetting, imvShare,
          introductionPage, motivationRefreshBtn, nameTv, startBtn, toolbar, viewPage, year);
    }
    // If only year is missing, the fourteen earlier lookups all succeed first, and id holds
    // R.id.year when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
