/*
 * Binds the item_tag_simple_details layout: a FrameLayout root with a child whose id is rb_tag.
 * Here that child is typed AppCompatTextView, so the rbTag field has a different type than it does
 * in the item_tag_simple binding. inflate creates the tree and passes it to bind, which looks up
 * the child once and either returns the binding or throws with the missing id's name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemTagSimpleDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView rbTag;

  private ItemTagSimpleDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView rbTag) {
    this.rootView = rootView;
    this.rbTag = rbTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSimpleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSimpleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that its own root is returned, then added to the
    // parent only when asked.
    View root = inflater.inflate(R.layout.item_tag_simple_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the one-argument overload never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSimpleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the only route to the throw below, and id still holds
    // the id that failed.
    missingId: {
      id = R.id.rb_tag;
      // The result is cast to AppCompatTextView on assignment; if the view with id rb_tag in this
      // layout is of another type, bind throws ClassCastException.
      AppCompatTextView rbTag = ViewBindings.findChildViewById(rootView, id);
      if (rbTag == null) {
        break missingId;
      }

      return new ItemTagSimpleDetailsBinding((FrameLayout) rootView, rbTag);
    }
    // getResourceName maps the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
