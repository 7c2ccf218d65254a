/*
 * Holds typed references to the views of the item_account_menu_item_vertical layout: a
 * RelativeLayout root with an icon ImageView, a title TextView and a badge View. inflate creates
 * the tree and hands its root to bind. bind resolves every child by id and either returns a fully
 * populated instance or throws if any view is absent.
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

public final class ItemAccountMenuItemVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBadge;

  private ItemAccountMenuItemVerticalBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAccountMenuItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while keeping the returned view the root. If attachToParent is true, parent must not be
    // null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_account_menu_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuItemVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and breaks out of the block on a null result. Only a
    // complete set of three views reaches the constructor. Otherwise control falls through to the
    // exception with id naming the missing view.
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

      return new ItemAccountMenuItemVerticalBinding((RelativeLayout) rootView, imvIcon, tvTitle,
          viewBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
