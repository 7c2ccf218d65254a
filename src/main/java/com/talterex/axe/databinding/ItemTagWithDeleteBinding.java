/*
 * Binds the item_tag_with_delete layout, whose root is itself a RadiusButton, so tvTag and getRoot
 * return the same view. inflate creates the button, attaches it to the parent if asked, and passes
 * it to bind, which only checks for null and casts it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemTagWithDeleteBinding implements ViewBinding {
  @NonNull
  private final RadiusButton rootView;

  @NonNull
  public final RadiusButton tvTag;

  private ItemTagWithDeleteBinding(@NonNull RadiusButton rootView, @NonNull RadiusButton tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RadiusButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the RadiusButton root and not the parent, which the
    // cast in bind requires.
    View root = inflater.inflate(R.layout.item_tag_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagWithDeleteBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would give a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a RadiusButton throws ClassCastException.
    RadiusButton tvTag = (RadiusButton) rootView;

    return new ItemTagWithDeleteBinding((RadiusButton) rootView, tvTag);
  }
}
