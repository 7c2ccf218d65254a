/*
 * Gives typed access to the essay material fragment's layout: three AppCompatTextViews, a
 * DslTabLayout and a NestScrollViewPager under a LinearLayoutCompat root. inflate builds the tree
 * and hands it to bind, or bind wraps an existing tree. bind checks five required children in
 * order and throws a NullPointerException naming the first absent one; otherwise it returns an
 * immutable instance.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.NestScrollViewPager;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class AxEssayMaterialFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView oneTv;

  /**
   * The app's own DslTabLayout class; the layout must declare it for tab_layout, or bind's typed
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView threeTv;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final NestScrollViewPager vpContent;

  private AxEssayMaterialFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView oneTv, @NonNull DslTabLayout tabLayout,
      @NonNull AppCompatTextView threeTv, @NonNull AppCompatTextView twoTv,
      @NonNull NestScrollViewPager vpContent) {
    this.rootView = rootView;
    this.oneTv = oneTv;
    this.tabLayout = tabLayout;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AxEssayMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxEssayMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching is done by hand below
    // only when asked.
    View root = inflater.inflate(R.layout.ax_essay_material_fragment, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxEssayMaterialFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leads to the throw with id naming the failed
    // lookup.
    missingId: {
      id = R.id.one_tv;
      AppCompatTextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.three_tv;
      AppCompatTextView threeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      AppCompatTextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NestScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayoutCompat.
      return new AxEssayMaterialFragmentBinding((LinearLayoutCompat) rootView, oneTv, tabLayout,
          threeTv, twoTv, vpContent);
    }
    // If only vp_content is missing, the four earlier checks pass, and the message names
    // vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
