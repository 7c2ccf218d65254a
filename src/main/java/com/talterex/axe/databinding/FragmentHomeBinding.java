/*
 * Gives the home fragment layout typed, non-null references to its toolbar icons, tab strip and
 * slide pager, so callers skip id lookups. Both inflate overloads create the view tree and pass it
 * to bind, which resolves every required child and builds the instance. bind also works on its own
 * with a view inflated elsewhere.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXSlideViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPersonalRecommend;

  @NonNull
  public final ImageView imvSignIn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AXSlideViewPager vp;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvPersonalRecommend, @NonNull ImageView imvSignIn,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolbar,
      @NonNull AXSlideViewPager vp) {
    this.rootView = rootView;
    this.imvPersonalRecommend = imvPersonalRecommend;
    this.imvSignIn = imvSignIn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than parent, while a
    // non-null parent still supplies layout params. The root is then added by hand, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imv_personal_recommend;
      // The lookup searches below rootView and casts to the declared type, so a view of another
      // class throws ClassCastException before the null check.
      ImageView imvPersonalRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imvPersonalRecommend == null) {
        break missingId;
      }

      id = R.id.imv_sign_in;
      ImageView imvSignIn = ViewBindings.findChildViewById(rootView, id);
      // Breaking out here skips the remaining lookups: with imv_sign_in absent, id still holds its
      // value and the message names imv_sign_in.
      if (imvSignIn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      AXSlideViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Only reached once all five views are found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, imvPersonalRecommend, imvSignIn,
          tabLayout, toolbar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
