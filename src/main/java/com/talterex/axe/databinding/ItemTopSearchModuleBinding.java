/*
 * Wraps the views of the item_top_search_module layout in one object, so callers reach them as
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds one image view, one RadiusButton and two text views below a
 * CardView root and stores them in a new instance. A missing view, or a root of another type, ends
 * binding with an exception, so a returned binding has every field set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemTopSearchModuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imvCircleFriendsCopy;

  @NonNull
  public final RadiusButton radiusCircleFriendsCopy;

  @NonNull
  public final AppCompatTextView tvCircleFriendsCopyInfo;

  @NonNull
  public final AppCompatTextView tvCircleFriendsCopyTitle;

  private ItemTopSearchModuleBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imvCircleFriendsCopy,
      @NonNull RadiusButton radiusCircleFriendsCopy,
      @NonNull AppCompatTextView tvCircleFriendsCopyInfo,
      @NonNull AppCompatTextView tvCircleFriendsCopyTitle) {
    this.rootView = rootView;
    this.imvCircleFriendsCopy = imvCircleFriendsCopy;
    this.radiusCircleFriendsCopy = radiusCircleFriendsCopy;
    this.tvCircleFriendsCopyInfo = tvCircleFriendsCopyInfo;
    this.tvCircleFriendsCopyTitle = tvCircleFriendsCopyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSearchModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes that need a container are not applied and the
    // new root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSearchModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent and
    // still return the inflated root. With true it would return parent instead, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item_top_search_module, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSearchModuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.imv_circle_friends_copy;
      AppCompatImageView imvCircleFriendsCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvCircleFriendsCopy == null) {
        break missingId;
      }

      id = R.id.radius_circle_friends_copy;
      RadiusButton radiusCircleFriendsCopy = ViewBindings.findChildViewById(rootView, id);
      if (radiusCircleFriendsCopy == null) {
        break missingId;
      }

      id = R.id.tv_circle_friends_copy_info;
      AppCompatTextView tvCircleFriendsCopyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleFriendsCopyInfo == null) {
        break missingId;
      }

      id = R.id.tv_circle_friends_copy_title;
      AppCompatTextView tvCircleFriendsCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleFriendsCopyTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemTopSearchModuleBinding((CardView) rootView, imvCircleFriendsCopy,
          radiusCircleFriendsCopy, tvCircleFriendsCopyInfo, tvCircleFriendsCopyTitle);
    }
    // id still holds the id of the lookup that failed, so a missing title view gives a message
    // ending in id/tv_circle_friends_copy_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
