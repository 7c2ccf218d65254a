/*
 * Binds the tab layout, two AppCompatTextView fields, the toolbar and the LazyViewPager of layout
 * fragment_home_recommend_new to typed fields. The inflate overloads load the layout and pass its
 * root to bind. bind checks the five ids in order and either returns a binding holding all of them
 * or throws, naming the first id it could not find.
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

public final class FragmentHomeRecommendNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tabPoster;

  @NonNull
  public final AppCompatTextView tabTenSentences;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final LazyViewPager viewPager;

  private FragmentHomeRecommendNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull AppCompatTextView tabPoster,
      @NonNull AppCompatTextView tabTenSentences, @NonNull LinearLayoutCompat toolbar,
      @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabPoster = tabPoster;
    this.tabTenSentences = tabTenSentences;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind expects; when
    // attaching is asked for, it happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_recommend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still naming that view.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_poster;
      AppCompatTextView tabPoster = ViewBindings.findChildViewById(rootView, id);
      if (tabPoster == null) {
        break missingId;
      }

      id = R.id.tab_ten_sentences;
      AppCompatTextView tabTenSentences = ViewBindings.findChildViewById(rootView, id);
      if (tabTenSentences == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other layouts; the lookup only searches under this rootView,
      // so the shared id does not mix them up.
      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, which is the type getRoot returns.
      return new FragmentHomeRecommendNewBinding((ConstraintLayout) rootView, tabLayout, tabPoster,
          tabTenSentences, toolbar, viewPager);
    }
    // getResourceName returns the full "package:type/entry" name, such as
    // "com.talterex.axe:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
