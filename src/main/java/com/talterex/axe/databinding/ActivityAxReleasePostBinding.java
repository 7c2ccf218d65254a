/*
 * Gives typed access to the root of the activity_ax_release_post layout, which exposes no child
 * views. inflate builds the tree, attaches it only on request, and passes it to bind, which checks
 * the root and casts it to ConstraintLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class ActivityAxReleasePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAxReleasePostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxReleasePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxReleasePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_ax_release_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxReleasePostBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else rejects a null root before the cast, so this check does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityAxReleasePostBinding((ConstraintLayout) rootView);
  }
}
