/*
 * Binds the five required child views of activity_immersive_reading, whose root must be a
 * ConstraintLayout, to final fields. The inflate overloads funnel into bind, which throws a
 * NullPointerException naming the first absent id in lookup order. A returned binding therefore
 * has every field set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ActivityImmersiveReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RadiusImageView postListImage;

  /**
   * A descendant found by lookup, so it is a different object from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarMoreMenu;

  private ActivityImmersiveReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBack, @NonNull FrameLayout layoutFragment,
      @NonNull RadiusImageView postListImage, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatImageView toolbarMoreMenu) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutFragment = layoutFragment;
    this.postListImage = postListImage;
    this.toolbar = toolbar;
    this.toolbarMoreMenu = toolbarMoreMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmersiveReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root; attaching is a separate addView call. This
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityImmersiveReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_immersive_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmersiveReadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id just searched for. For example, if only post_list_image is
    // absent, id is R.id.post_list_image and toolbar is never looked up.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.post_list_image;
      RadiusImageView postListImage = ViewBindings.findChildViewById(rootView, id);
      if (postListImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_more_menu;
      AppCompatImageView toolbarMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreMenu == null) {
        break missingId;
      }

      // The root cast is the last check: a non-ConstraintLayout root throws ClassCastException
      // here even after every lookup passed.
      return new ActivityImmersiveReadingBinding((ConstraintLayout) rootView, imvBack,
          layoutFragment, postListImage, toolbar, toolbarMoreMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
