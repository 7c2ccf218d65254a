/*
 * Binds the item_share_proportion layout, whose root is a LinearLayoutCompat holding one
 * RadiusButton. inflate builds the tree and hands it to bind, which finds btn_proportion by id and
 * either returns the holder or throws if that view is absent.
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

public final class ItemShareProportionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusButton btnProportion;

  private ItemShareProportionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton btnProportion) {
    this.rootView = rootView;
    this.btnProportion = btnProportion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareProportionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true the view is
   * added afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemShareProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_proportion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareProportionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_proportion;
      RadiusButton btnProportion = ViewBindings.findChildViewById(rootView, id);
      if (btnProportion == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing btn_proportion is reported before a wrong
      // root type would raise ClassCastException.
      return new ItemShareProportionBinding((LinearLayoutCompat) rootView, btnProportion);
    }
    // id can only be btn_proportion here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
