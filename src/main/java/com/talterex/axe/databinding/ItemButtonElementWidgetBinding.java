/*
 * Binds the item_button_element_widget layout, exposing a RadiusButton and an AppCompatImageView
 * under a ConstraintLayout root. An instance comes either from inflate, which delegates to bind,
 * or from bind directly on an already inflated view. Either way both children must be present, or
 * construction fails with the name of the missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemButtonElementWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnName;

  @NonNull
  public final AppCompatImageView vipImage;

  /**
   * Private constructor; bind is the only path that supplies its arguments.
   */
  private ItemButtonElementWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnName, @NonNull AppCompatImageView vipImage) {
    this.rootView = rootView;
    this.btnName = btnName;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonElementWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonElementWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes the optional addView below the only attach step. The
    // parent still shapes the root's layout params, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_button_element_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonElementWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, the break jumps past the return and carries the failing id to the error
    // below.
    missingId: {
      id = R.id.btn_name;
      RadiusButton btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.vip_image;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      return new ItemButtonElementWidgetBinding((ConstraintLayout) rootView, btnName, vipImage);
    }
    // Turns the numeric id into its resource name so the exception text shows whether btn_name or
    // vip_image was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
