/*
 * Holds typed references to the views of the item_poto_search_card layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree from that layout and hands it
 * to bind. bind can also take a tree inflated elsewhere; it finds six children by id and passes
 * them, with the root, to the private constructor. The object keeps no other state, and its fields
 * do not change after bind returns.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemPotoSearchCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout that the layout's
   * top element must be for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final View line;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemPotoSearchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull AppCompatImageView imvCover,
      @NonNull View line, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imvCover = imvCover;
    this.line = line;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPotoSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no container to resolve against, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPotoSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the parent only supplies layout params
    // and the single addView below does the attaching; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_poto_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPotoSearchCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first one checked is
    // named in the exception, for example card_layout rather than tv_more.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all six child lookups have succeeded.
      return new ItemPotoSearchCardBinding((ConstraintLayout) rootView, cardLayout, imvCover, line,
          recyclerView, title, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
