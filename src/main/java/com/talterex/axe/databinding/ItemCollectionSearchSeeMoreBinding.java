/*
 * Wraps the item_collection_search_see_more layout, whose root is a LinearLayoutCompat with no
 * children kept as fields. Every inflate path ends in bind, which checks for null and casts the
 * root.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class ItemCollectionSearchSeeMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ItemCollectionSearchSeeMoreBinding(@NonNull LinearLayoutCompat rootView) {
      this.rootView = rootView;
    }

    /**
     * The covariant return gives callers the LinearLayoutCompat directly; it is the same object
     * stored at construction.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCollectionSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_collection_search_see_more, parent, false);
      // This line runs only when attachToParent is true, so parent must then be non-null. The
      // inflation call itself never attaches.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCollectionSearchSeeMoreBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Any root that is not a LinearLayoutCompat fails here with ClassCastException.
      return new ItemCollectionSearchSeeMoreBinding((LinearLayoutCompat) rootView);
    }
}
