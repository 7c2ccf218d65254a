/*
 * Binds the layout_label layout, which is one RadiusButton with no children. bind does no ID
 * lookups; it rejects null and casts the view, so tvTag and getRoot are the same object.
 */
package com.renroria.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renroria.lib_common_ui.R;
import com.renroria.lib_common_ui.widget.RadiusButton;

public final class LayoutLabelBinding implements ViewBinding {
  @NonNull
  private final RadiusButton rootView;

  @NonNull
  public final RadiusButton tvTag;

  private LayoutLabelBinding(@NonNull RadiusButton rootView, @NonNull RadiusButton tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RadiusButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so null is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RadiusButton fails this cast with ClassCastException.
    RadiusButton tvTag = (RadiusButton) rootView;

    return new LayoutLabelBinding((RadiusButton) rootView, tvTag);
  }
}
