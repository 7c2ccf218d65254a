/*
 * Binds the item_horizonal_list_with_header layout, rooted in a CardView, to its two text views
 * and its FlowLayoutRecyclerView. inflate creates the tree and passes it to bind, which resolves
 * rb_button, recyclerView and tv_title in that order and builds the binding only when all three
 * exist.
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

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemHorizonalListWithHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatTextView although named like a button, so callers reach it only through
   * TextView and View methods.
   */
  @NonNull
  public final AppCompatTextView rbButton;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemHorizonalListWithHeaderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView rbButton, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rbButton = rbButton;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizonalListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizonalListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build LayoutParams; attaching is left to the check below,
    // so bind receives the card root and not parent.
    View root = inflater.inflate(R.layout.item_horizonal_list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizonalListWithHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // The first missing id ends the block: with rb_button present but recyclerView absent, id is
    // R.id.recyclerView when control leaves, and tv_title is never checked.
    missingId: {
      id = R.id.rb_button;
      AppCompatTextView rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups passed; rootView must be a CardView or this cast throws
      // ClassCastException.
      return new ItemHorizonalListWithHeaderBinding((CardView) rootView, rbButton, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
