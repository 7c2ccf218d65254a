/*
 * Binds the fragment_share_typography_tab layout: a LinearLayout root holding a TabLayout,
 * tab_layout, and a NestScrollViewPager, vp_typography. inflate forwards the new root to bind.
 * bind finds both children or throws, naming the first ID it could not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renroria.lib_common_ui.widget.NestScrollViewPager;
import com.talterex.axe.R;

public final class FragmentShareTypographyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestScrollViewPager vpTypography;

  private FragmentShareTypographyTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NestScrollViewPager vpTypography) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpTypography = vpTypography;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTypographyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTypographyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root instead of the parent.
    // addView attaches it only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_typography_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTypographyTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tab_layout is checked first, so if neither child exists the message names tab_layout and
    // vp_typography is never searched.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_typography;
      NestScrollViewPager vpTypography = ViewBindings.findChildViewById(rootView, id);
      if (vpTypography == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned a view; the cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new FragmentShareTypographyTabBinding((LinearLayout) rootView, tabLayout,
          vpTypography);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
