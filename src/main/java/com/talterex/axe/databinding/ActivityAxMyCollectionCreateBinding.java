/*
 * Binds the activity_ax_my_collection_create layout, whose root is a ConstraintLayout, to six
 * child views: a fragment container and the toolbar's parts. The inflate overloads inflate the
 * layout detached, attach it only if asked, and then delegate to bind. bind finds each id in the
 * listed order and returns an instance only when all six exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityAxMyCollectionCreateBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarMoreMenu;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitleNum;

  /**
   * Reachable only through bind, so every field is guaranteed non-null.
   */
  private ActivityAxMyCollectionCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutFragment, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarMoreMenu,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitleNum) {
    this.rootView = rootView;
    this.layoutFragment = layoutFragment;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarMoreMenu = toolbarMoreMenu;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleNum = toolbarTitleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxMyCollectionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxMyCollectionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_ax_my_collection_create, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxMyCollectionCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id set to the failing id and skips construction. With
    // both toolbar_back and toolbar_title missing, for example, toolbar_back is reported because
    // it is checked first.
    missingId: {
      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_more_menu;
      ImageView toolbarMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_num;
      TextView toolbarTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleNum == null) {
        break missingId;
      }

      // Only reached once all six lookups are non-null.
      return new ActivityAxMyCollectionCreateBinding((ConstraintLayout) rootView, layoutFragment,
          toolbar, toolbarBack, toolbarMoreMenu, toolbarTitle, toolbarTitleNum);
    }
    // Converts the numeric id to its resource name so the exception names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
