/*
 * Gives typed access to the item_tag_card layout, a CardView whose only looked-up child is the
 * RadiusButton with id bt_tag. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the button once and stores it, so callers do not have to call findViewById
 * again. bind can also be called directly on a view tree that was inflated elsewhere.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemTagCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton btTag;

  private ItemTagCardBinding(@NonNull CardView rootView, @NonNull RadiusButton btTag) {
    this.rootView = rootView;
    this.btTag = btTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it still supplies layout params, but
    // inflate returns the layout's own root rather than the parent; attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.item_tag_card, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException;
    // the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path, and id still
    // holds the id that was not found.
    missingId: {
      id = R.id.bt_tag;
      RadiusButton btTag = ViewBindings.findChildViewById(rootView, id);
      if (btTag == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemTagCardBinding((CardView) rootView, btTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
