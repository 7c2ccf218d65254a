/*
 * Inflates the item_poetry layout and holds typed references to its LinearLayoutCompat root, a
 * ConstraintLayout and a text view. The root itself fills two fields, because poetryLayout is the
 * root rather than a looked-up child. inflate hands the new tree to bind, which checks each
 * required child and throws when one is missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemPoetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bgLayout;

  /**
   * Same object as the one getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat poetryLayout;

  @NonNull
  public final AppCompatTextView title;

  private ItemPoetryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull LinearLayoutCompat poetryLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.poetryLayout = poetryLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poetry, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoetryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_layout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup, so it can never trigger the missing-id
      // path; a root of another type throws ClassCastException here, before title is searched.
      LinearLayoutCompat poetryLayout = (LinearLayoutCompat) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPoetryBinding((LinearLayoutCompat) rootView, bgLayout, poetryLayout, title);
    }
    // id holds whichever of bg_layout or title was looked up last, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
