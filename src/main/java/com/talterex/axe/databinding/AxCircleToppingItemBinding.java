/*
 * Wraps one inflated topping item in typed fields: a LinearLayoutCompat holding an
 * AppCompatTextView and a RadiusButton. inflate builds the item and passes it to bind. bind checks
 * the two required children and either returns the binding or throws a NullPointerException naming
 * the missing id.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class AxCircleToppingItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the root itself, not a child, so rootView and toppingLayout refer to the same view.
   */
  @NonNull
  public final LinearLayoutCompat toppingLayout;

  @NonNull
  public final AppCompatTextView tvTopping;

  @NonNull
  public final RadiusButton tvToppingName;

  private AxCircleToppingItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat toppingLayout, @NonNull AppCompatTextView tvTopping,
      @NonNull RadiusButton tvToppingName) {
    this.rootView = rootView;
    this.toppingLayout = toppingLayout;
    this.tvTopping = tvTopping;
    this.tvToppingName = tvToppingName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AxCircleToppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxCircleToppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real container as parent lets the root's layout_ attributes become LayoutParams.
    // Because attach is false, adding the view stays with the caller unless attachToParent is set.
    View root = inflater.inflate(R.layout.ax_circle_topping_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxCircleToppingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast before the lookups: a root that is not a LinearLayoutCompat throws a
      // ClassCastException before any missing-view check.
      LinearLayoutCompat toppingLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_topping;
      AppCompatTextView tvTopping = ViewBindings.findChildViewById(rootView, id);
      if (tvTopping == null) {
        break missingId;
      }

      id = R.id.tv_topping_name;
      RadiusButton tvToppingName = ViewBindings.findChildViewById(rootView, id);
      if (tvToppingName == null) {
        break missingId;
      }

      return new AxCircleToppingItemBinding((LinearLayoutCompat) rootView, toppingLayout, tvTopping,
          tvToppingName);
    }
    // If tv_topping is present but tv_topping_name is absent, id holds R.id.tv_topping_name and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
