/*
 * Binds the item_account_menu_card_vertical_padding layout, a CardView with a single
 * FlowLayoutRecyclerView, to a final field. inflate builds the layout and passes the root to bind.
 * bind looks up the recyclerView id and throws, naming it, when the id is missing. A returned
 * binding therefore holds a non-null list.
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

public final class ItemAccountMenuCardVerticalPaddingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  private ItemAccountMenuCardVerticalPaddingBinding(@NonNull CardView rootView,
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
  public static ItemAccountMenuCardVerticalPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuCardVerticalPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflated CardView is returned. Adding to the parent, if requested,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.item_account_menu_card_vertical_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuCardVerticalPaddingBinding bind(@NonNull View rootView) {
    // The same recyclerView id is looked up here as in the unpadded card binding, so each layout
    // must declare it.
    int id = R.id.recyclerView;
    FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after the list is found. The root must be a CardView for the cast to succeed.
    return new ItemAccountMenuCardVerticalPaddingBinding((CardView) rootView, recyclerView);
  }
}
