/*
 * Binds the item_feeling layout, whose CardView root must contain a RadiusButton under the title
 * id, and exposes that button as the field title. Either inflate overload builds the tree and
 * hands it to bind, which throws a NullPointerException naming title when that view is absent.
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

public final class ItemFeelingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Here title is a RadiusButton, not a text view; a different view class under that id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RadiusButton title;

  private ItemFeelingBinding(@NonNull CardView rootView, @NonNull RadiusButton title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflate call itself, so the returned view stays the item root; attaching
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feeling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeelingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title;
      RadiusButton title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFeelingBinding((CardView) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
