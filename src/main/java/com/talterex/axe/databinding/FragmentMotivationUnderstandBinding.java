/*
 * Gives typed access to the fragment_motivation_understand layout: an image, a title and three
 * RadiusButton children beneath a ConstraintLayout root. Both inflate overloads end in bind, which
 * fetches the five views by ID in order and either returns a binding holding them or throws when
 * one is absent. Nothing is kept beyond these final references.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class FragmentMotivationUnderstandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RadiusButton understandAttempted;

  @NonNull
  public final RadiusButton understandNew;

  @NonNull
  public final RadiusButton understandOften;

  private FragmentMotivationUnderstandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title,
      @NonNull RadiusButton understandAttempted, @NonNull RadiusButton understandNew,
      @NonNull RadiusButton understandOften) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.understandAttempted = understandAttempted;
    this.understandNew = understandNew;
    this.understandOften = understandOften;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotivationUnderstandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotivationUnderstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so this call's result is the root itself. Attaching happens
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_motivation_understand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotivationUnderstandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: on the first null, break
    // jumps past the constructor call to the throw. With understand_new missing, id is
    // R.id.understand_new and understand_often is never looked up.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.understand_attempted;
      RadiusButton understandAttempted = ViewBindings.findChildViewById(rootView, id);
      if (understandAttempted == null) {
        break missingId;
      }

      id = R.id.understand_new;
      RadiusButton understandNew = ViewBindings.findChildViewById(rootView, id);
      if (understandNew == null) {
        break missingId;
      }

      id = R.id.understand_often;
      RadiusButton understandOften = ViewBindings.findChildViewById(rootView, id);
      if (understandOften == null) {
        break missingId;
      }

      return new FragmentMotivationUnderstandBinding((ConstraintLayout) rootView, image, title,
          understandAttempted, understandNew, understandOften);
    }
    // getResourceName maps the stored int back to its package:type/entry name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
