/*
 * Wraps the item_collection_no_more layout, whose root is a single AppCompatTextView with no child
 * views to look up. Every inflate path ends in bind, which rejects null and casts the root.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class ItemCollectionNoMoreBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private ItemCollectionNoMoreBinding(@NonNull AppCompatTextView rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCollectionNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes from the layout file are not turned into
      // layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionNoMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_collection_no_more, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCollectionNoMoreBinding bind(@NonNull View rootView) {
      // This check is explicit because the @NonNull annotation is not enforced at run time.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new ItemCollectionNoMoreBinding((AppCompatTextView) rootView);
    }
}
