/*
 * Binds the item_hot_circle layout, rooted in a ConstraintLayout, to a FlowLayoutRecyclerView and
 * to the title and tv_all_circle text views. Both inflate overloads lead to bind, which resolves
 * the three ids in order and either returns a binding holding all of them or throws naming the
 * first absent id.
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

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemHotCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvAllCircle;

  private ItemHotCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvAllCircle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAllCircle = tvAllCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own ConstraintLayout even when
    // parent is given; parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_hot_circle, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCircleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null result and leave that id in id, so the message below names
    // exactly one missing view.
    missingId: {
      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Other layouts also declare the title id; the search is confined to rootView's descendants,
      // so a title view elsewhere on screen is never matched.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all_circle;
      AppCompatTextView tvAllCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCircle == null) {
        break missingId;
      }

      // Built only after every lookup succeeds; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemHotCircleBinding((ConstraintLayout) rootView, recyclerView, title,
          tvAllCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
