/*
 * Binds the item_collection_account_add layout, whose root is a CardView with no child views
 * exposed, so bind only checks for null and casts. Both inflate overloads reach bind, and getRoot
 * returns the card.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class ItemCollectionAccountAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemCollectionAccountAddBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_account_add, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionAccountAddBinding bind(@NonNull View rootView) {
    // A null root gets an explicit NullPointerException named rootView instead of failing later in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCollectionAccountAddBinding((CardView) rootView);
  }
}
