/*
 * Gives typed access to the fragment_personal_label layout, which needs one child, fl_all_tag,
 * under a ConstraintLayout root. bind returns a binding holding it or throws when it is absent.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.FlowLayout;
import com.talterex.axe.R;

public final class FragmentPersonalLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flAllTag;

  private FragmentPersonalLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flAllTag) {
    this.rootView = rootView;
    this.flAllTag = flAllTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, then adds it to parent by hand, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalLabelBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports fl_all_tag, named below in its package:type/entry
    // form.
    missingId: {
      id = R.id.fl_all_tag;
      FlowLayout flAllTag = ViewBindings.findChildViewById(rootView, id);
      if (flAllTag == null) {
        break missingId;
      }

      // The cast requires bind to receive a ConstraintLayout.
      return new FragmentPersonalLabelBinding((ConstraintLayout) rootView, flAllTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
