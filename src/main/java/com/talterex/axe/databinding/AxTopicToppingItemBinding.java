/*
 * Binds the ax_topic_topping_item layout, whose root LinearLayoutCompat is exposed both as the
 * root and as toppingLayout, plus two required children. inflate builds the tree and calls bind.
 * bind takes toppingLayout from the root without a lookup, then finds tv_topping and
 * tv_topping_name by id.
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

public final class AxTopicToppingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, so a change made through either field affects the same
   * view.
   */
  @NonNull
  public final LinearLayoutCompat toppingLayout;

  @NonNull
  public final AppCompatTextView tvTopping;

  @NonNull
  public final RadiusButton tvToppingName;

  private AxTopicToppingItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static AxTopicToppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxTopicToppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ax_topic_topping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxTopicToppingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the topping layout
      LinearLayoutCompat toppingLayout = (LinearLayoutCompat) rootView;

      // The cast above runs before any id is set, so a root of another type throws
      // ClassCastException and never reaches the missing-view message.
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

      // rootView and toppingLayout are passed as the same view; only the two id lookups can fail.
      return new AxTopicToppingItemBinding((LinearLayoutCompat) rootView, toppingLayout, tvTopping,
          tvToppingName);
    }
    // If tv_topping_name is absent, id holds R.id.tv_topping_name when the break lands here, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
