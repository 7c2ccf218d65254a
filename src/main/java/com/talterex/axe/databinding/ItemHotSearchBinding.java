/*
 * Binds the hot-search item layout, whose root is a LinearLayoutCompat, to two AppCompatTextView
 * fields. Both inflate overloads funnel the inflated root into bind, which finds each child by id.
 * It returns a holder only when both are present and otherwise throws with the missing id's name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView hotSearchContext;

  @NonNull
  public final AppCompatTextView hotSearchRank;

  private ItemHotSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView hotSearchContext, @NonNull AppCompatTextView hotSearchRank) {
    this.rootView = rootView;
    this.hotSearchContext = hotSearchContext;
    this.hotSearchRank = hotSearchRank;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root; attaching, when asked
    // for, happens separately below.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // hot_search_context is checked first, so if both ids are missing the exception names
      // hot_search_context.
      id = R.id.hot_search_context;
      AppCompatTextView hotSearchContext = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchContext == null) {
        break missingId;
      }

      id = R.id.hot_search_rank;
      AppCompatTextView hotSearchRank = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRank == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a view of any other type passed to bind
      // throws ClassCastException here.
      return new ItemHotSearchBinding((LinearLayoutCompat) rootView, hotSearchContext,
          hotSearchRank);
    }
    // The failed lookup's integer id is turned into its package:id/entry resource name so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
