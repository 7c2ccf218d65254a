/*
 * Binds the newer home layout, with search and sign-in icons, a tab strip and a nested-scroll view
 * pager for the content. inflate creates the tree, and bind checks the five children in turn,
 * throwing with the resource name of the first missing one. A returned binding holds all five,
 * under the LinearLayout root given by getRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renroria.lib_common_ui.widget.NestScrollViewPager;
import com.talterex.axe.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvSearch;

  @NonNull
  public final AppCompatImageView imvSignIn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Declared as NestScrollViewPager, so the view under vp_content must be that class; the lookup's
   * cast fails otherwise.
   */
  @NonNull
  public final NestScrollViewPager vpContent;

  private FragmentHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvSearch, @NonNull AppCompatImageView imvSignIn,
      @NonNull TabLayout tabLayout, @NonNull LinearLayoutCompat toolbar,
      @NonNull NestScrollViewPager vpContent) {
    this.rootView = rootView;
    this.imvSearch = imvSearch;
    this.imvSignIn = imvSignIn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root; when attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imv_search;
      AppCompatImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.imv_sign_in;
      AppCompatImageView imvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (imvSignIn == null) {
        break missingId;
      }

      // Uses the id tab_layout, as the container layout does, while the first home layout uses
      // tabLayout; each lookup needs the id spelled as in its own layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NestScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentHomeNewBinding((LinearLayout) rootView, imvSearch, imvSignIn, tabLayout,
          toolbar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
