/*
 * Binds the layout_toolbar_fake layout, whose root FrameLayout is its only bound view. bind does
 * no child lookups; it checks for null, casts the root and stores it twice, once as the root and
 * once as toolbar.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_toolbar_fake.xml.
 */
public final class LayoutToolbarFakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout toolbar;

  private LayoutToolbarFakeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the root itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarFakeBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException with message rootView, since no
    // lookup runs here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout toolbar = (FrameLayout) rootView;

    return new LayoutToolbarFakeBinding((FrameLayout) rootView, toolbar);
  }
}
