/*
 * Wraps the post detail header layout, whose root is a LinearLayout, and exposes only that root
 * because no child views are bound. bind checks for null and then casts, so any LinearLayout is
 * accepted and any other view type throws ClassCastException.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class LayoutHeaderPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHeaderPostDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPostDetailBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only validation. A null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHeaderPostDetailBinding((LinearLayout) rootView);
  }
}
