/*
 * Holds typed references to the views of the activity_ax_post_list layout, including a back image,
 * a DslTabLayout, a ViewPager and a RadiusImageView. Either inflate overload inflates the layout
 * and passes its root to bind, which looks up each child by id and throws a NullPointerException
 * naming the first one it cannot find. The root must be a ConstraintLayout, and it is stored
 * twice: as rootView and as postListLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

/**
 * Fields are final and filled once by the private constructor, which only bind calls after all
 * lookups succeed.
 */
public final class ActivityAxPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatImageView imvHotRandom;

  @NonNull
  public final RadiusImageView postListImage;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout postListLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbarAllLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPagePostList;

  /**
   * Stores its arguments unchanged; it is private so that a binding only exists once every view
   * has been found.
   */
  private ActivityAxPostListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBack,
      @NonNull AppCompatImageView imvHotRandom, @NonNull RadiusImageView postListImage,
      @NonNull ConstraintLayout postListLayout, @NonNull DslTabLayout tabLayout,
      @NonNull ConstraintLayout toolbarAllLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPagePostList) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvHotRandom = imvHotRandom;
    this.postListImage = postListImage;
    this.postListLayout = postListLayout;
    this.tabLayout = tabLayout;
    this.toolbarAllLayout = toolbarAllLayout;
    this.tvTitle = tvTitle;
    this.viewPagePostList = viewPagePostList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's own layout_width and layout_height are not applied until
   * the view is later added to a container.
   */
  @NonNull
  public static ActivityAxPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent;
    // attaching, when asked for, is done by the next lines.
    View root = inflater.inflate(R.layout.activity_ax_post_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxPostListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a run where every view
    // is found returns from inside it.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_hot_random;
      AppCompatImageView imvHotRandom = ViewBindings.findChildViewById(rootView, id);
      if (imvHotRandom == null) {
        break missingId;
      }

      id = R.id.post_list_image;
      RadiusImageView postListImage = ViewBindings.findChildViewById(rootView, id);
      if (postListImage == null) {
        break missingId;
      }

      // No lookup and no null check for this one: the root itself is used, and id keeps the
      // previous value, which does no harm because this step cannot break. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout postListLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_all_layout;
      ConstraintLayout toolbarAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_page_post_list;
      ViewPager viewPagePostList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagePostList == null) {
        break missingId;
      }

      // postListLayout and the first argument are the same instance, so binding.postListLayout and
      // binding.getRoot() refer to one view.
      return new ActivityAxPostListBinding((ConstraintLayout) rootView, imvBack, imvHotRandom,
          postListImage, postListLayout, tabLayout, toolbarAllLayout, tvTitle, viewPagePostList);
    }
    // Only the first missing id is reported; for example, if both tab_layout and tv_title are
    // absent, the message names tab_layout, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
