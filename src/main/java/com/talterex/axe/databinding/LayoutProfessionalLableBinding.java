/*
 * Gives typed access to the views of the layout_professional_lable layout: a ConstraintLayout root
 * holding a RadiusButton and an AppCompatTextView. Both inflate overloads inflate the layout and
 * pass the root to bind, which callers can also use on a root they inflated themselves. bind looks
 * up each child by id and throws a NullPointerException naming the first id it cannot find, so the
 * private constructor only ever receives non-null views.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class LayoutProfessionalLableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton bgTag;

  @NonNull
  public final AppCompatTextView tvProfessionalTag;

  private LayoutProfessionalLableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton bgTag, @NonNull AppCompatTextView tvProfessionalTag) {
    this.rootView = rootView;
    this.bgTag = bgTag;
    this.tvProfessionalTag = tvProfessionalTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfessionalLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfessionalLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; attaching happens on the next lines, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_professional_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfessionalLableBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_tag;
      RadiusButton bgTag = ViewBindings.findChildViewById(rootView, id);
      if (bgTag == null) {
        break missingId;
      }

      id = R.id.tv_professional_tag;
      AppCompatTextView tvProfessionalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new LayoutProfessionalLableBinding((ConstraintLayout) rootView, bgTag,
          tvProfessionalTag);
    }
    // Reached only by a break, so id still holds the failing lookup; if bg_tag is found but
    // tv_professional_tag is not, the message names tv_professional_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
