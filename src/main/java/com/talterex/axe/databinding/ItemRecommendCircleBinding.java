/*
 * Binds the item_recommend_circle layout, whose root is itself a single AppCompatTextView, so the
 * binding's root and its name field are the same view object. inflate builds the view and ends in
 * bind, and bind can also wrap a view that was inflated elsewhere.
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

public final class ItemRecommendCircleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView name;

  private ItemRecommendCircleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given, so the parent only supplies
    // layout params, and attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_recommend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCircleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, so bind cannot fail with a missing id. The cast throws
    // ClassCastException if the root is another view type, and name simply aliases the root.
    AppCompatTextView name = (AppCompatTextView) rootView;

    return new ItemRecommendCircleBinding((AppCompatTextView) rootView, name);
  }
}
