/*
 * Binds the item_page_number layout, which consists of a single RadiusButton with no children.
 * Because the root is the only view, bind does no ID lookups: it checks for null and casts, so
 * btPage and getRoot return the same object.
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

public final class ItemPageNumberBinding implements ViewBinding {
  @NonNull
  private final RadiusButton rootView;

  @NonNull
  public final RadiusButton btPage;

  private ItemPageNumberBinding(@NonNull RadiusButton rootView, @NonNull RadiusButton btPage) {
    this.rootView = rootView;
    this.btPage = btPage;
  }

  @Override
  @NonNull
  public RadiusButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent or parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_page_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageNumberBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check rejects null up front
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RadiusButton fails here with ClassCastException.
    RadiusButton btPage = (RadiusButton) rootView;

    return new ItemPageNumberBinding((RadiusButton) rootView, btPage);
  }
}
