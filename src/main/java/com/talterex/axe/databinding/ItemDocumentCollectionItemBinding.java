/*
 * Binds the item_document_collection_item layout, a ConstraintLayout with two text children
 * exposed as oneTv and twoTv. inflate creates the view and delegates to bind. bind resolves one_tv
 * and then two_tv, and only then calls the private constructor; any missing child ends in a
 * NullPointerException that names it.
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

import com.talterex.axe.R;

public final class ItemDocumentCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final AppCompatTextView twoTv;

  private ItemDocumentCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView oneTv, @NonNull AppCompatTextView twoTv) {
    this.rootView = rootView;
    this.oneTv = oneTv;
    this.twoTv = twoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching, which leaves the root without container layout params.
   */
  @NonNull
  public static ItemDocumentCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_document_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentCollectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order shapes the message. If one_tv is missing, two_tv is never looked up; if only
    // two_tv is missing, id has already moved on to R.id.two_tv before the break.
    missingId: {
      id = R.id.one_tv;
      AppCompatTextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      AppCompatTextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemDocumentCollectionItemBinding((ConstraintLayout) rootView, oneTv, twoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
