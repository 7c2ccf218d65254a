/*
 * Holds typed references to the views of the item_account_menu_item_vertical_big layout: a
 * RelativeLayout root with an icon ImageView, a title TextView and a badge View. Either inflate
 * overload builds the view tree and passes its root to bind. bind can also be called on a root
 * that was inflated elsewhere. bind finds each child by id and returns an instance whose final
 * fields never change afterwards.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemAccountMenuItemVerticalBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBadge;

  private ItemAccountMenuItemVerticalBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvIcon, @NonNull TextView tvTitle, @NonNull View viewBadge) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvTitle = tvTitle;
    this.viewBadge = viewBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMenuItemVerticalBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuItemVerticalBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that parent. Attaching is
    // done separately below because inflating with attach set returns the parent rather than this
    // root, and bind needs the root itself to search and cast.
    View root = inflater.inflate(R.layout.item_account_menu_item_vertical_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuItemVerticalBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_badge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      return new ItemAccountMenuItemVerticalBigBinding((RelativeLayout) rootView, imvIcon, tvTitle,
          viewBadge);
    }
    // After a break, id still holds the id of the first lookup that returned null, so the resource
    // name in the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
