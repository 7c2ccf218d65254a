/*
 * Wraps the found-screen layout, a ConstraintLayout root that holds an ad image with a close
 * image, a search area with a text switcher, five text views, an image view, a tab layout and a
 * view pager. inflate creates the tree and passes it to bind. bind looks up twelve children by id
 * in declaration order and builds the holder only if every one of them is present. The resulting
 * fields are final and tied to that one tree, and one missing child makes bind throw instead of
 * returning a partial holder.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class FragmentFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adCloseImage;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final AppCompatTextView fiveTv;

  @NonNull
  public final AppCompatTextView fourTv;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextSwitcher textSwitch;

  @NonNull
  public final AppCompatTextView threeTv;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The constructor is private, so bind is the only caller, and it passes each of the twelve
   * children only after checking it for null.
   */
  private FragmentFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adCloseImage, @NonNull AppCompatImageView adImage,
      @NonNull AppCompatTextView fiveTv, @NonNull AppCompatTextView fourTv,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatTextView oneTv,
      @NonNull RelativeLayout searchLayout, @NonNull DslTabLayout tabLayout,
      @NonNull TextSwitcher textSwitch, @NonNull AppCompatTextView threeTv,
      @NonNull AppCompatTextView twoTv, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.adCloseImage = adCloseImage;
    this.adImage = adImage;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.imageView5 = imageView5;
    this.oneTv = oneTv;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.textSwitch = textSwitch;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached here. The addView below
    // does the attaching when requested, and it throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // A break from any lookup leaves this block with id holding the view that was not found. For
    // example, if text_switch is absent, the views checked before it are found, three_tv, two_tv
    // and vp_content are skipped, and the exception names text_switch.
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

      id = R.id.five_tv;
      AppCompatTextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      AppCompatTextView fourTv = ViewBindings.findChildViewById(rootView, id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.one_tv;
      AppCompatTextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_switch;
      TextSwitcher textSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textSwitch == null) {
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
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new FragmentFoundBinding((ConstraintLayout) rootView, adCloseImage, adImage, fiveTv,
          fourTv, imageView5, oneTv, searchLayout, tabLayout, textSwitch, threeTv, twoTv, vpContent);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, so the
    // NullPointerException message points at the layout entry rather than at an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
