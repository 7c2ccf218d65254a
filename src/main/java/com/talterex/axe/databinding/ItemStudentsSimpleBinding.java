/*
 * Wraps a layout whose root element is itself a single TextView, so bind makes no child lookups,
 * and the root and the text field hold the same view.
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
 * A view binding class for the layout file <code>item_students_simple.xml</code>.
 */
public final class ItemStudentsSimpleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemStudentsSimpleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_students_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentsSimpleBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull does not stop a null argument at runtime. With no child
    // lookups, this is the only NullPointerException bind can throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a TextView. text and rootView end up as one
    // object, so setting text through either changes the same view.
    TextView text = (TextView) rootView;

    return new ItemStudentsSimpleBinding((TextView) rootView, text);
  }
}
