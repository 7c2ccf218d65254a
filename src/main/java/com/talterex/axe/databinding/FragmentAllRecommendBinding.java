/*
 * Gives typed access to the fragment_all_recommend layout. bind casts the root to ConstraintLayout
 * and uses it as allFoundLayout, so that field and getRoot() share one view. It then finds four
 * children by id in a fixed order and aborts on the first missing one with a NullPointerException
 * naming it. Both inflate methods end in bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.lazyViewPager.LazyViewPager;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

/**
 * Immutable after construction; build a new binding for each inflated root.
 */
public final class FragmentAllRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root itself here.
   */
  @NonNull
  public final ConstraintLayout allFoundLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final LazyViewPager vpContent;

  /**
   * Private, so every instance comes from bind with all four lookups already checked non-null.
   */
  private FragmentAllRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allFoundLayout, @NonNull DslTabLayout tabLayout,
      @NonNull LinearLayoutCompat toolbar, @NonNull AppCompatTextView twoTv,
      @NonNull LazyViewPager vpContent) {
    this.rootView = rootView;
    this.allFoundLayout = allFoundLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.twoTv = twoTv;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind needs. Attaching
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_all_recommend, parent, false);
    // A null parent with attachToParent set to true fails at addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required direct child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout allFoundLayout = (ConstraintLayout) rootView;

      // Order matters for the error: with tab_layout and vp_content both missing, tab_layout is
      // reported.
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // allFoundLayout and the cast rootView are the same object, passed twice.
      return new FragmentAllRecommendBinding((ConstraintLayout) rootView, allFoundLayout, tabLayout,
          toolbar, twoTv, vpContent);
    }
    // id holds the failing lookup's id at this point, e.g. one ending in id/two_tv when that text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
