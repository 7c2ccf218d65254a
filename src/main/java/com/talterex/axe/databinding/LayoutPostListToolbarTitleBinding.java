/*
 * Holds typed references to the views of the layout_post_list_toolbar_title layout, rooted at a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind finds
 * four children by id, reuses the root as toolbarAllLayout, and builds the object; if a child is
 * missing, it throws a NullPointerException naming the first missing id.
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

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class LayoutPostListToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatImageView imvHotRandom;

  /**
   * A DslTabLayout, not the Material TabLayout used by the sticky cover layout under the same id
   * name.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Assigned the root by bind rather than found by id, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarAllLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutPostListToolbarTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBack, @NonNull AppCompatImageView imvHotRandom,
      @NonNull DslTabLayout tabLayout, @NonNull ConstraintLayout toolbarAllLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvHotRandom = imvHotRandom;
    this.tabLayout = tabLayout;
    this.toolbarAllLayout = toolbarAllLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostListToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostListToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root is returned; the optional parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_post_list_toolbar_title, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostListToolbarTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one falls through to the error below.
    int id;
    // id is set before each lookup, so a break reports that lookup. Checks run imv_back,
    // imv_hot_random, tab_layout, then tv_title.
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

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Taken from the root by cast because child lookup never matches the root. id keeps the
      // tab_layout value, which is harmless since the next step overwrites it.
      ConstraintLayout toolbarAllLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so toolbarAllLayout and getRoot return the same
      // object.
      return new LayoutPostListToolbarTitleBinding((ConstraintLayout) rootView, imvBack,
          imvHotRandom, tabLayout, toolbarAllLayout, tvTitle);
    }
    // Turns the stored id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
