/*
 * Exposes the single button of the hot-city list item layout through a typed field, so callers can
 * use it without looking it up. Both inflate overloads end in bind, which finds the button by id
 * and either builds the holder or throws with the missing id's name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemHotCityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusButton city;

  private ItemHotCityListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton city) {
    this.rootView = rootView;
    this.city = city;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params, and attachToRoot is
    // false. With true, inflate would return the parent instead of the layout root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.item_hot_city_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city;
      RadiusButton city = ViewBindings.findChildViewById(rootView, id);
      // ViewBindings.findChildViewById returns null when no view carries the id, and that is the
      // only way out of the block before the return.
      if (city == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type fails here with
      // ClassCastException.
      return new ItemHotCityListItemBinding((LinearLayoutCompat) rootView, city);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
