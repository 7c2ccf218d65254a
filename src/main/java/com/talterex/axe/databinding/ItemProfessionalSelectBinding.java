/*
 * Binds the item_professional_select layout to typed fields for its name text, its select image
 * and a plain view named view2. inflate builds the tree from the layout and forwards it to bind,
 * which finds the three children by id, in that order. bind then hands them with the root to the
 * private constructor, and nothing is read or changed after that.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemProfessionalSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView select;

  @NonNull
  public final View view2;

  private ItemProfessionalSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView select, @NonNull View view2) {
    this.rootView = rootView;
    this.name = name;
    this.select = select;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionalSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionalSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind receives the layout's
    // own root view and not the parent.
    View root = inflater.inflate(R.layout.item_professional_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionalSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Because of this cast, calling bind on a tree whose top view is another type throws
      // ClassCastException even when all three children exist.
      return new ItemProfessionalSelectBinding((ConstraintLayout) rootView, name, select, view2);
    }
    // getResourceName turns the numeric id kept from the failed step into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
