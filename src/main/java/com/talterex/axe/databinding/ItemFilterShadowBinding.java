/*
 * Binds the item_filter_shadow layout, a FrameLayout root with one required RadiusButton. Both
 * inflate overloads call bind, which returns a binding only when the button is found and throws
 * otherwise.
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

public final class ItemFilterShadowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout's single bound child. A binding cannot exist without it.
   */
  @NonNull
  public final RadiusButton rbFilter;

  private ItemFilterShadowBinding(@NonNull FrameLayout rootView, @NonNull RadiusButton rbFilter) {
    this.rootView = rootView;
    this.rbFilter = rbFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. addView below attaches the root,
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterShadowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean rb_filter was absent, and id already holds that
    // id for the message.
    missingId: {
      id = R.id.rb_filter;
      RadiusButton rbFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, the type getRoot returns.
      return new ItemFilterShadowBinding((FrameLayout) rootView, rbFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
