/*
 * Binds an item_user_head_portrait view tree whose FrameLayout root also serves as the
 * fragmentLayout field, alongside one image view. Both inflate overloads build the tree and pass
 * its root to bind. bind casts the root and checks imv_cover before calling the private
 * constructor. If imv_cover is absent, it throws a NullPointerException that names it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemUserHeadPortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so code may use either reference to reach the root.
   */
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final RadiusImageView imvCover;

  private ItemUserHeadPortraitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull RadiusImageView imvCover) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.imvCover = imvCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_head_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadPortraitBinding bind(@NonNull View rootView) {
    // The root view itself is the fragment layout.
    FrameLayout fragmentLayout = (FrameLayout) rootView;

    // The root cast comes before this block, so a non-FrameLayout root throws a ClassCastException
    // before any child lookup.
    int id;
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as fragmentLayout, which makes both
      // fields refer to one view.
      return new ItemUserHeadPortraitBinding((FrameLayout) rootView, fragmentLayout, imvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
