/*
 * Binds the fragment_share_picture layout to a holder under a LinearLayout root, with two
 * children: a TabLayout and a NestScrollViewPager. The inflate overloads inflate the layout and
 * finish in bind, which can also wrap a root inflated elsewhere. bind looks up tab_layout before
 * vp_picture and throws for the first one not found, so if both are missing the message names
 * tab_layout.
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

public final class FragmentSharePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestScrollViewPager vpPicture;

  private FragmentSharePictureBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NestScrollViewPager vpPicture) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpPicture = vpPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout parameters. The later
    // addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePictureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_picture;
      NestScrollViewPager vpPicture = ViewBindings.findChildViewById(rootView, id);
      if (vpPicture == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException even
      // though both children were found.
      return new FragmentSharePictureBinding((LinearLayout) rootView, tabLayout, vpPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
