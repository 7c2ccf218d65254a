/*
 * Inflates or binds the dialog_authorized_photos layout and keeps typed references to its root
 * ConstraintLayout and six child views, so callers reach the header, list and empty-state text
 * without looking up ids again. Both inflate overloads end in bind. bind finds every required
 * child by id before it calls the private constructor, so an instance exists only when all six
 * views are present. The references are final and stay tied to the one view tree they were found
 * in.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogAuthorizedPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout headerBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind, after each argument has been checked to be non-null.
   */
  private DialogAuthorizedPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View divider, @NonNull TextView emptyView,
      @NonNull ConstraintLayout headerBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.emptyView = emptyView;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorizedPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorizedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent still supplies layout params
    // while attaching happens only in the branch below; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_authorized_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorizedPhotosBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several views are absent
    // only the earliest id in this order is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header_bar;
      ConstraintLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here, after every child was already found.
      return new DialogAuthorizedPhotosBinding((ConstraintLayout) rootView, backButton, divider,
          emptyView, headerBar, recyclerView, titleText);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
