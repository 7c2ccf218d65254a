/*
 * Binds the item_tag_simple layout: a FrameLayout root with a RadiusButton child whose id is
 * rb_tag. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * button, casts the root, and returns a binding with both views, or throws NullPointerException
 * naming the missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemTagSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusButton rbTag;

  private ItemTagSimpleBinding(@NonNull FrameLayout rootView, @NonNull RadiusButton rbTag) {
    this.rootView = rootView;
    this.rbTag = rbTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the FrameLayout root and not the parent, because
    // bind casts that root.
    View root = inflater.inflate(R.layout.item_tag_simple, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and reaches the throw below, with id set to
    // the id that was being searched for.
    missingId: {
      id = R.id.rb_tag;
      // The result is cast to RadiusButton on assignment, so a view with id rb_tag of another type
      // throws ClassCastException.
      RadiusButton rbTag = ViewBindings.findChildViewById(rootView, id);
      if (rbTag == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemTagSimpleBinding((FrameLayout) rootView, rbTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
