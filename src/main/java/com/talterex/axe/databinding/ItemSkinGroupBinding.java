/*
 * Binds the item_skin_group layout: a FrameLayout root holding a FlowLayoutRecyclerView and a
 * group-name text view. inflate builds the tree, and bind finds rv_skin and then tv_group_name by
 * id, returning the holder or throwing for the first one missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemSkinGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is held as the concrete FlowLayoutRecyclerView type, so the view under rv_skin must be
   * that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final FlowLayoutRecyclerView rvSkin;

  @NonNull
  public final TextView tvGroupName;

  private ItemSkinGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FlowLayoutRecyclerView rvSkin, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rvSkin = rvSkin;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only contributes layout params at inflation. When attachToParent is true the view is
   * added afterwards with addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemSkinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skin_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_skin;
      FlowLayoutRecyclerView rvSkin = ViewBindings.findChildViewById(rootView, id);
      if (rvSkin == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemSkinGroupBinding((FrameLayout) rootView, rvSkin, tvGroupName);
    }
    // This is reached only through break, and id names the lookup that failed; if both views are
    // missing it is rv_skin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
