/*
 * Holds typed references to the views of the fragment_study layout, rooted in a ConstraintLayout.
 * Callers get an instance through inflate, which builds the tree and calls bind, or by calling
 * bind on a tree they already have. bind checks seven required ids in a fixed sequence and stops
 * at the first that yields no view. It then throws with that id's name, so every public field of a
 * returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adCloseImage;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final LinearLayoutCompat layoutFilter;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final ViewPager vpContent;

  private FragmentStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adCloseImage, @NonNull AppCompatImageView adImage,
      @NonNull LinearLayoutCompat layoutFilter, @NonNull AppCompatTextView oneTv,
      @NonNull DslTabLayout tabLayout, @NonNull AppCompatTextView tvFilter,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.adCloseImage = adCloseImage;
    this.adImage = adImage;
    this.layoutFilter = layoutFilter;
    this.oneTv = oneTv;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The root then has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. With true, LayoutInflater
    // would return the parent, and bind would receive that instead.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    // Attaching is optional and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_close_image;
      AppCompatImageView adCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (adCloseImage == null) {
        break missingId;
      }

      id = R.id.ad_image;
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayoutCompat layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.one_tv;
      AppCompatTextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup casts to the local's type, so a differently typed view with id
      // tab_layout throws ClassCastException instead of counting as missing.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentStudyBinding((ConstraintLayout) rootView, adCloseImage, adImage,
          layoutFilter, oneTv, tabLayout, tvFilter, vpContent);
    }
    // Example: with ad_close_image and ad_image present but layout_filter absent, id holds
    // R.id.layout_filter here, and the remaining four ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
