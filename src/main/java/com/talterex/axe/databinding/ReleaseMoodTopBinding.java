/*
 * Exposes only the ConstraintLayout root of an inflated release_mood_top layout, with no child
 * views bound. inflate produces the tree, and bind just checks it and casts it.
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

public final class ReleaseMoodTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ReleaseMoodTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseMoodTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseMoodTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.release_mood_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ids are looked up, so there are two failures. A null rootView is reported by the explicit
   * check despite the annotation. A root that is not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static ReleaseMoodTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReleaseMoodTopBinding((ConstraintLayout) rootView);
  }
}
