/*
 * Binds the item_tag_group_content layout, whose root view is itself the LabelsView, so labelsView
 * and getRoot return the same object. inflate builds the layout, adds it to the parent if asked,
 * and then calls bind, which only casts the root and does not search for children.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renroria.lib_common_ui.widget.labelsView.LabelsView;
import com.talterex.axe.R;

public final class ItemTagGroupContentBinding implements ViewBinding {
  @NonNull
  private final LabelsView rootView;

  @NonNull
  public final LabelsView labelsView;

  private ItemTagGroupContentBinding(@NonNull LabelsView rootView,
      @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public LabelsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagGroupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the LabelsView itself rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_tag_group_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagGroupContentBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding
    // holding nulls instead of failing here with a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up, so the root is cast directly; a root that is not a
    // LabelsView throws ClassCastException.
    LabelsView labelsView = (LabelsView) rootView;

    return new ItemTagGroupContentBinding((LabelsView) rootView, labelsView);
  }
}
