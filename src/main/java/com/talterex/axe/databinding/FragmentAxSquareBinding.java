/*
 * Binds the fragment_ax_square layout, a ConstraintLayout root with an image view, a DslTabLayout
 * and a ViewPager2, and exposes them as final public fields. Both inflate overloads end in bind.
 * bind looks the three children up by id in a fixed order and builds the instance only once all
 * are found. The fields are set once in the private constructor and never change after that.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class FragmentAxSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final DslTabLayout titleBar;

  @NonNull
  public final ViewPager2 vpContentSquare;

  private FragmentAxSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchImage, @NonNull DslTabLayout titleBar,
      @NonNull ViewPager2 vpContentSquare) {
    this.rootView = rootView;
    this.searchImage = searchImage;
    this.titleBar = titleBar;
    this.vpContentSquare = vpContentSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAxSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAxSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ax_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAxSquareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // id is overwritten before each lookup so the throw below names whichever lookup failed. For
      // example, a layout lacking title_bar exits here with id still R.id.title_bar, and
      // vp_content_square is never searched.
      id = R.id.title_bar;
      DslTabLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_content_square;
      ViewPager2 vpContentSquare = ViewBindings.findChildViewById(rootView, id);
      if (vpContentSquare == null) {
        break missingId;
      }

      return new FragmentAxSquareBinding((ConstraintLayout) rootView, searchImage, titleBar,
          vpContentSquare);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
