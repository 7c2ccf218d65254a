/*
 * Holds the three text views of the item_topic_collection layout, named info, num and title, under
 * a CardView root. The inflate overloads build the tree and hand the root to bind. bind resolves
 * each id in turn and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException that carries the full resource name of the missing id.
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

import com.talterex.axe.R;

public final class ItemTopicCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final AppCompatTextView title;

  private ItemTopicCollectionBinding(@NonNull CardView rootView, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView num, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.info = info;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so it must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the item root; parent is only used for its
    // layout params.
    View root = inflater.inflate(R.layout.item_topic_collection, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCollectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The ids are tried as info, num, then title, and the loop stops at the first gap.
    missingId: {
      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ItemTopicCollectionBinding((CardView) rootView, info, num, title);
    }
    // If only num is missing, the message ends in id/num, taken from the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
