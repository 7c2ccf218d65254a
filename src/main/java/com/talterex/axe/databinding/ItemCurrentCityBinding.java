/*
 * Binds the item_current_city layout, a LinearLayoutCompat root holding one RadiusButton,
 * bt_understood. Each inflate method ends in bind, which looks the button up once and stores it
 * with the root in final fields.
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

public final class ItemCurrentCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusButton btUnderstood;

  private ItemCurrentCityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton btUnderstood) {
    this.rootView = rootView;
    this.btUnderstood = btUnderstood;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_understood;
      // A missing bt_understood leaves the block, and the code after it throws
      // NullPointerException naming that id instead of returning a binding.
      RadiusButton btUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btUnderstood == null) {
        break missingId;
      }

      // Casting here means a root of another type fails with ClassCastException only after the
      // button was found.
      return new ItemCurrentCityBinding((LinearLayoutCompat) rootView, btUnderstood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
