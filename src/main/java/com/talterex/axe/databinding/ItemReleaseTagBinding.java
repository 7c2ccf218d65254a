/*
 * Wraps a layout whose root is itself the tag button. inflate builds item_release_tag and bind
 * casts that root without any child lookups, so btnTag and getRoot return the same object.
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

public final class ItemReleaseTagBinding implements ViewBinding {
  @NonNull
  private final RadiusButton rootView;

  @NonNull
  public final RadiusButton btnTag;

  private ItemReleaseTagBinding(@NonNull RadiusButton rootView, @NonNull RadiusButton btnTag) {
    this.rootView = rootView;
    this.btnTag = btnTag;
  }

  @Override
  @NonNull
  public RadiusButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_release_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseTagBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView, rather than letting the
    // failure surface at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadiusButton throws ClassCastException here.
    RadiusButton btnTag = (RadiusButton) rootView;

    return new ItemReleaseTagBinding((RadiusButton) rootView, btnTag);
  }
}
