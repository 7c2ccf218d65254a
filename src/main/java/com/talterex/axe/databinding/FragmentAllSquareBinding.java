/*
 * Gives typed access to the fragment_all_square layout. Its root is a LinearLayoutCompat rather
 * than a ConstraintLayout, and getRoot returns that type. bind reuses the root as allFoundLayout
 * and looks up five children by id in a fixed order. The first missing one raises a
 * NullPointerException with its resource name, and both inflate methods create the root and pass
 * it to bind.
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

import com.renroria.lib_common_ui.widget.lazyViewPager.LazyViewPager;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

/**
 * All fields are final and set only by the private constructor called from bind.
 */
public final class FragmentAllSquareBinding implements ViewBinding {
  /**
   * getRoot exposes this with the LinearLayoutCompat type, so callers can use that API without a
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat allFoundLayout;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView threeTv;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final LazyViewPager vpContent;

  /**
   * Three parameters are AppCompatTextView, so reordering oneTv, threeTv and twoTv at the call
   * site would compile but bind the wrong text views.
   */
  private FragmentAllSquareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat allFoundLayout, @NonNull AppCompatTextView oneTv,
      @NonNull DslTabLayout tabLayout, @NonNull AppCompatTextView threeTv,
      @NonNull AppCompatTextView twoTv, @NonNull LazyViewPager vpContent) {
    this.rootView = rootView;
    this.allFoundLayout = allFoundLayout;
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
  public static FragmentAllSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. With true, LayoutInflater would return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_all_square, parent, false);
    // parent must be non-null whenever this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSquareBinding bind(@NonNull View rootView) {
    // Looks up each required direct child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // missing child could be reported.
      LinearLayoutCompat allFoundLayout = (LinearLayoutCompat) rootView;

      // Lookups run in this fixed order, so with one_tv and three_tv both absent, the error names
      // one_tv.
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
      LazyViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentAllSquareBinding((LinearLayoutCompat) rootView, allFoundLayout, oneTv,
          tabLayout, threeTv, twoTv, vpContent);
    }
    // Runs only after a break, with id set to the failed lookup; a missing vp_content gives a
    // message ending in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
