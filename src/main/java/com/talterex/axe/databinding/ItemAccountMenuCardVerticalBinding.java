/*
 * Binds the item_account_menu_card_vertical layout, a CardView holding one FlowLayoutRecyclerView,
 * to a final field. inflate builds the layout and passes the root to bind. bind returns a binding
 * only when the recyclerView id is found and throws otherwise.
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

public final class ItemAccountMenuCardVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  private ItemAccountMenuCardVerticalBinding(@NonNull CardView rootView,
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
  public static ItemAccountMenuCardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the CardView root, not the parent, goes to bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_menu_card_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuCardVerticalBinding bind(@NonNull View rootView) {
    // With only one required view, the check is inline rather than in a labeled block. The error
    // message has the same form as in the larger bindings.
    int id = R.id.recyclerView;
    FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a CardView.
    return new ItemAccountMenuCardVerticalBinding((CardView) rootView, recyclerView);
  }
}
