/*
 * Binds layout fragment_king_kong_list_five, whose root is a NestedScrollableHost, to its one
 * FlowLayoutRecyclerView. The inflate overloads load the layout and call bind, which looks up
 * recyclerView and either returns the binding or throws a NullPointerException naming that id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.NestedScrollableHost;

public final class FragmentKingKongListFiveBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  private FragmentKingKongListFiveBinding(@NonNull NestedScrollableHost rootView,
      @NonNull FlowLayoutRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKingKongListFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKingKongListFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; when attachToParent is true the
    // root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_king_kong_list_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKingKongListFiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a NestedScrollableHost; calling bind on any
      // other view fails here even when recyclerView is found.
      return new FragmentKingKongListFiveBinding((NestedScrollableHost) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
