/*
 * Gives typed access to the three views of the chosen-post activity layout: the toolbar, the back
 * icon and the fragment container. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and only then calls the private constructor, so no instance
 * exists with a missing view. Fields are final and set once, and the class keeps no other state.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_chosen_post.xml.
 */
public final class ActivityChosenPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The view with id: {@code R.id.layout_fragment}
   */
  @NonNull
  public final FrameLayout layoutFragment;

  private ActivityChosenPostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull FrameLayout layoutFragment) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.layoutFragment = layoutFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChosenPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChosenPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while the parent still supplies layout params; attaching happens below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chosen_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChosenPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ActivityChosenPostBinding((LinearLayoutCompat) rootView, toolbar, imvBack,
          layoutFragment);
    }
    // Turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
