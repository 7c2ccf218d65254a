/*
 * Binds the home container layout: two toolbar image buttons, a custom tab layout and a ViewPager2
 * for the content pages. Inflating goes through bind, which looks up each child by id and throws
 * if any is absent. Because the private constructor is called only from bind, a returned binding
 * holds all five views. The root is typed as ConstraintLayout, and getRoot returns it without a
 * cast.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class FragmentHomeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAction;

  @NonNull
  public final AppCompatImageView btnSvip;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentHomeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAction, @NonNull AppCompatImageView btnSvip,
      @NonNull DslTabLayout tabLayout, @NonNull ConstraintLayout toolbar,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnSvip = btnSvip;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the root afterwards with addView
    // keeps the returned value the new root, since LayoutInflater returns the parent when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_svip;
      AppCompatImageView btnSvip = ViewBindings.findChildViewById(rootView, id);
      if (btnSvip == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The cast to DslTabLayout happens inside the lookup, so a plain TabLayout under this id
      // throws ClassCastException instead of failing the null check.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; bind on any other
      // root throws ClassCastException even when every child exists.
      return new FragmentHomeContainerBinding((ConstraintLayout) rootView, btnAction, btnSvip,
          tabLayout, toolbar, vpContent);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing vp_content yields a
    // message ending in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
