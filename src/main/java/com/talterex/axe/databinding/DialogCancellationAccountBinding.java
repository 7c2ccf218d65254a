/*
 * Binds dialog_cancellation_account, a CardView root with a single text view, know_the. With only
 * one lookup, bind uses a plain if instead of a labeled block. A missing know_the throws a
 * NullPointerException naming it; otherwise the root and that view form the binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogCancellationAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView knowThe;

  private DialogCancellationAccountBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView knowThe) {
    this.rootView = rootView;
    this.knowThe = knowThe;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the inflated CardView and not parent.
    View root = inflater.inflate(R.layout.dialog_cancellation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationAccountBinding bind(@NonNull View rootView) {
    int id = R.id.know_the;
    AppCompatTextView knowThe = ViewBindings.findChildViewById(rootView, id);
    if (knowThe == null) {
      // Example: if the layout lacks know_the, the message is "Missing required view with ID: "
      // followed by the package-qualified name ending in id/know_the.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a CardView throws a ClassCastException here.
    return new DialogCancellationAccountBinding((CardView) rootView, knowThe);
  }
}
