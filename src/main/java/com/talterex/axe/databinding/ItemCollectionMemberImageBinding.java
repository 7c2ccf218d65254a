/*
 * Wraps the item_collection_member_image layout, whose root is itself an AppCompatImageView, so
 * the binding holds that one view and no children. Both inflate overloads end in bind, which
 * checks the view for null and casts it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class ItemCollectionMemberImageBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    private ItemCollectionMemberImageBinding(@NonNull AppCompatImageView rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCollectionMemberImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionMemberImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Giving parent but passing false lets the inflater build layout params from it without
      // attaching. When attachToParent is true, parent must be non-null for the addView below.
      View root = inflater.inflate(R.layout.item_collection_member_image, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCollectionMemberImageBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root of any other view type fails here with ClassCastException.
      return new ItemCollectionMemberImageBinding((AppCompatImageView) rootView);
    }
}
