/*
 * Binds the item_search_transverse_card layout, whose root is a LinearLayoutCompat, to typed
 * fields for a plain View named line, a FlowLayoutRecyclerView, a ConstraintLayout and two text
 * views. inflate creates the tree and calls bind. bind finds the five children by id, stops at the
 * first absent one with an exception, and otherwise builds the holder. getRoot returns the same
 * root that was bound.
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

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemSearchTransverseCardBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so a layout with a different top-level element
   * fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound as a bare View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchCardLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemSearchTransverseCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull View line,
      @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull ConstraintLayout searchCardLayout, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.searchCardLayout = searchCardLayout;
    this.title = title;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTransverseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters and is attached to only on request; a null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ItemSearchTransverseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_transverse_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTransverseCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order line, recyclerView, search_card_layout, title, tv_more; the first
    // null one ends the block early.
    missingId: {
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

      id = R.id.search_card_layout;
      ConstraintLayout searchCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCardLayout == null) {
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

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new ItemSearchTransverseCardBinding((LinearLayoutCompat) rootView, line, recyclerView,
          searchCardLayout, title, tvMore);
    }
    // Example: a layout lacking tv_more but having the other four views reaches here with id equal
    // to R.id.tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
