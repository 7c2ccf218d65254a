/*
 * Gives typed access to the views of the fragment_all_found layout. bind does not search for
 * allFoundLayout: it casts the root itself to ConstraintLayout and stores it there, so
 * allFoundLayout and getRoot() refer to the same view. The other twelve views are looked up by id
 * in a fixed order, and the first one missing aborts with a NullPointerException that carries its
 * resource name. Both inflate methods only create the root and then hand it to bind, so every way
 * of creating a binding runs the same checks.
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

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyViewPager;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

/**
 * The fields are final and set only by the private constructor, so one binding describes exactly
 * one inflated root.
 */
public final class FragmentAllFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root as this argument. Changing one
   * changes the other.
   */
  @NonNull
  public final ConstraintLayout allFoundLayout;

  @NonNull
  public final AppCompatImageView homeNoticeClose;

  @NonNull
  public final LinearLayoutCompat homeNoticeLayout;

  @NonNull
  public final RadiusImageView imageAd;

  @NonNull
  public final AppCompatImageView imageAdClose;

  @NonNull
  public final AppCompatImageView imvSignIn;

  @NonNull
  public final LinearLayoutCompat linearAd;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView tvHomeNotice;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final LazyViewPager vpContent;

  /**
   * Several parameters share a type: four AppCompatImageView, three AppCompatTextView and three
   * LinearLayoutCompat. Swapping two of them in the call from bind would still compile but would
   * wire the wrong views, so keep the argument order in step with this list.
   */
  private FragmentAllFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allFoundLayout, @NonNull AppCompatImageView homeNoticeClose,
      @NonNull LinearLayoutCompat homeNoticeLayout, @NonNull RadiusImageView imageAd,
      @NonNull AppCompatImageView imageAdClose, @NonNull AppCompatImageView imvSignIn,
      @NonNull LinearLayoutCompat linearAd, @NonNull AppCompatTextView oneTv,
      @NonNull DslTabLayout tabLayout, @NonNull LinearLayoutCompat toolbar,
      @NonNull AppCompatTextView tvHomeNotice, @NonNull AppCompatTextView twoTv,
      @NonNull LazyViewPager vpContent) {
    this.rootView = rootView;
    this.allFoundLayout = allFoundLayout;
    this.homeNoticeClose = homeNoticeClose;
    this.homeNoticeLayout = homeNoticeLayout;
    this.imageAd = imageAd;
    this.imageAdClose = imageAdClose;
    this.imvSignIn = imvSignIn;
    this.linearAd = linearAd;
    this.oneTv = oneTv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvHomeNotice = tvHomeNotice;
    this.twoTv = twoTv;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. Passing true would make inflate return the parent rather than
    // this layout's root, and bind would look up ids on the wrong view.
    View root = inflater.inflate(R.layout.fragment_all_found, parent, false);
    // Requires a non-null parent when true; addView runs before bind, so a failed lookup leaves
    // the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllFoundBinding bind(@NonNull View rootView) {
    // Looks up each required direct child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException. A missing view never gets a chance to be reported.
      ConstraintLayout allFoundLayout = (ConstraintLayout) rootView;

      // The checks follow this order, so if home_notice_close and vp_content are both absent, the
      // message names home_notice_close.
      id = R.id.home_notice_close;
      AppCompatImageView homeNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeClose == null) {
        break missingId;
      }

      id = R.id.home_notice_layout;
      LinearLayoutCompat homeNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeLayout == null) {
        break missingId;
      }

      id = R.id.image_ad;
      RadiusImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.image_ad_close;
      AppCompatImageView imageAdClose = ViewBindings.findChildViewById(rootView, id);
      if (imageAdClose == null) {
        break missingId;
      }

      id = R.id.imv_sign_in;
      AppCompatImageView imvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (imvSignIn == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayoutCompat linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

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

      // The same id name is bound as a ConstraintLayout in FragmentAccountNewBinding; here it must
      // be a LinearLayoutCompat, because the field type is fixed per layout.
      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_home_notice;
      AppCompatTextView tvHomeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNotice == null) {
        break missingId;
      }

      id = R.id.two_tv;
      AppCompatTextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.vp_content;
      LazyViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already stored in allFoundLayout.
      return new FragmentAllFoundBinding((ConstraintLayout) rootView, allFoundLayout,
          homeNoticeClose, homeNoticeLayout, imageAd, imageAdClose, imvSignIn, linearAd, oneTv,
          tabLayout, toolbar, tvHomeNotice, twoTv, vpContent);
    }
    // Reached only through a break; id names the first lookup that returned null, e.g. a message
    // ending in id/tab_layout when the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
