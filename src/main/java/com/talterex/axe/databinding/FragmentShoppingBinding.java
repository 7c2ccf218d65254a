/*
 * Binds the fragment_shopping layout: a LinearLayoutCompat root with an AppCompatImageView,
 * search_image, a DslTabLayout, title_bar, and a ViewPager, vp_content_dynamic. Either inflate
 * overload builds the tree and calls bind, and bind may also be called on a tree inflated
 * elsewhere. Both paths check the same three IDs in the same order and throw on the first one that
 * is missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final DslTabLayout titleBar;

  @NonNull
  public final ViewPager vpContentDynamic;

  private FragmentShoppingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView searchImage, @NonNull DslTabLayout titleBar,
      @NonNull ViewPager vpContentDynamic) {
    this.rootView = rootView;
    this.searchImage = searchImage;
    this.titleBar = titleBar;
    this.vpContentDynamic = vpContentDynamic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here. Attaching is left to addView so that bind
    // receives this layout's root rather than the parent, which inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. With search_image found but title_bar absent, the break
    // leaves id on title_bar and vp_content_dynamic is not searched.
    missingId: {
      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      DslTabLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_content_dynamic;
      ViewPager vpContentDynamic = ViewBindings.findChildViewById(rootView, id);
      if (vpContentDynamic == null) {
        break missingId;
      }

      // The three children have different types, so a wrong argument order here would fail to
      // compile; the cast still needs a LinearLayoutCompat root.
      return new FragmentShoppingBinding((LinearLayoutCompat) rootView, searchImage, titleBar,
          vpContentDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
