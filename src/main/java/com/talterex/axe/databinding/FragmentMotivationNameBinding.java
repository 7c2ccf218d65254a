/*
 * Gives typed access to the six required children of the fragment_motivation_name layout under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up
 * edit_name_view, image, info, next_steps, skip_temporarily and title one after another. A binding
 * is created only when all six exist; the first missing one stops the lookup and is named in the
 * thrown exception.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/**
 * Holds final references only, so a binding stays tied to the view tree it was built from, and
 * binding another tree needs a new call to bind.
 */
public final class FragmentMotivationNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editNameView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final RadiusButton nextSteps;

  @NonNull
  public final AppCompatTextView skipTemporarily;

  @NonNull
  public final AppCompatTextView title;

  private FragmentMotivationNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editNameView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView info, @NonNull RadiusButton nextSteps,
      @NonNull AppCompatTextView skipTemporarily, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.editNameView = editNameView;
    this.image = image;
    this.info = info;
    this.nextSteps = nextSteps;
    this.skipTemporarily = skipTemporarily;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotivationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotivationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_motivation_name, parent, false);
    // Adding by hand after inflating with attach set to false means the returned binding always
    // wraps the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotivationNameBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, breaking out with edit_name_view present but info
    // missing leaves id equal to R.id.info, and the steps for next_steps onward never run.
    missingId: {
      id = R.id.edit_name_view;
      AppCompatEditText editNameView = ViewBindings.findChildViewById(rootView, id);
      if (editNameView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.next_steps;
      RadiusButton nextSteps = ViewBindings.findChildViewById(rootView, id);
      if (nextSteps == null) {
        break missingId;
      }

      id = R.id.skip_temporarily;
      AppCompatTextView skipTemporarily = ViewBindings.findChildViewById(rootView, id);
      if (skipTemporarily == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless bind was given a ConstraintLayout.
      return new FragmentMotivationNameBinding((ConstraintLayout) rootView, editNameView, image,
          info, nextSteps, skipTemporarily, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
