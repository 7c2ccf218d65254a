/*
 * Provides typed references to the follow button, the image and two text views of the
 * item_author_collection layout, which has a CardView root. Inflate produces the view tree and
 * calls bind. Bind checks the four child IDs in the order bt_follow, image, info, title before
 * creating the binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemAuthorCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton btFollow;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  private ItemAuthorCollectionBinding(@NonNull CardView rootView, @NonNull RadiusButton btFollow,
      @NonNull RadiusImageView image, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.image = image;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view object that was passed to bind, cast to CardView.
    return rootView;
  }

  @NonNull
  public static ItemAuthorCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to generate layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorCollectionBinding bind(@NonNull View rootView) {
    // If both info and title are missing, the block stops at info, so only that name appears in
    // the message and title is never checked.
    int id;
    missingId: {
      id = R.id.bt_follow;
      RadiusButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; for any other root, bind throws
      // ClassCastException after the child lookups have succeeded.
      return new ItemAuthorCollectionBinding((CardView) rootView, btFollow, image, info, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
