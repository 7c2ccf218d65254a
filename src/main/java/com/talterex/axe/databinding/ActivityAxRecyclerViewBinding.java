/*
 * Holds typed references to the views of the activity_ax_recycler_view layout: a LinearLayout root
 * and two FrameLayout children, fragment_container and toolbar_container. inflate passes the root
 * to bind, which checks both children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityAxRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout activtyLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityAxRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activtyLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.activtyLayout = activtyLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return is the layout root, not parent; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ax_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxRecyclerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast without a lookup or null check, and the cast throws ClassCastException if
      // it is not a LinearLayout. id is still unassigned here, which compiles only because this
      // step never breaks to the throw.
      LinearLayout activtyLayout = (LinearLayout) rootView;

      // The checks run in this order, so if both containers are missing the message names
      // fragment_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as activtyLayout.
      return new ActivityAxRecyclerViewBinding((LinearLayout) rootView, activtyLayout,
          fragmentContainer, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
