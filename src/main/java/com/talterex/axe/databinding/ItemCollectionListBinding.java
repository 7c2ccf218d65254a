/*
 * Binds the item_collection_list layout, a LinearLayoutCompat whose only looked-up child is a
 * FlowLayoutRecyclerView. bind casts the root once to use as allLayout, then finds the recycler by
 * id, so the root and allLayout fields hold the same object. A missing recycler produces a
 * NullPointerException naming its id, while a root of the wrong class fails earlier, in the cast.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat allLayout;

  /**
   * Found by the id recyclerView; the binding sets no adapter or layout on it, leaving that to
   * callers.
   */
  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  private ItemCollectionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat allLayout, @NonNull FlowLayoutRecyclerView recyclerView) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionListBinding bind(@NonNull View rootView) {
    // The root view itself is the allLayout container.
    LinearLayoutCompat allLayout = (LinearLayoutCompat) rootView;

    // Only one id is checked here, so the message after the block can only name recyclerView.
    int id;
    missingId: {
      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; both casts refer to the same instance
      // as allLayout.
      return new ItemCollectionListBinding((LinearLayoutCompat) rootView, allLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
