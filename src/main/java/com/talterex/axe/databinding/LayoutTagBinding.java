/*
 * Binds a layout whose root is itself a single TextView, exposing that same view both as the root
 * and as the tag field, with no child lookups.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_tag.xml.
 */
public final class LayoutTagBinding implements ViewBinding {
  /**
   * A single label: the root TextView is the tag itself.
   */
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, not a separate child; changes to one show on the other.
   */
  @NonNull
  public final TextView tag;

  private LayoutTagBinding(@NonNull TextView rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView tag = (TextView) rootView;

    return new LayoutTagBinding((TextView) rootView, tag);
  }
}
