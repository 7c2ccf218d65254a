/*
 * Binds the layout_footer_not_loading layout, a RelativeLayout root with one TextView looked up by
 * ID. Both inflate overloads end in bind, which throws a NullPointerException naming
 * tv_load_message if that view is absent.
 */
package com.renroria.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.R;

public final class LayoutFooterNotLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLoadMessage;

  private LayoutFooterNotLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLoadMessage) {
    this.rootView = rootView;
    this.tvLoadMessage = tvLoadMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterNotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterNotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because the inflater itself is
    // never asked to attach.
    View root = inflater.inflate(R.layout.layout_footer_not_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterNotLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the error path can report is tv_load_message.
    missingId: {
      id = R.id.tv_load_message;
      TextView tvLoadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutFooterNotLoadingBinding((RelativeLayout) rootView, tvLoadMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
