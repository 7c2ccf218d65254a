/*
 * Wraps the item_city_list layout, a LinearLayoutCompat row holding two AppCompatTextViews, city
 * and letter. Either inflate overload passes the new view to bind. bind resolves each child by id
 * in a fixed order and builds the binding only when every child is present; otherwise it throws.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView city;

  @NonNull
  public final AppCompatTextView letter;

  private ItemCityListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView city, @NonNull AppCompatTextView letter) {
    this.rootView = rootView;
    this.city = city;
    this.letter = letter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the row. Attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city;
      AppCompatTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.letter;
      AppCompatTextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      return new ItemCityListBinding((LinearLayoutCompat) rootView, city, letter);
    }
    // getResourceName gives the full package:type/entry name, so a missing letter reports its own
    // id, not city's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
