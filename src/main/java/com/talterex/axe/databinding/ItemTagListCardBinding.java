/*
 * Gives typed access to the item_tag_list_card layout: a CardView root and a
 * FlowLayoutRecyclerView child with id recyclerView. The inflate overloads create the tree and
 * hand it to bind, which looks the child up once and keeps it in a final field. If the child is
 * absent, bind throws, so a binding that is returned always holds both views.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemTagListCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  private ItemTagListCardBinding(@NonNull CardView rootView,
      @NonNull FlowLayoutRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but returns the CardView, so
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.item_tag_list_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagListCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and sends a failed lookup to the
    // exception below, with id still set to the id that was not found.
    missingId: {
      id = R.id.recyclerView;
      // The generic return is cast to FlowLayoutRecyclerView on assignment, so a view with this id
      // but of another type throws ClassCastException instead of returning null.
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemTagListCardBinding((CardView) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into its package:id/recyclerView form so that the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
