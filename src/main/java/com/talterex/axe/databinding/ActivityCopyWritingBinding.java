/*
 * Holds typed references to the views of the activity_copy_writing layout, so callers do not
 * repeat id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up five required child views by id and throws if any is absent. Otherwise it builds the
 * instance through the private constructor, and getRoot returns the RelativeLayout that the fields
 * sit under. All fields are final and set once, so a new view tree needs a new instance from bind.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talterex.axe.R;

public final class ActivityCopyWritingBinding implements ViewBinding {
  /**
   * The root of the bound layout. bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityCopyWritingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvBack,
      @NonNull FrameLayout layoutContainer, @NonNull RecyclerView rvMenu,
      @NonNull ConstraintLayout toolbar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutContainer = layoutContainer;
    this.rvMenu = rvMenu;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and the XML root's layout
    // params are resolved without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params. Attaching, when
    // asked for, is done on the next lines by addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_copy_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyWritingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. A break out of this labelled block therefore
    // leaves id set to the first missing view, and the code after the block can name it.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityCopyWritingBinding((RelativeLayout) rootView, imvBack, layoutContainer,
          rvMenu, toolbar, vpContent);
    }
    // Reached only by a break. getResourceName turns the int id into a name such as
    // <package>:id/rv_menu, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
